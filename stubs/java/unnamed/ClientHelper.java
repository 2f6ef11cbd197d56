// Stand-in for the ads SDK: the client helper kept by ClientHolder.
package unnamed;

import android.content.Context;

public final class ClientHelper {
    public final Context context;

    public ClientHelper(Context context) {
        this.context = context;
    }
}
