// Stand-in for the ads SDK: the factory of Metrics.
package unnamed;

import android.content.Context;

public final class MetricsFactory implements InstanceFactory<Metrics> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<VersionInfo> versionInfoProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<MetricsConfig> metricsConfigProvider;

    public MetricsFactory(TrackerModule module, InstanceProvider<Context> contextProvider, InstanceProvider<VersionInfo> versionInfoProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<MetricsConfig> metricsConfigProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.metricsConfigProvider = metricsConfigProvider;
    }

    public static MetricsFactory create(TrackerModule module, InstanceProvider<Context> contextProvider, InstanceProvider<VersionInfo> versionInfoProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<MetricsConfig> metricsConfigProvider) {
        return new MetricsFactory(module, contextProvider, versionInfoProvider, appContextInfoProvider, metricsConfigProvider);
    }

    @Override
    public Metrics get() {
        return new Metrics(contextProvider.get(), versionInfoProvider.get(), appContextInfoProvider.get(), metricsConfigProvider.get());
    }
}
