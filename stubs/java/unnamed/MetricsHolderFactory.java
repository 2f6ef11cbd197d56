// Stand-in for the ads SDK: the factory of MetricsHolder.
package unnamed;

import android.content.Context;

public final class MetricsHolderFactory implements InstanceFactory<MetricsHolder> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Metrics> metricsProvider;

    public MetricsHolderFactory(DispatcherModule module, InstanceProvider<Context> contextProvider, InstanceProvider<Metrics> metricsProvider) {
        this.contextProvider = contextProvider;
        this.metricsProvider = metricsProvider;
    }

    public static MetricsHolderFactory create(DispatcherModule module, InstanceProvider<Context> contextProvider, InstanceProvider<Metrics> metricsProvider) {
        return new MetricsHolderFactory(module, contextProvider, metricsProvider);
    }

    @Override
    public MetricsHolder get() {
        return new MetricsHolder(contextProvider.get(), metricsProvider.get());
    }
}
