// Stand-in for the ads SDK: the receiver of a banner ad.
package unnamed;

import android.content.Context;

public final class AdReceiver {
    public final Context context;
    public final ReceiverSettings receiverSettings;
    public final WebSettings webSettings;
    public final BannerAd bannerAd;

    public AdReceiver(Context context, ReceiverSettings receiverSettings, WebSettings webSettings, BannerAd bannerAd) {
        this.context = context;
        this.receiverSettings = receiverSettings;
        this.webSettings = webSettings;
        this.bannerAd = bannerAd;
    }
}
