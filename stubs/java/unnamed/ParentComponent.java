// Stand-in for the ads SDK: the parent component an AdsComponent takes its outside bindings from.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * Holds one instance of each outside object. The listener collections are empty; each single
 * listener it provides is the hook module's event registry, paired anew on each get().
 */
public class ParentComponent {
    public final Context context;
    public final SharedServicesComponent sharedServices;
    public final HookModule hookModule = new HookModule();
    public final WebSettingsModule webSettingsModule = new WebSettingsModule();
    public final AdOptionsModule adOptionsModule = new AdOptionsModule();
    public final Environment environment = new Environment();
    public final DisplaySettings displaySettings = new DisplaySettings();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final ReceiverSettings receiverSettings = new ReceiverSettings();
    public final GatewayConfig gatewayConfig = new GatewayConfig();
    public final LoaderConfig loaderConfig = new LoaderConfig();
    public final LoadStats loadStats = new LoadStats();

    public ParentComponent(Context context) {
        this.context = context;
        this.sharedServices = new SharedServicesComponent(context);
    }

    private static <T> InstanceProvider<ListenerPair<T>> registryPair(T registry) {
        return () -> new ListenerPair<>(registry, ExecutorProviderFactory.provide());
    }

    private static <T> InstanceProvider<Set<T>> none() {
        return Collections::emptySet;
    }

    public static InstanceProvider contextProvider(ParentComponent parent) {
        return () -> parent.context;
    }

    public static InstanceProvider<Environment> environmentProvider(ParentComponent parent) {
        return () -> parent.environment;
    }

    public static InstanceProvider<DisplaySettings> displaySettingsProvider(ParentComponent parent) {
        return () -> parent.displaySettings;
    }

    public static InstanceProvider<ActivityTracker> activityTrackerProvider(ParentComponent parent) {
        return () -> parent.activityTracker;
    }

    public static InstanceProvider<ReceiverSettings> receiverSettingsProvider(ParentComponent parent) {
        return () -> parent.receiverSettings;
    }

    public static InstanceProvider<GatewayConfig> gatewayConfigProvider(ParentComponent parent) {
        return () -> parent.gatewayConfig;
    }

    public static InstanceProvider<LoaderConfig> loaderConfigProvider(ParentComponent parent) {
        return () -> parent.loaderConfig;
    }

    public static InstanceProvider loadStatsProvider(ParentComponent parent) {
        return () -> parent.loadStats;
    }

    public static InstanceProvider<EventRegistry> eventRegistryProvider(ParentComponent parent) {
        return () -> parent.hookModule.eventRegistry();
    }

    public static InstanceProvider<WebSettings> webSettingsProvider(ParentComponent parent) {
        return WebSettingsFactory.create(parent.webSettingsModule);
    }

    public static InstanceProvider<AdOptions> adOptionsProvider(ParentComponent parent) {
        return AdOptionsFactory.create(parent.adOptionsModule);
    }

    public static HookModule hookModule(ParentComponent parent) {
        return parent.hookModule;
    }

    public static WebSettingsModule webSettingsModule(ParentComponent parent) {
        return parent.webSettingsModule;
    }

    public static AdOptionsModule adOptionsModule(ParentComponent parent) {
        return parent.adOptionsModule;
    }

    public static InstanceProvider<ListenerPair<SessionListener>> sessionListenerProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider<ListenerPair<StatusListener>> statusListenerProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider<ListenerPair<StatusListener>> statusReporterProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider<ListenerPair<TokenListener>> tokenListenerProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider<ListenerPair<TokenListener>> tokenReporterProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider clickHookProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider impressionHookProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider loadHookProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider closeHookProvider(ParentComponent parent) {
        return registryPair(parent.hookModule.eventRegistry());
    }

    public static InstanceProvider<Set<ListenerPair<AdRequestListener>>> globalAdRequestListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<AdRequestListener>>> sharedAdRequestListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<SessionListener>>> globalSessionListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<SessionListener>>> sharedSessionListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<StatusListener>>> globalStatusListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<StatusListener>>> sharedStatusListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<TokenListener>>> globalTokenListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<TokenListener>>> sharedTokenListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<FetchListener>>> globalFetchListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<SignalListener>>> globalSignalListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<PingListener>>> globalPingListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<TrackingListener>>> globalTrackingListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<InterceptorContract.Interceptor>>> globalInterceptors(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<CookieListener>>> globalCookieListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<DispatchListener>>> globalDispatchListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<GatewayListener>>> globalGatewayListeners(ParentComponent parent) {
        return none();
    }

    public static InstanceProvider<Set<ListenerPair<HookListener>>> globalHooks(ParentComponent parent) {
        return none();
    }

    public static Set<ListenerPair<HookListener>> globalHookSet(ParentComponent parent) {
        return globalHooks(parent).get();
    }

    public static InstanceProvider<Set<ListenerPair<HookListener>>> sharedHooks(ParentComponent parent) {
        return SharedHooksFactory.create(parent.hookModule);
    }

    public static InstanceProvider<Set<ListenerPair<HookListener>>> extraHooks(ParentComponent parent) {
        return ExtraHooksFactory.create(parent.hookModule);
    }
}
