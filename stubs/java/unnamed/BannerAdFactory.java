// Stand-in for the ads SDK: the factory of the banner ad the lifecycle module hands out.
package unnamed;

public final class BannerAdFactory implements InstanceFactory<BannerAd> {
    public final LifecycleModule lifecycle;
    public final InstanceProvider<BannerAd> bannerAdProvider;

    public BannerAdFactory(LifecycleModule lifecycle, InstanceProvider<BannerAd> bannerAdProvider) {
        this.lifecycle = lifecycle;
        this.bannerAdProvider = bannerAdProvider;
    }

    public static BannerAd provide(LifecycleModule lifecycle, BannerAd bannerAd) {
        return bannerAd;
    }

    @Override
    public BannerAd get() {
        return provide(lifecycle, bannerAdProvider.get());
    }
}
