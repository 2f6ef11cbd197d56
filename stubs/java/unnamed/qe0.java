// Stand-in for the ads SDK: the rewarded video ad (shrunk name qe0). It has no ads to serve.
package unnamed;

import android.content.Context;

public class qe0 {
    private re0 mListener;

    /**
     * isLoaded: no load ever succeeds.
     */
    public boolean Q() {
        return false;
    }

    /**
     * setRewardedVideoAdListener.
     */
    public void R(re0 listener) {
        mListener = listener;
    }

    /**
     * pause: nothing is playing.
     */
    public void S(Context context) {
    }

    /**
     * show: there is never a loaded ad to show.
     */
    public void m() {
    }
}
