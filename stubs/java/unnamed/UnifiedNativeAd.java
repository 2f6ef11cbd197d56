// Stand-in for the ads SDK: a native ad. The stand-in serves none.
package unnamed;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
