// Stand-in for the ads SDK: the interstitial ad (shrunk name ha0). It has no ads to serve.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ha0 {
    public static final int ERROR_CODE_NO_FILL = 3;

    private String mAdUnitId;
    private ba0 mAdListener;

    public ha0(Context context) {
    }

    /**
     * getAdUnitId: null until g(String) is called.
     */
    public String b() {
        return mAdUnitId;
    }

    /**
     * isLoaded: no load ever succeeds.
     */
    public boolean c() {
        return false;
    }

    /**
     * loadAd: answers "no fill" on the main looper, to the listener set by then.
     */
    public void d(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ba0 listener = mAdListener;
            if (listener != null) {
                listener.g(ERROR_CODE_NO_FILL);
                listener.h(new ia0(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /**
     * setAdListener.
     */
    public void e(ba0 listener) {
        mAdListener = listener;
    }

    /**
     * setAdUnitId.
     */
    public void g(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * show: there is never a loaded ad to show.
     */
    public void j() {
    }
}
