// Stand-in for the ads SDK: the ad slot of one request.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdSlot implements AdRequestListener, TokenListener, DispatchListener {
    public final SdkInfo sdkInfo;
    public final NetworkInfo networkInfo;
    public final Executor executor;
    public final AdConfig adConfig;
    public final ScheduledExecutorService scheduler;

    public AdSlot(SdkInfo sdkInfo, NetworkInfo networkInfo, Executor executor, AdConfig adConfig, ScheduledExecutorService scheduler) {
        this.sdkInfo = sdkInfo;
        this.networkInfo = networkInfo;
        this.executor = executor;
        this.adConfig = adConfig;
        this.scheduler = scheduler;
    }
}
