// Stand-in for the ads SDK: the factory of SlotTracker.
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.concurrent.Executor;

public final class SlotTrackerFactory implements InstanceFactory<SlotTracker> {
    public final InstanceProvider<Environment> environmentProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<DisplayMetrics> displayMetricsProvider;
    public final InstanceProvider<AdClock> adClockProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<DisplaySettings> displaySettingsProvider;
    public final InstanceProvider<View> adViewProvider;
    public final InstanceProvider<AdFlags> adFlagsProvider;
    public final InstanceProvider<ActivityTracker> activityTrackerProvider;
    public final InstanceProvider<PageTracker> pageTrackerProvider;

    public SlotTrackerFactory(InstanceProvider<Environment> environmentProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<DisplayMetrics> displayMetricsProvider, InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<DisplaySettings> displaySettingsProvider, InstanceProvider<View> adViewProvider, InstanceProvider<AdFlags> adFlagsProvider, InstanceProvider<ActivityTracker> activityTrackerProvider, InstanceProvider<PageTracker> pageTrackerProvider) {
        this.environmentProvider = environmentProvider;
        this.executorProvider = executorProvider;
        this.displayMetricsProvider = displayMetricsProvider;
        this.adClockProvider = adClockProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.displaySettingsProvider = displaySettingsProvider;
        this.adViewProvider = adViewProvider;
        this.adFlagsProvider = adFlagsProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.pageTrackerProvider = pageTrackerProvider;
    }

    public static SlotTrackerFactory create(InstanceProvider<Environment> environmentProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<DisplayMetrics> displayMetricsProvider, InstanceProvider<AdClock> adClockProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<DisplaySettings> displaySettingsProvider, InstanceProvider<View> adViewProvider, InstanceProvider<AdFlags> adFlagsProvider, InstanceProvider<ActivityTracker> activityTrackerProvider, InstanceProvider<PageTracker> pageTrackerProvider) {
        return new SlotTrackerFactory(environmentProvider, executorProvider, displayMetricsProvider, adClockProvider, appContextInfoProvider, displaySettingsProvider, adViewProvider, adFlagsProvider, activityTrackerProvider, pageTrackerProvider);
    }

    @Override
    public SlotTracker get() {
        return new SlotTracker(environmentProvider.get(), executorProvider.get(), displayMetricsProvider.get(), adClockProvider.get(), appContextInfoProvider.get(), displaySettingsProvider.get(), adViewProvider.get(), adFlagsProvider.get(), activityTrackerProvider.get(), pageTrackerProvider.get());
    }
}
