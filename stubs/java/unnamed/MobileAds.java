// Stand-in for the ads SDK: the entry point of the mobile ads.
package unnamed;

import android.content.Context;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
