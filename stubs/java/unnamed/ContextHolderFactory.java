// Stand-in for the ads SDK: the factory of ContextHolder.
package unnamed;

public final class ContextHolderFactory implements InstanceFactory<ContextHolder> {
    public final InstanceProvider<AdClock> adClockProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<AdRequestEmitter> adRequestEmitterProvider;
    public final InstanceProvider<HandlerEmitter> handlerEmitterProvider;
    public final InstanceProvider<EventRegistry> eventRegistryProvider;
    public final InstanceProvider<PingService> pingServiceProvider;
    public final InstanceProvider<ViewTracker> viewTrackerProvider;

    public ContextHolderFactory(InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<AdRequestEmitter> adRequestEmitterProvider, InstanceProvider<HandlerEmitter> handlerEmitterProvider, InstanceProvider<EventRegistry> eventRegistryProvider, InstanceProvider<PingService> pingServiceProvider, InstanceProvider<ViewTracker> viewTrackerProvider) {
        this.adClockProvider = adClockProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.adRequestEmitterProvider = adRequestEmitterProvider;
        this.handlerEmitterProvider = handlerEmitterProvider;
        this.eventRegistryProvider = eventRegistryProvider;
        this.pingServiceProvider = pingServiceProvider;
        this.viewTrackerProvider = viewTrackerProvider;
    }

    public static ContextHolderFactory create(InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<AdRequestEmitter> adRequestEmitterProvider, InstanceProvider<HandlerEmitter> handlerEmitterProvider, InstanceProvider<EventRegistry> eventRegistryProvider, InstanceProvider<PingService> pingServiceProvider, InstanceProvider<ViewTracker> viewTrackerProvider) {
        return new ContextHolderFactory(adClockProvider, appContextInfoProvider, adRequestEmitterProvider, handlerEmitterProvider, eventRegistryProvider, pingServiceProvider, viewTrackerProvider);
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder(adClockProvider.get(), appContextInfoProvider.get(), adRequestEmitterProvider.get(), handlerEmitterProvider.get(), eventRegistryProvider.get(), pingServiceProvider.get(), viewTrackerProvider.get());
    }
}
