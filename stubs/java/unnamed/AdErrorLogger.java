// Stand-in for the ads SDK: logs failed ad operations.
package unnamed;

import android.util.Log;

public final class AdErrorLogger {
    private static final String TAG = "Ads";

    public static void logFailure(int errorCode, Throwable t, String where) {
        Log.w(TAG, where + " failed with error code " + errorCode, t);
    }
}
