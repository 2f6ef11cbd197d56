// Stand-in for the ads SDK: a banner ad loader and the listener it reports a failed load to.
package unnamed;

import com.google.android.gms.internal.ads.zzuw;

public final class DelayedBannerAdLoader {
    public interface AdLoadListener {
        void onAdFailedToLoad(zzuw error);
    }

    private final AdLoadListener listener;

    public DelayedBannerAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public static AdLoadListener listenerOf(DelayedBannerAdLoader loader) {
        return loader.listener;
    }
}
