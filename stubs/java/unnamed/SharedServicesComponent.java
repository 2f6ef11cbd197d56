// Stand-in for the ads SDK: the app-wide services every ads component shares.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SharedServicesComponent {
    public static final String SDK_VERSION = "stand-in";

    public final Context context;
    public final VersionInfoModule versionInfoModule = new VersionInfoModule();
    public final ClientConfig clientConfig = new ClientConfig();
    public final AdFlags flags = new AdFlags();
    public final PageTracker pageTracker = new PageTracker();
    public final UrlSettings urlSettings = new UrlSettings();
    public final UrlEncoder urlEncoder = new UrlEncoder();
    public final MetricsConfig metricsConfig = new MetricsConfig();
    /**
     * Threads are started only when work is handed to these.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

    public SharedServicesComponent(Context context) {
        this.context = context;
    }

    public static InstanceProvider<ClientConfig> clientConfigProvider(SharedServicesComponent services) {
        return () -> services.clientConfig;
    }

    public static InstanceProvider<String> sdkVersionProvider(SharedServicesComponent services) {
        return () -> SDK_VERSION;
    }

    public static VersionInfoModule versionInfoModule(SharedServicesComponent services) {
        return services.versionInfoModule;
    }

    public static InstanceProvider<VersionInfo> versionInfoProvider(SharedServicesComponent services) {
        return VersionInfoFactory.create(services.versionInfoModule);
    }

    public static InstanceProvider executorProvider(SharedServicesComponent services) {
        return () -> services.executor;
    }

    public static InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider(SharedServicesComponent services) {
        return () -> services.scheduledExecutor;
    }

    public static InstanceProvider<DisplayMetrics> displayMetricsProvider(SharedServicesComponent services) {
        return () -> services.context.getResources().getDisplayMetrics();
    }

    public static InstanceProvider<AdFlags> flagsProvider(SharedServicesComponent services) {
        return () -> services.flags;
    }

    public static InstanceProvider<PageTracker> pageTrackerProvider(SharedServicesComponent services) {
        return () -> services.pageTracker;
    }

    public static InstanceProvider<UrlSettings> urlSettingsProvider(SharedServicesComponent services) {
        return () -> services.urlSettings;
    }

    public static InstanceProvider<UrlEncoder> urlEncoderProvider(SharedServicesComponent services) {
        return () -> services.urlEncoder;
    }

    public static InstanceProvider<MetricsConfig> metricsConfigProvider(SharedServicesComponent services) {
        return () -> services.metricsConfig;
    }
}
