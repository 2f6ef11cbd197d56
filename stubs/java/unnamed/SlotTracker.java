// Stand-in for the ads SDK: the slot tracker shared by the slot session, state, loader, cookie and hook listeners.
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.concurrent.Executor;

public final class SlotTracker implements SessionListener, StatusListener, TokenListener, CookieListener, HookListener {
    public final Environment environment;
    public final Executor executor;
    public final DisplayMetrics displayMetrics;
    public final AdClock adClock;
    public final AppContextInfo appContextInfo;
    public final DisplaySettings displaySettings;
    public final View adView;
    public final AdFlags adFlags;
    public final ActivityTracker activityTracker;
    public final PageTracker pageTracker;

    public SlotTracker(Environment environment, Executor executor, DisplayMetrics displayMetrics, AdClock adClock, AppContextInfo appContextInfo, DisplaySettings displaySettings, View adView, AdFlags adFlags, ActivityTracker activityTracker, PageTracker pageTracker) {
        this.environment = environment;
        this.executor = executor;
        this.displayMetrics = displayMetrics;
        this.adClock = adClock;
        this.appContextInfo = appContextInfo;
        this.displaySettings = displaySettings;
        this.adView = adView;
        this.adFlags = adFlags;
        this.activityTracker = activityTracker;
        this.pageTracker = pageTracker;
    }
}
