// Stand-in for the ads SDK: the factory of a StatusListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SlotStateListenerFactory extends ListenerPairFactory<StatusListener> {
    public SlotStateListenerFactory(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(slotTrackerProvider, executorProvider);
    }

    public static SlotStateListenerFactory create(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new SlotStateListenerFactory(slotTrackerProvider, executorProvider);
    }
}
