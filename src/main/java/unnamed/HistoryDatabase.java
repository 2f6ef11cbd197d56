/*
 * Same columns and methods as DatabaseHelper, kept in its own history.db file.
 */
package unnamed;

import android.content.Context;

/**
 * The watch history: the videos played on this device, written on play.
 */
public class HistoryDatabase extends DatabaseHelper {

    public HistoryDatabase(Context context) {
        super(context, "history");
    }
}
