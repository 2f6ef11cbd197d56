/*
 * Result callback for a DelayedBannerAdLoader: on success it tells the loaded BannerAd its load
 * finished; on failure it converts the throwable, passes the result to the loader's listener, then
 * logs it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcmt;
import com.google.android.gms.internal.ads.zzuw;

public final class DelayedBannerAdListener implements ResultCallback {
    public final DelayedBannerAdLoader loader;

    public DelayedBannerAdListener(DelayedBannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((BannerAd) obj).onLoadFinished();
    }

    @Override
    public final void onFailure(Throwable th) {
        zzuw error = zzcmt.b(th);
        DelayedBannerAdLoader.listenerOf(this.loader).onAdFailedToLoad(error);
        AdErrorLogger.logFailure(error.b, th, "DelayedBannerAd.onFailure");
    }
}
