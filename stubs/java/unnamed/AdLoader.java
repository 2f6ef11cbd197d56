// Stand-in for the ads SDK: the native ad loader. It has no ads to serve.
package unnamed;

import android.content.Context;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeAdListener;

    AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener) {
        mNativeAdListener = nativeAdListener;
    }

    /**
     * Every load answers "no fill": the native ad listener is never called.
     */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeAdListener;

        /**
         * Ignores both arguments; the SDK's builder keeps the context and ad unit id to load ads
         * with.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            mNativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(mNativeAdListener);
        }
    }
}
