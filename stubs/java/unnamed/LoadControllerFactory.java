// Stand-in for the ads SDK: the factory of LoadController.
package unnamed;

import java.util.concurrent.Executor;

public final class LoadControllerFactory implements InstanceFactory<LoadController> {
    public final InstanceProvider<StatusEmitter> statusEmitterProvider;
    public final InstanceProvider<SessionEmitter> sessionEmitterProvider;
    public final InstanceProvider<LoaderConfig> loaderConfigProvider;
    public final InstanceProvider<TrackingEventEmitter> trackingEventEmitterProvider;
    public final InstanceProvider<LoadStats> loadStatsProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<LoggerEmitter> loggerEmitterProvider;
    public final InstanceProvider<AdSlot> adSlotProvider;
    public final InstanceProvider<MetricsHolder> metricsHolderProvider;
    public final InstanceProvider<AdRequestEmitter> adRequestEmitterProvider;
    public final InstanceProvider<Metrics> metricsProvider;
    public final InstanceProvider<AdFlags> adFlagsProvider;
    public final InstanceProvider<GatewayEmitter> gatewayEmitterProvider;

    public LoadControllerFactory(InstanceProvider<StatusEmitter> statusEmitterProvider, InstanceProvider<SessionEmitter> sessionEmitterProvider, InstanceProvider<LoaderConfig> loaderConfigProvider, InstanceProvider<TrackingEventEmitter> trackingEventEmitterProvider, InstanceProvider<LoadStats> loadStatsProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<LoggerEmitter> loggerEmitterProvider, InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<MetricsHolder> metricsHolderProvider, InstanceProvider<AdRequestEmitter> adRequestEmitterProvider, InstanceProvider<Metrics> metricsProvider, InstanceProvider<AdFlags> adFlagsProvider, InstanceProvider<GatewayEmitter> gatewayEmitterProvider) {
        this.statusEmitterProvider = statusEmitterProvider;
        this.sessionEmitterProvider = sessionEmitterProvider;
        this.loaderConfigProvider = loaderConfigProvider;
        this.trackingEventEmitterProvider = trackingEventEmitterProvider;
        this.loadStatsProvider = loadStatsProvider;
        this.executorProvider = executorProvider;
        this.loggerEmitterProvider = loggerEmitterProvider;
        this.adSlotProvider = adSlotProvider;
        this.metricsHolderProvider = metricsHolderProvider;
        this.adRequestEmitterProvider = adRequestEmitterProvider;
        this.metricsProvider = metricsProvider;
        this.adFlagsProvider = adFlagsProvider;
        this.gatewayEmitterProvider = gatewayEmitterProvider;
    }

    public static LoadControllerFactory create(InstanceProvider<StatusEmitter> statusEmitterProvider, InstanceProvider<SessionEmitter> sessionEmitterProvider, InstanceProvider<LoaderConfig> loaderConfigProvider, InstanceProvider<TrackingEventEmitter> trackingEventEmitterProvider, InstanceProvider<LoadStats> loadStatsProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<LoggerEmitter> loggerEmitterProvider, InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<MetricsHolder> metricsHolderProvider, InstanceProvider<AdRequestEmitter> adRequestEmitterProvider, InstanceProvider<Metrics> metricsProvider, InstanceProvider<AdFlags> adFlagsProvider, InstanceProvider<GatewayEmitter> gatewayEmitterProvider) {
        return new LoadControllerFactory(statusEmitterProvider, sessionEmitterProvider, loaderConfigProvider, trackingEventEmitterProvider, loadStatsProvider, executorProvider, loggerEmitterProvider, adSlotProvider, metricsHolderProvider, adRequestEmitterProvider, metricsProvider, adFlagsProvider, gatewayEmitterProvider);
    }

    @Override
    public LoadController get() {
        return new LoadController(statusEmitterProvider.get(), sessionEmitterProvider.get(), loaderConfigProvider.get(), trackingEventEmitterProvider.get(), loadStatsProvider.get(), executorProvider.get(), loggerEmitterProvider.get(), adSlotProvider.get(), metricsHolderProvider.get(), adRequestEmitterProvider.get(), metricsProvider.get(), adFlagsProvider.get(), gatewayEmitterProvider.get());
    }
}
