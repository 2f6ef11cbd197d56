// Stand-in for the ads SDK: the factory of a TokenListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SlotLoaderListenerFactory extends ListenerPairFactory<TokenListener> {
    public SlotLoaderListenerFactory(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(slotTrackerProvider, executorProvider);
    }

    public static SlotLoaderListenerFactory create(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new SlotLoaderListenerFactory(slotTrackerProvider, executorProvider);
    }
}
