// Stand-in for the ads SDK: the factory of AdConfig.
package unnamed;

import java.util.concurrent.Executor;

public final class AdConfigFactory implements InstanceFactory<AdConfig> {
    public final InstanceProvider<AdSettings> adSettingsProvider;
    public final InstanceProvider<SdkInfo> sdkInfoProvider;
    public final InstanceProvider<Executor> workerProvider;

    public AdConfigFactory(InstanceProvider<AdSettings> adSettingsProvider, InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<Executor> workerProvider) {
        this.adSettingsProvider = adSettingsProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.workerProvider = workerProvider;
    }

    public static AdConfigFactory create(InstanceProvider<AdSettings> adSettingsProvider, InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<Executor> workerProvider) {
        return new AdConfigFactory(adSettingsProvider, sdkInfoProvider, workerProvider);
    }

    @Override
    public AdConfig get() {
        return new AdConfig(adSettingsProvider.get(), sdkInfoProvider.get(), workerProvider.get());
    }
}
