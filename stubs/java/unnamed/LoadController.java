// Stand-in for the ads SDK: the load controller.
package unnamed;

import java.util.concurrent.Executor;

public final class LoadController {
    public final StatusEmitter statusEmitter;
    public final SessionEmitter sessionEmitter;
    public final LoaderConfig loaderConfig;
    public final TrackingEventEmitter trackingEventEmitter;
    public final LoadStats loadStats;
    public final Executor executor;
    public final LoggerEmitter loggerEmitter;
    public final AdSlot adSlot;
    public final MetricsHolder metricsHolder;
    public final AdRequestEmitter adRequestEmitter;
    public final Metrics metrics;
    public final AdFlags adFlags;
    public final GatewayEmitter gatewayEmitter;

    public LoadController(StatusEmitter statusEmitter, SessionEmitter sessionEmitter, LoaderConfig loaderConfig, TrackingEventEmitter trackingEventEmitter, LoadStats loadStats, Executor executor, LoggerEmitter loggerEmitter, AdSlot adSlot, MetricsHolder metricsHolder, AdRequestEmitter adRequestEmitter, Metrics metrics, AdFlags adFlags, GatewayEmitter gatewayEmitter) {
        this.statusEmitter = statusEmitter;
        this.sessionEmitter = sessionEmitter;
        this.loaderConfig = loaderConfig;
        this.trackingEventEmitter = trackingEventEmitter;
        this.loadStats = loadStats;
        this.executor = executor;
        this.loggerEmitter = loggerEmitter;
        this.adSlot = adSlot;
        this.metricsHolder = metricsHolder;
        this.adRequestEmitter = adRequestEmitter;
        this.metrics = metrics;
        this.adFlags = adFlags;
        this.gatewayEmitter = gatewayEmitter;
    }
}
