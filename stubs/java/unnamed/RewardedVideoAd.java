// Stand-in for the ads SDK: the rewarded video ad. It has no ads to serve.
package unnamed;

import android.content.Context;

public class RewardedVideoAd {
    private RewardedVideoAdListener mListener;

    /**
     * No load ever succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        // The real rewarded ad reports its events through this listener; this stub only stores it
        // and never calls it.
        mListener = listener;
    }

    /**
     * Nothing is playing.
     */
    public void pause(Context context) {
    }

    /**
     * There is never a loaded ad to show.
     */
    public void show() {
    }
}
