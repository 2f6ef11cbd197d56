// Stand-in for the ads SDK: the factory of AdReceiver.
package unnamed;

import android.content.Context;

public final class AdReceiverFactory implements InstanceFactory<AdReceiver> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ReceiverSettings> receiverSettingsProvider;
    public final InstanceProvider<WebSettings> webSettingsProvider;
    public final InstanceProvider<BannerAd> bannerAdProvider;

    public AdReceiverFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ReceiverSettings> receiverSettingsProvider, InstanceProvider<WebSettings> webSettingsProvider, InstanceProvider<BannerAd> bannerAdProvider) {
        this.contextProvider = contextProvider;
        this.receiverSettingsProvider = receiverSettingsProvider;
        this.webSettingsProvider = webSettingsProvider;
        this.bannerAdProvider = bannerAdProvider;
    }

    @Override
    public AdReceiver get() {
        return new AdReceiver(contextProvider.get(), receiverSettingsProvider.get(), webSettingsProvider.get(), bannerAdProvider.get());
    }
}
