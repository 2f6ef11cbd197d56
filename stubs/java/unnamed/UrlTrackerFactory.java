// Stand-in for the ads SDK: the factory of UrlTracker.
package unnamed;

public final class UrlTrackerFactory implements InstanceFactory<UrlTracker> {
    public final InstanceProvider<Environment> environmentProvider;
    public final InstanceProvider<UrlSettings> urlSettingsProvider;
    public final InstanceProvider<UrlEncoder> urlEncoderProvider;
    public final InstanceProvider<AdClock> adClockProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;

    public UrlTrackerFactory(InstanceProvider<Environment> environmentProvider, InstanceProvider<UrlSettings> urlSettingsProvider, InstanceProvider<UrlEncoder> urlEncoderProvider, InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        this.environmentProvider = environmentProvider;
        this.urlSettingsProvider = urlSettingsProvider;
        this.urlEncoderProvider = urlEncoderProvider;
        this.adClockProvider = adClockProvider;
        this.appContextInfoProvider = appContextInfoProvider;
    }

    public static UrlTrackerFactory create(InstanceProvider<Environment> environmentProvider, InstanceProvider<UrlSettings> urlSettingsProvider, InstanceProvider<UrlEncoder> urlEncoderProvider, InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        return new UrlTrackerFactory(environmentProvider, urlSettingsProvider, urlEncoderProvider, adClockProvider, appContextInfoProvider);
    }

    @Override
    public UrlTracker get() {
        return new UrlTracker(environmentProvider.get(), urlSettingsProvider.get(), urlEncoderProvider.get(), adClockProvider.get(), appContextInfoProvider.get());
    }
}
