/*
 * Lazily creates one ClientHelper for INSTANCE under its lock, preferring the application context
 * over the caller's context.
 */
package unnamed;

import android.content.Context;

public class ClientHolder {
    public static ClientHolder INSTANCE = new ClientHolder();

    public ClientHelper helper = null;

    public static ClientHelper getInstance(Context context) {
        return INSTANCE.getOrCreateHelper(context);
    }

    public final synchronized ClientHelper getOrCreateHelper(Context context) {
        if (helper == null) {
            helper = new ClientHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }

        return helper;
    }
}
