// Stand-in for the ads SDK: the context a banner ad is shown in.
package unnamed;

public final class ContextHolder {
    public final AdClock adClock;
    public final AppContextInfo appContextInfo;
    public final AdRequestEmitter adRequestEmitter;
    public final HandlerEmitter handlerEmitter;
    public final EventRegistry eventRegistry;
    public final PingService pingService;
    public final ViewTracker viewTracker;

    public ContextHolder(AdClock adClock, AppContextInfo appContextInfo, AdRequestEmitter adRequestEmitter, HandlerEmitter handlerEmitter, EventRegistry eventRegistry, PingService pingService, ViewTracker viewTracker) {
        this.adClock = adClock;
        this.appContextInfo = appContextInfo;
        this.adRequestEmitter = adRequestEmitter;
        this.handlerEmitter = handlerEmitter;
        this.eventRegistry = eventRegistry;
        this.pingService = pingService;
        this.viewTracker = viewTracker;
    }
}
