// Stand-in for the ads SDK: the interstitial ad. It has no ads to serve.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Null until setAdUnitId is called.
     */
    public String getAdUnitId() {
        return mAdUnitId;
    }

    /**
     * No load ever succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Answers "no fill" on the main looper, to the listener set by then.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = mAdListener;
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * There is never a loaded ad to show.
     */
    public void show() {
    }
}
