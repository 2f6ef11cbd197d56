// Stand-in for the ads SDK: the factory of AdSlot.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdSlotFactory implements InstanceFactory<AdSlot> {
    public final InstanceProvider<SdkInfo> sdkInfoProvider;
    public final InstanceProvider<NetworkInfo> networkInfoProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<AdConfig> adConfigProvider;
    public final InstanceProvider<ScheduledExecutorService> schedulerProvider;

    public AdSlotFactory(InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<NetworkInfo> networkInfoProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<AdConfig> adConfigProvider, InstanceProvider<ScheduledExecutorService> schedulerProvider) {
        this.sdkInfoProvider = sdkInfoProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.executorProvider = executorProvider;
        this.adConfigProvider = adConfigProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AdSlotFactory create(InstanceProvider<SdkInfo> sdkInfoProvider, InstanceProvider<NetworkInfo> networkInfoProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<AdConfig> adConfigProvider, InstanceProvider<ScheduledExecutorService> schedulerProvider) {
        return new AdSlotFactory(sdkInfoProvider, networkInfoProvider, executorProvider, adConfigProvider, schedulerProvider);
    }

    @Override
    public AdSlot get() {
        return new AdSlot(sdkInfoProvider.get(), networkInfoProvider.get(), executorProvider.get(), adConfigProvider.get(), schedulerProvider.get());
    }
}
