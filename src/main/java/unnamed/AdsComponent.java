/*
 * Assembles the providers behind one ad request and hands out the finished emitters, sessions,
 * load controller and banner ad. The constructor creates every provider field in dependency order,
 * and each factory receives provider fields assigned on earlier lines. Listener sets merge the
 * parent component's global and shared listeners with listeners built here. Each set built with
 * ProviderSetFactory goes to exactly one emitter factory. Accessors call get() on these providers,
 * while handlerEmitter() and bannerAd() rebuild their object graphs from the parent's modules and
 * this component's providers on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Wires the listener sets, emitters and loaders used for one ad request.
 */
public final class AdsComponent extends BaseAdsComponent {
    /**
     * Set by a field initializer, which runs before the constructor body, so it already exists
     * when clientProvider, trackerProvider and trackerListProvider are built from it.
     */
    public final EventSubjectModule eventSubject = new EventSubjectModule();
    /**
     * Created at the start of the constructor but read only near its end: tracker by
     * metricsProvider and dispatcher by metricsHolder.
     */
    public final DispatcherModule dispatcher;
    public final TrackerModule tracker;
    public final LifecycleModule lifecycle;
    public final ConfigModule config;
    /**
     * Supplies context, environment, settings and the global and shared listener collections
     * through ParentComponent's static accessors. Its sharedServices field supplies executors,
     * version info, flags and other shared providers.
     */
    public final ParentComponent parent;
    public InstanceProvider<AppContextInfo> appContext;
    /**
     * Declared as a raw InstanceProvider, so no value type is checked where clientProvider and
     * trackerProvider receive it.
     */
    public InstanceProvider gateway;
    public InstanceProvider<ListenerPair<AdRequestListener>> clientProvider;
    public InstanceProvider<SdkInfo> sdkInfoProvider;
    public InstanceProvider<JSONObject> jsonProvider;
    public InstanceProvider<AdSettings> settingsProvider;
    public InstanceProvider<NetworkInfo> networkProvider;
    public InstanceProvider<AdConfig> adConfigProvider;
    public InstanceProvider<AdSlot> adSlotProvider;
    public InstanceProvider<Set<ListenerPair<AdRequestListener>>> adListenersProvider;
    public InstanceProvider<FormatRegistry> formatRegistry;
    public InstanceProvider<Bridge> bridgeProvider;
    public InstanceProvider<ListenerPair<AdRequestListener>> mergedListeners;
    public InstanceProvider<Set<ListenerPair<AdRequestListener>>> adListSet;
    public InstanceProvider<AdRequestEmitter> adRequestProvider;
    public InstanceProvider<ViewTracker> viewProvider;
    public InstanceProvider<ListenerPair<SessionListener>> bannerProvider;
    /**
     * Like eventSubject, it is initialized before the constructor body, which is why
     * mergedListeners can take it even though relay is declared after most provider fields.
     */
    public final RelayModule relay = new RelayModule();
    public InstanceProvider<AdClock> timeProvider;
    public InstanceProvider<View> adViewProvider;
    public InstanceProvider<SlotTracker> slotProvider;
    public InstanceProvider<ListenerPair<SessionListener>> slotSessionProvider;
    public InstanceProvider<Set<ListenerPair<SessionListener>>> slotSet;
    public InstanceProvider<SessionEmitter> sessionProvider;
    public InstanceProvider<ListenerPair<StatusListener>> visibilityProvider;
    public InstanceProvider<ListenerPair<StatusListener>> stateProvider;
    public InstanceProvider<Set<ListenerPair<StatusListener>>> inputSet;
    public InstanceProvider<StatusEmitter> statusProvider;
    public InstanceProvider<SessionHolder> sessionHolder;
    public InstanceProvider<ListenerPair<TokenListener>> displayProvider;
    public InstanceProvider<UrlTracker> urlProvider;
    public InstanceProvider<ListenerPair<TokenListener>> vendorProvider;
    public InstanceProvider<ListenerPair<TokenListener>> rewardProvider;
    public InstanceProvider<ListenerPair<FetchListener>> fetchProvider;
    public InstanceProvider<Set<ListenerPair<FetchListener>>> fetchSet;
    public InstanceProvider<FetchEmitter> fetchBuilderProvider;
    public InstanceProvider<ListenerPair<TokenListener>> paramsProvider;
    public InstanceProvider<ListenerPair<TokenListener>> loaderProvider;
    public InstanceProvider<Set<ListenerPair<TokenListener>>> extraProvider;
    public InstanceProvider<Set<ListenerPair<TokenListener>>> extraSet;
    public InstanceProvider<TokenEmitter> tokenProvider;
    public InstanceProvider<ListenerPair<SignalListener>> signalProvider;
    public InstanceProvider<SignalSource> signalSourceProvider;
    public InstanceProvider<Set<ListenerPair<SignalListener>>> signalSet;
    public InstanceProvider<SignalEmitter> signalHolderProvider;
    public InstanceProvider<ListenerPair<PingListener>> pingProvider;
    public InstanceProvider<ListenerPair<PingListener>> pingBridgeProvider;
    public InstanceProvider<Set<ListenerPair<PingListener>>> pingSet;
    public InstanceProvider<PingEmitter> pingHolder;
    public InstanceProvider<AdCache> cacheProvider;
    public InstanceProvider<ListenerPair<HookListener>> trackerProvider;
    public InstanceProvider<CacheHolder> cacheHolder;
    public InstanceProvider<ListenerPair<TrackingListener>> trackerListProvider;
    public InstanceProvider<Set<ListenerPair<TrackingListener>>> trackerSet;
    public InstanceProvider<TrackingEventEmitter> eventProvider;
    public InstanceProvider<Set<ListenerPair<InterceptorContract.Interceptor>>> interceptorSet;
    public InstanceProvider<InterceptorEmitter> interceptorProvider;
    public InstanceProvider<ListenerPair<LogListener>> logProvider;
    public InstanceProvider<Set<ListenerPair<LogListener>>> logSet;
    public InstanceProvider<LogEmitter> logHolder;
    public InstanceProvider<ListenerPair<CookieListener>> cookieProvider;
    public InstanceProvider<ListenerPair<CookieListener>> cookieBridgeProvider;
    public InstanceProvider<Set<ListenerPair<CookieListener>>> cookieSet;
    public InstanceProvider<CookieEmitter> cookieHolder;
    public InstanceProvider<ListenerPair<HeaderListener>> headerProvider;
    public InstanceProvider<Set<ListenerPair<HeaderListener>>> headerSet;
    public InstanceProvider<RequestEmitter> requestProvider;
    public InstanceProvider<Set<ListenerPair<HookListener>>> hookSet;
    public InstanceProvider<ListenerPair<HookListener>> hookBridgeProvider;
    public InstanceProvider<ListenerPair<HookListener>> webProvider;
    public InstanceProvider<ListenerPair<HookListener>> hookProvider;
    public InstanceProvider<Set<ListenerPair<HookListener>>> handlerSet;
    public InstanceProvider<HandlerEmitter> handlerProvider;
    public InstanceProvider<String> userAgentProvider;
    public InstanceProvider<PingService> pingServiceProvider;
    public InstanceProvider<ContextHolder> contextHolderProvider;
    public InstanceProvider<ClickHandler> clickProvider;
    public InstanceProvider<Overlay> overlayProvider;
    public InstanceProvider<AdReceiver> receiverProvider;
    /**
     * Holds the same BannerAdViewFactory instance that bannerAdProvider is built from.
     */
    public InstanceProvider bannerAdViewProvider;
    public InstanceProvider<BannerAd> bannerAdProvider;
    public InstanceProvider<Set<ListenerPair<DispatchListener>>> dispatchSet;
    public InstanceProvider<EventManager> eventManager;
    public InstanceProvider<EventManagerHolder> eventManagerProvider;
    public InstanceProvider<ListenerPair<DispatchListener>> eventBridgeProvider;
    public InstanceProvider<Set<ListenerPair<DispatchListener>>> eventSet;
    public InstanceProvider<Set<ListenerPair<DispatchListener>>> eventSetAll;
    public InstanceProvider<LoggerEmitter> loggerProvider;
    public InstanceProvider<Metrics> metricsProvider;
    public InstanceProvider<MetricsHolder> metricsHolder;
    public InstanceProvider<ListenerPair<GatewayListener>> gatewayBridge;
    public InstanceProvider<Set<ListenerPair<GatewayListener>>> gatewaySet;
    public InstanceProvider<GatewayEmitter> gatewayHolder;
    public InstanceProvider<LoadController> loadControllerProvider;

    /**
     * The marker argument is never read; this overload only forwards to the three-argument
     * constructor.
     */
    public AdsComponent(ParentComponent parent, ConfigModule config, LifecycleModule lifecycle, ComponentMarker marker) {
        this(parent, config, lifecycle);
    }

    /**
     * Statement order is the dependency order. A factory receives the field's value at the moment
     * of the call, so moving a line above the assignment of a provider it reads would pass null.
     * For example, clientProvider needs gateway, which needs appContext, so those three lines must
     * keep that order.
     */
    public AdsComponent(ParentComponent parent, ConfigModule config, LifecycleModule lifecycle) {
        this.parent = parent;
        this.lifecycle = lifecycle;
        this.config = config;
        this.dispatcher = new DispatcherModule();
        this.tracker = new TrackerModule();
        // Built from config alone and not wrapped in CachingProvider.cached. Nearly every later
        // factory reads appContext, so it comes first.
        this.appContext = AppContextInfoFactory.create(config);
        // Must precede clientProvider on the next line and trackerProvider, which both take it
        // together with eventSubject.
        this.gateway = CachingProvider.cached(GatewayFactory.create(ParentComponent.contextProvider(this.parent), this.appContext, SharedServicesComponent.clientConfigProvider(this.parent.sharedServices)));
        this.clientProvider = CachingProvider.cached(ClientListenerFactory.create(this.eventSubject, this.gateway));
        this.sdkInfoProvider = CachingProvider.cached(SdkInfoFactory.create(SharedServicesComponent.sdkVersionProvider(this.parent.sharedServices)));
        this.jsonProvider = CachingProvider.cached(JsonSettingsFactory.create(this.appContext));
        // Settings chain: jsonProvider feeds settingsProvider, settings feed networkProvider, and
        // settings plus sdkInfoProvider feed adConfigProvider. adSlotProvider then needs all of
        // them, so the chain must be built in exactly this order.
        this.settingsProvider = CachingProvider.cached(SettingsFactory.create(this.appContext, SharedServicesComponent.versionInfoProvider(this.parent.sharedServices), this.jsonProvider, SettingsDefaultsFactory.create()));
        this.networkProvider = CachingProvider.cached(NetworkInfoFactory.create(ParentComponent.environmentProvider(this.parent), this.settingsProvider));
        this.adConfigProvider = CachingProvider.cached(AdConfigFactory.create(this.settingsProvider, this.sdkInfoProvider, WorkerExecutorFactory.create()));
        // adSlotProvider is the common source of three listener collections, adListenersProvider,
        // extraProvider and eventSet, each built with its own executor and jsonProvider. It is
        // also passed to loadControllerProvider and read by statusTracker().
        this.adSlotProvider = CachingProvider.cached(AdSlotFactory.create(this.sdkInfoProvider, this.networkProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices), this.adConfigProvider, SharedServicesComponent.scheduledExecutorProvider(this.parent.sharedServices)));
        this.adListenersProvider = CachingProvider.cached(AdSlotListenersFactory.create(this.adSlotProvider, ExecutorProviderFactory.create(), this.jsonProvider));
        // Created with new rather than through CachingProvider.cached; bridgeProvider,
        // sessionHolder and the banner view factory all receive this same provider object.
        this.formatRegistry = new FormatRegistryFactory(lifecycle);
        this.bridgeProvider = BridgeFactory.create(this.formatRegistry);
        // mergedListeners reaches the format registry through bridgeProvider and joins adListSet
        // as a single provider.
        this.mergedListeners = BridgeListenerFactory.create(this.relay, this.bridgeProvider);
        // Builder sizes count the two kinds of additions as (single providers, collection
        // providers). Here there are 2 singles, clientProvider and mergedListeners, and 3
        // collections: the parent's global and shared request listeners and adListenersProvider.
        // The counts are by kind, not by position in the call sequence.
        ProviderSetBuilder adListSetBuilder = ProviderSetFactory.builder(2, 3);
        adListSetBuilder.addCollectionProvider(ParentComponent.globalAdRequestListeners(this.parent));
        adListSetBuilder.addCollectionProvider(ParentComponent.sharedAdRequestListeners(this.parent));
        adListSetBuilder.addProvider(this.clientProvider);
        adListSetBuilder.addCollectionProvider(this.adListenersProvider);
        adListSetBuilder.addProvider(this.mergedListeners);
        this.adListSet = adListSetBuilder.build();
        // Shared by contextHolderProvider, loadControllerProvider and adRequestEmitter().
        this.adRequestProvider = CachingProvider.cached(AdRequestEmitterFactory.create(this.adListSet));
        // One ViewTracker provider backs the banner, visibility, reward, fetch, ping and cookie
        // listeners, contextHolderProvider and bannerAd(), so it is created before all of them.
        this.viewProvider = CachingProvider.cached(ViewTrackerFactory.create());
        this.bannerProvider = CachingProvider.cached(BannerListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        // Not wrapped in CachingProvider.cached. slotProvider, urlProvider and
        // contextHolderProvider take it, while bannerAd() calls AdClockFactory.provide(config)
        // directly instead.
        this.timeProvider = AdClockFactory.create(config);
        this.adViewProvider = new ViewFactory(lifecycle);
        // Shared by slotSessionProvider, stateProvider, loaderProvider, cookieBridgeProvider and
        // hookProvider, so it must precede all five.
        this.slotProvider = CachingProvider.cached(SlotTrackerFactory.create(ParentComponent.environmentProvider(this.parent), ExecutorProviderFactory.create(), SharedServicesComponent.displayMetricsProvider(this.parent.sharedServices), this.timeProvider, this.appContext, ParentComponent.displaySettingsProvider(this.parent), this.adViewProvider, SharedServicesComponent.flagsProvider(this.parent.sharedServices), ParentComponent.activityTrackerProvider(this.parent), SharedServicesComponent.pageTrackerProvider(this.parent.sharedServices)));
        // None of the five listeners built from slotProvider (this one, stateProvider,
        // loaderProvider, cookieBridgeProvider and hookProvider) is wrapped in
        // CachingProvider.cached, unlike slotProvider itself. Each gets its own
        // ExecutorProviderFactory.create() result.
        this.slotSessionProvider = SlotSessionListenerFactory.create(this.slotProvider, ExecutorProviderFactory.create());
        // (3, 2): the parent's session listener, bannerProvider and slotSessionProvider, plus two
        // parent collections.
        ProviderSetBuilder slotSetBuilder = ProviderSetFactory.builder(3, 2);
        slotSetBuilder.addProvider(ParentComponent.sessionListenerProvider(this.parent));
        slotSetBuilder.addCollectionProvider(ParentComponent.globalSessionListeners(this.parent));
        slotSetBuilder.addCollectionProvider(ParentComponent.sharedSessionListeners(this.parent));
        slotSetBuilder.addProvider(this.bannerProvider);
        slotSetBuilder.addProvider(this.slotSessionProvider);
        this.slotSet = slotSetBuilder.build();
        this.sessionProvider = CachingProvider.cached(SessionEmitterFactory.create(this.slotSet));
        this.visibilityProvider = CachingProvider.cached(VisibilityListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        this.stateProvider = SlotStateListenerFactory.create(this.slotProvider, ExecutorProviderFactory.create());
        // Sizes (4, 2): the singles are the parent's status listener and status reporter,
        // visibilityProvider and stateProvider; the collections are the parent's global and shared
        // status listeners.
        ProviderSetBuilder inputSetBuilder = ProviderSetFactory.builder(4, 2);
        inputSetBuilder.addProvider(ParentComponent.statusListenerProvider(this.parent));
        inputSetBuilder.addProvider(ParentComponent.statusReporterProvider(this.parent));
        inputSetBuilder.addCollectionProvider(ParentComponent.globalStatusListeners(this.parent));
        inputSetBuilder.addCollectionProvider(ParentComponent.sharedStatusListeners(this.parent));
        inputSetBuilder.addProvider(this.visibilityProvider);
        inputSetBuilder.addProvider(this.stateProvider);
        this.inputSet = inputSetBuilder.build();
        this.statusProvider = CachingProvider.cached(StatusEmitterFactory.create(this.inputSet));
        // sessionHolder feeds displayProvider and hookBridgeProvider, and handlerEmitter() reads
        // it directly, so it must exist before those lines.
        this.sessionHolder = CachingProvider.cached(new SessionHolderFactory(ParentComponent.environmentProvider(this.parent), this.formatRegistry, this.appContext, SharedServicesComponent.versionInfoProvider(this.parent.sharedServices)));
        this.displayProvider = new DisplayListenerFactory(lifecycle, this.sessionHolder);
        // urlProvider is shared by vendorProvider, logProvider and headerProvider; it takes
        // timeProvider and appContext, both assigned above.
        this.urlProvider = CachingProvider.cached(UrlTrackerFactory.create(ParentComponent.environmentProvider(this.parent), SharedServicesComponent.urlSettingsProvider(this.parent.sharedServices), SharedServicesComponent.urlEncoderProvider(this.parent.sharedServices), this.timeProvider, this.appContext));
        this.vendorProvider = CachingProvider.cached(VendorListenerFactory.create(this.urlProvider, ExecutorProviderFactory.create()));
        this.rewardProvider = CachingProvider.cached(RewardListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        this.fetchProvider = CachingProvider.cached(FetchListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        // The fetch emitter is completed before the token and ping sets because paramsProvider and
        // pingBridgeProvider, members of those sets, are both built from fetchBuilderProvider.
        ProviderSetBuilder fetchSetBuilder = ProviderSetFactory.builder(1, 1);
        fetchSetBuilder.addCollectionProvider(ParentComponent.globalFetchListeners(this.parent));
        fetchSetBuilder.addProvider(this.fetchProvider);
        this.fetchSet = fetchSetBuilder.build();
        this.fetchBuilderProvider = CachingProvider.cached(FetchEmitterFactory.create(this.fetchSet, this.appContext));
        this.paramsProvider = FetchParamsListenerFactory.create(this.fetchBuilderProvider, ExecutorProviderFactory.create());
        this.loaderProvider = SlotLoaderListenerFactory.create(this.slotProvider, ExecutorProviderFactory.create());
        this.extraProvider = CachingProvider.cached(AdSlotExtrasFactory.create(this.adSlotProvider, ExecutorProviderFactory.create(), this.jsonProvider));
        // Sizes (7, 3). The seven singles are the parent's token listener and reporter, then the
        // display, vendor, reward, params and loader listeners. The three collections are the
        // parent's global and shared token listeners and extraProvider.
        ProviderSetBuilder extraSetBuilder = ProviderSetFactory.builder(7, 3);
        extraSetBuilder.addProvider(ParentComponent.tokenListenerProvider(this.parent));
        extraSetBuilder.addProvider(ParentComponent.tokenReporterProvider(this.parent));
        extraSetBuilder.addCollectionProvider(ParentComponent.globalTokenListeners(this.parent));
        extraSetBuilder.addCollectionProvider(ParentComponent.sharedTokenListeners(this.parent));
        extraSetBuilder.addProvider(this.displayProvider);
        extraSetBuilder.addProvider(this.vendorProvider);
        extraSetBuilder.addProvider(this.rewardProvider);
        extraSetBuilder.addProvider(this.paramsProvider);
        extraSetBuilder.addProvider(this.loaderProvider);
        extraSetBuilder.addCollectionProvider(this.extraProvider);
        this.extraSet = extraSetBuilder.build();
        // tokenProvider is read later by cacheProvider and by statusTracker(), loadSession(),
        // refreshSession() and tokenEmitter(), so the token set must be complete here.
        this.tokenProvider = CachingProvider.cached(TokenEmitterFactory.create(this.extraSet));
        this.signalSourceProvider = CachingProvider.cached(SignalSourceFactory.create(this.appContext, ParentComponent.displaySettingsProvider(this.parent)));
        this.signalProvider = SignalListenerFactory.create(this.signalSourceProvider, ExecutorProviderFactory.create());
        ProviderSetBuilder signalSetBuilder = ProviderSetFactory.builder(1, 1);
        signalSetBuilder.addCollectionProvider(ParentComponent.globalSignalListeners(this.parent));
        signalSetBuilder.addProvider(this.signalProvider);
        this.signalSet = signalSetBuilder.build();
        this.signalHolderProvider = CachingProvider.cached(SignalEmitterFactory.create(this.signalSet));
        this.pingProvider = CachingProvider.cached(PingListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        this.pingBridgeProvider = FetchPingListenerFactory.create(this.fetchBuilderProvider, ExecutorProviderFactory.create());
        // Sizes (2, 1): pingProvider and pingBridgeProvider are the singles, and the parent's
        // global ping listeners are the one collection.
        ProviderSetBuilder pingSetBuilder = ProviderSetFactory.builder(2, 1);
        pingSetBuilder.addCollectionProvider(ParentComponent.globalPingListeners(this.parent));
        pingSetBuilder.addProvider(this.pingProvider);
        pingSetBuilder.addProvider(this.pingBridgeProvider);
        this.pingSet = pingSetBuilder.build();
        this.pingHolder = CachingProvider.cached(PingEmitterFactory.create(this.pingSet));
        // cacheProvider needs both tokenProvider and pingHolder, so it cannot move above either.
        // hookSet and dispatchSet are later built from it, and handlerEmitter() reads it again.
        this.cacheProvider = CachingProvider.cached(CacheFactory.create(this.appContext, this.tokenProvider, this.pingHolder));
        this.trackerProvider = CachingProvider.cached(HookTrackerFactory.create(this.eventSubject, this.gateway));
        // cacheHolder wraps sessionProvider, and trackerListProvider combines it with
        // eventSubject, so the session emitter must be built before the tracking set.
        this.cacheHolder = CachingProvider.cached(CacheHolderFactory.create(this.sessionProvider));
        this.trackerListProvider = TrackingListenerFactory.create(this.eventSubject, this.cacheHolder);
        ProviderSetBuilder trackerSetBuilder = ProviderSetFactory.builder(1, 1);
        trackerSetBuilder.addCollectionProvider(ParentComponent.globalTrackingListeners(this.parent));
        trackerSetBuilder.addProvider(this.trackerListProvider);
        this.trackerSet = trackerSetBuilder.build();
        this.eventProvider = CachingProvider.cached(TrackingEventEmitterFactory.create(this.trackerSet));
        // Sizes (0, 1): this set holds only the parent's global interceptors, with nothing
        // contributed locally.
        ProviderSetBuilder interceptorSetBuilder = ProviderSetFactory.builder(0, 1);
        interceptorSetBuilder.addCollectionProvider(ParentComponent.globalInterceptors(this.parent));
        this.interceptorSet = interceptorSetBuilder.build();
        this.interceptorProvider = CachingProvider.cached(InterceptorEmitterFactory.create(this.interceptorSet));
        this.logProvider = CachingProvider.cached(LogListenerFactory.create(this.urlProvider, ExecutorProviderFactory.create()));
        // Sizes (1, 0): the log set, like the header set below, holds only a local listener built
        // from urlProvider and no parent collection.
        ProviderSetBuilder logSetBuilder = ProviderSetFactory.builder(1, 0);
        logSetBuilder.addProvider(this.logProvider);
        this.logSet = logSetBuilder.build();
        this.logHolder = CachingProvider.cached(LogEmitterFactory.create(this.logSet));
        this.cookieProvider = CachingProvider.cached(CookieListenerFactory.create(this.viewProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices)));
        this.cookieBridgeProvider = SlotCookieListenerFactory.create(this.slotProvider, ExecutorProviderFactory.create());
        ProviderSetBuilder cookieSetBuilder = ProviderSetFactory.builder(2, 1);
        cookieSetBuilder.addCollectionProvider(ParentComponent.globalCookieListeners(this.parent));
        cookieSetBuilder.addProvider(this.cookieProvider);
        cookieSetBuilder.addProvider(this.cookieBridgeProvider);
        this.cookieSet = cookieSetBuilder.build();
        // Unlike the other emitters, cookieHolder is not wrapped in CachingProvider.cached.
        // requestProvider takes it together with headerSet and an executor.
        this.cookieHolder = CookieEmitterFactory.create(this.cookieSet);
        this.headerProvider = CachingProvider.cached(HeaderListenerFactory.create(this.urlProvider, ExecutorProviderFactory.create()));
        ProviderSetBuilder headerSetBuilder = ProviderSetFactory.builder(1, 0);
        headerSetBuilder.addProvider(this.headerProvider);
        this.headerSet = headerSetBuilder.build();
        // requestProvider merges the cookie emitter with the header listener set and an executor,
        // and is passed to both session types.
        this.requestProvider = CachingProvider.cached(RequestEmitterFactory.create(this.cookieHolder, this.headerSet, ExecutorProviderFactory.create()));
        // These three factories are constructed with lifecycle and their inputs. handlerEmitter()
        // calls the matching static provide methods with equivalent arguments instead of using
        // these fields.
        this.hookSet = new HookSetFactory(lifecycle, this.cacheProvider);
        this.hookBridgeProvider = new HookBridgeFactory(lifecycle, this.sessionHolder);
        this.webProvider = new WebHookFactory(lifecycle, ParentComponent.contextProvider(this.parent), SharedServicesComponent.versionInfoProvider(this.parent.sharedServices), this.appContext, ParentComponent.webSettingsProvider(this.parent));
        this.hookProvider = SlotHookFactory.create(this.slotProvider, ExecutorProviderFactory.create());
        // Sizes (8, 4). The singles are the parent's click, impression, load and close hooks plus
        // hookBridgeProvider, webProvider, trackerProvider and hookProvider. The collections are
        // the parent's global, shared and extra hooks and hookSet. handlerEmitter() rebuilds this
        // same membership in the same order.
        ProviderSetBuilder handlerSetBuilder = ProviderSetFactory.builder(8, 4);
        handlerSetBuilder.addProvider(ParentComponent.clickHookProvider(this.parent));
        handlerSetBuilder.addProvider(ParentComponent.impressionHookProvider(this.parent));
        handlerSetBuilder.addProvider(ParentComponent.loadHookProvider(this.parent));
        handlerSetBuilder.addCollectionProvider(ParentComponent.globalHooks(this.parent));
        handlerSetBuilder.addCollectionProvider(ParentComponent.sharedHooks(this.parent));
        handlerSetBuilder.addCollectionProvider(ParentComponent.extraHooks(this.parent));
        handlerSetBuilder.addProvider(ParentComponent.closeHookProvider(this.parent));
        handlerSetBuilder.addCollectionProvider(this.hookSet);
        handlerSetBuilder.addProvider(this.hookBridgeProvider);
        handlerSetBuilder.addProvider(this.webProvider);
        handlerSetBuilder.addProvider(this.trackerProvider);
        handlerSetBuilder.addProvider(this.hookProvider);
        this.handlerSet = handlerSetBuilder.build();
        // handlerProvider is consumed only by contextHolderProvider. loadSession(),
        // refreshSession() and bannerAd() get their handler emitter from handlerEmitter() instead.
        this.handlerProvider = new HandlerEmitterFactory(lifecycle, this.handlerSet);
        this.userAgentProvider = UserAgentFactory.create(config);
        // pingServiceProvider and contextHolderProvider mirror the PingService and ContextHolder
        // that bannerAd() constructs by hand, with arguments in the same order.
        this.pingServiceProvider = PingServiceFactory.create(this.appContext, this.userAgentProvider);
        this.contextHolderProvider = ContextHolderFactory.create(this.timeProvider, this.appContext, this.adRequestProvider, this.handlerProvider, ParentComponent.eventRegistryProvider(this.parent), this.pingServiceProvider, this.viewProvider);
        this.clickProvider = new ClickHandlerFactory(lifecycle);
        this.overlayProvider = new OverlayFactory(lifecycle);
        // Created unbound because the banner view factory needs it before the receiver's own
        // factory can exist, as that factory takes bannerAdProvider. It must not be read until
        // setDelegate below has run.
        this.receiverProvider = new DelegatingProvider<>();
        BannerAdViewFactory bannerAdViewFactory = new BannerAdViewFactory(this.contextHolderProvider, ParentComponent.contextProvider(this.parent), this.clickProvider, this.adViewProvider, this.formatRegistry, this.overlayProvider, ParentComponent.adOptionsProvider(this.parent), this.signalHolderProvider, this.receiverProvider, SharedServicesComponent.executorProvider(this.parent.sharedServices));
        // bannerAdViewProvider and bannerAdProvider share this single factory instance.
        this.bannerAdViewProvider = bannerAdViewFactory;
        this.bannerAdProvider = new BannerAdFactory(lifecycle, bannerAdViewFactory);
        // The receiver depends on the banner ad, so it is bound after the ad provider exists.
        DelegatingProvider.setDelegate(this.receiverProvider, new AdReceiverFactory(ParentComponent.contextProvider(this.parent), ParentComponent.receiverSettingsProvider(this.parent), ParentComponent.webSettingsProvider(this.parent), this.bannerAdProvider));
        // dispatchSet is a second collection drawn from cacheProvider. The event manager chain
        // runs from eventManager to eventManagerProvider to eventBridgeProvider, and all of these
        // feed eventSetAll below.
        this.dispatchSet = new DispatchListenersFactory(lifecycle, this.cacheProvider);
        this.eventManager = new EventManagerFactory(lifecycle, ParentComponent.environmentProvider(this.parent), ParentComponent.webSettingsProvider(this.parent));
        this.eventManagerProvider = CachingProvider.cached(new EventManagerHolderFactory(this.eventManager));
        this.eventBridgeProvider = new EventBridgeListenerFactory(lifecycle, this.eventManagerProvider, ExecutorProviderFactory.create());
        this.eventSet = CachingProvider.cached(AdSlotEventListenersFactory.create(this.adSlotProvider, ExecutorProviderFactory.create(), this.jsonProvider));
        // Sizes (1, 3): eventBridgeProvider is the single; the parent's global dispatch listeners,
        // dispatchSet and eventSet are the collections.
        ProviderSetBuilder eventSetBuilder = ProviderSetFactory.builder(1, 3);
        eventSetBuilder.addCollectionProvider(ParentComponent.globalDispatchListeners(this.parent));
        eventSetBuilder.addCollectionProvider(this.dispatchSet);
        eventSetBuilder.addProvider(this.eventBridgeProvider);
        eventSetBuilder.addCollectionProvider(this.eventSet);
        this.eventSetAll = eventSetBuilder.build();
        // loggerProvider turns the combined dispatch listeners into the LoggerEmitter that
        // loadControllerProvider and loggerEmitter() use.
        this.loggerProvider = CachingProvider.cached(LoggerEmitterFactory.create(ParentComponent.contextProvider(this.parent), this.eventSetAll, this.appContext));
        // Metrics come in two steps: metricsProvider uses tracker, and metricsHolder combines
        // dispatcher with metricsProvider, so the holder line must stay second.
        this.metricsProvider = CachingProvider.cached(MetricsFactory.create(this.tracker, ParentComponent.contextProvider(this.parent), SharedServicesComponent.versionInfoProvider(this.parent.sharedServices), this.appContext, SharedServicesComponent.metricsConfigProvider(this.parent.sharedServices)));
        this.metricsHolder = CachingProvider.cached(MetricsHolderFactory.create(this.dispatcher, ParentComponent.contextProvider(this.parent), this.metricsProvider));
        // gatewayBridge is built from the parent's gateway config, not from the gateway field, and
        // heads a small gateway set of one single and one collection.
        this.gatewayBridge = new GatewayListenerFactory(lifecycle, ParentComponent.gatewayConfigProvider(this.parent));
        ProviderSetBuilder gatewaySetBuilder = ProviderSetFactory.builder(1, 1);
        gatewaySetBuilder.addCollectionProvider(ParentComponent.globalGatewayListeners(this.parent));
        gatewaySetBuilder.addProvider(this.gatewayBridge);
        this.gatewaySet = gatewaySetBuilder.build();
        this.gatewayHolder = CachingProvider.cached(GatewayEmitterFactory.create(this.gatewaySet));
        // Built last because it takes thirteen providers, among them the status, session,
        // tracking-event, logger, request and gateway emitters and both metrics providers. It must
        // stay after every one of them.
        this.loadControllerProvider = CachingProvider.cached(LoadControllerFactory.create(this.statusProvider, this.sessionProvider, ParentComponent.loaderConfigProvider(this.parent), this.eventProvider, ParentComponent.loadStatsProvider(this.parent), SharedServicesComponent.executorProvider(this.parent.sharedServices), this.loggerProvider, this.adSlotProvider, this.metricsHolder, this.adRequestProvider, this.metricsProvider, SharedServicesComponent.flagsProvider(this.parent.sharedServices), this.gatewayHolder));
    }

    /**
     * Each call builds a new AdStatusTracker, but the status, token, signal and logger emitters
     * and the ad slot it receives come from the providers created in the constructor.
     */
    @Override
    public final AdStatusTracker statusTracker() {
        return AdStatusTrackerFactory.create(this.statusProvider.get(), this.tokenProvider.get(), this.signalHolderProvider.get(), this.loggerProvider.get(), this.adSlotProvider.get());
    }

    @Override
    public final AdLoadSession loadSession() {
        // Passes a freshly built handlerEmitter() and the parent's LoadStats, cast from its
        // provider, alongside emitters from this component's providers.
        return new AdLoadSession(this.statusProvider.get(), this.tokenProvider.get(), this.sessionProvider.get(), handlerEmitter(), (LoadStats) ParentComponent.loadStatsProvider(this.parent).get(), this.eventProvider.get(), this.interceptorProvider.get(), this.logHolder.get(), this.requestProvider.get());
    }

    /**
     * This and the other single-line accessors return get() of the provider field they name, which
     * is the same provider object the constructor passed to other factories.
     */
    @Override
    public final TokenEmitter tokenEmitter() {
        return this.tokenProvider.get();
    }

    @Override
    public final AdRefreshSession refreshSession() {
        // Takes the same nine arguments in the same order as loadSession(); only the session class
        // differs.
        return new AdRefreshSession(this.statusProvider.get(), this.tokenProvider.get(), this.sessionProvider.get(), handlerEmitter(), (LoadStats) ParentComponent.loadStatsProvider(this.parent).get(), this.eventProvider.get(), this.interceptorProvider.get(), this.logHolder.get(), this.requestProvider.get());
    }

    @Override
    public final StatusEmitter statusEmitter() {
        return this.statusProvider.get();
    }

    @Override
    public final SessionEmitter sessionEmitter() {
        return this.sessionProvider.get();
    }

    @Override
    public final AdRequestEmitter adRequestEmitter() {
        return this.adRequestProvider.get();
    }

    @Override
    public final LoggerEmitter loggerEmitter() {
        return this.loggerProvider.get();
    }

    @Override
    public final SignalEmitter signalEmitter() {
        return this.signalHolderProvider.get();
    }

    @Override
    public final LoadController loadController() {
        return this.loadControllerProvider.get();
    }

    /**
     * Collects all hook listeners into one set and builds the handler emitter from it.
     */
    public final HandlerEmitter handlerEmitter() {
        // 12 is the number of add and addAll calls below, not a count of elements, since each
        // addAll may contribute any number.
        ListenerSetBuilder setBuilder = ListenerSet.builderWithExpectedSize(12);
        // Entries follow the constructor's handlerSet order: the click, impression and load hooks,
        // the three parent collections, the close hook, then the four sources from this component.
        setBuilder.add((ListenerPair) ParentComponent.clickHookProvider(this.parent).get());
        setBuilder.add((ListenerPair) ParentComponent.impressionHookProvider(this.parent).get());
        setBuilder.add((ListenerPair) ParentComponent.loadHookProvider(this.parent).get());
        setBuilder.addAll(ParentComponent.globalHookSet(this.parent));
        setBuilder.addAll(SharedHooksFactory.provide(ParentComponent.hookModule(this.parent)));
        setBuilder.addAll(ExtraHooksFactory.provide(ParentComponent.hookModule(this.parent)));
        setBuilder.add((ListenerPair) ParentComponent.closeHookProvider(this.parent).get());
        setBuilder.addAll(HookSetFactory.provide(this.lifecycle, this.cacheProvider.get()));
        setBuilder.add(HookBridgeFactory.provide(this.lifecycle, this.sessionHolder.get()));
        // The web hook is rebuilt on each call from the parent's context, version info and web
        // settings modules and from appContext recreated from config. These are the same inputs
        // webProvider was given.
        setBuilder.add(WebHookFactory.provide(this.lifecycle, (Context) ParentComponent.contextProvider(this.parent).get(), VersionInfoFactory.provide(SharedServicesComponent.versionInfoModule(this.parent.sharedServices)), AppContextInfoFactory.provide(this.config), WebSettingsFactory.provide(ParentComponent.webSettingsModule(this.parent))));
        setBuilder.add(this.trackerProvider.get());
        // SlotHookFactory.provide receives slotProvider's value and a freshly provided executor,
        // matching hookProvider's inputs.
        setBuilder.add(SlotHookFactory.provide(this.slotProvider.get(), ExecutorProviderFactory.provide()));
        // Built with lifecycle and the assembled set, mirroring handlerProvider, but a new set is
        // built on every call.
        return HandlerEmitterFactory.provide(this.lifecycle, setBuilder.build());
    }

    @Override
    public final BannerAd bannerAd() {
        // Builds the banner ad inline from the same pieces as bannerAdProvider: a hand-built
        // ContextHolder, the parent's context and ad options, and this component's signal emitter
        // and view factories. The receiver is passed as CachingProvider.lazy(receiverProvider)
        // rather than a resolved value. setDelegate has already run in the constructor, so the
        // wrapped provider is bound by the time bannerAd() can be called.
        return BannerAdFactory.provide(this.lifecycle, BannerAdViewFactory.provide(new ContextHolder(AdClockFactory.provide(this.config), AppContextInfoFactory.provide(this.config), this.adRequestProvider.get(), handlerEmitter(), ParentComponent.hookModule(this.parent).eventRegistry(), new PingService(AppContextInfoFactory.provide(this.config), UserAgentFactory.provide(this.config)), this.viewProvider.get()), (Context) ParentComponent.contextProvider(this.parent).get(), ClickHandlerFactory.provide(this.lifecycle), ViewFactory.provide(this.lifecycle), this.lifecycle.formatRegistry(), OverlayFactory.provide(this.lifecycle), AdOptionsFactory.provide(ParentComponent.adOptionsModule(this.parent)), this.signalHolderProvider.get(), CachingProvider.lazy(this.receiverProvider), (Executor) SharedServicesComponent.executorProvider(this.parent.sharedServices).get()));
    }
}
