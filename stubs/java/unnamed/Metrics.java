// Stand-in for the ads SDK: the ad metrics.
package unnamed;

import android.content.Context;

public final class Metrics {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AppContextInfo appContextInfo;
    public final MetricsConfig metricsConfig;

    public Metrics(Context context, VersionInfo versionInfo, AppContextInfo appContextInfo, MetricsConfig metricsConfig) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.appContextInfo = appContextInfo;
        this.metricsConfig = metricsConfig;
    }
}
