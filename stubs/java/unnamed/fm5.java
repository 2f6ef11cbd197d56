// Stand-in for the bottom-sheet library (not served): told about the sheet's row taps, its showing
// and its dismissal.
package unnamed;

import android.view.MenuItem;

public interface fm5 {
    /** A row was tapped. */
    void a(em5 sheet, MenuItem item, Object tag);

    /** The sheet is shown. */
    void b(em5 sheet, Object tag);

    /** The sheet is gone; event is em5.DISMISS_EVENT_MANUAL or em5.DISMISS_EVENT_ITEM_SELECTED. */
    void c(em5 sheet, Object tag, int event);
}
