// Stand-in for the ads SDK: what an ads component hands out.
package unnamed;

public abstract class BaseAdsComponent {
    public abstract AdStatusTracker statusTracker();

    public abstract AdLoadSession loadSession();

    public abstract TokenEmitter tokenEmitter();

    public abstract AdRefreshSession refreshSession();

    public abstract StatusEmitter statusEmitter();

    public abstract SessionEmitter sessionEmitter();

    public abstract AdRequestEmitter adRequestEmitter();

    public abstract LoggerEmitter loggerEmitter();

    public abstract SignalEmitter signalEmitter();

    public abstract LoadController loadController();

    public abstract BannerAd bannerAd();
}
