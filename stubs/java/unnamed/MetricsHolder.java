// Stand-in for the ads SDK: the holder of the ad metrics.
package unnamed;

import android.content.Context;

public final class MetricsHolder {
    public final Context context;
    public final Metrics metrics;

    public MetricsHolder(Context context, Metrics metrics) {
        this.context = context;
        this.metrics = metrics;
    }
}
