// Stand-in for the ads SDK: the factory of a SessionListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SlotSessionListenerFactory extends ListenerPairFactory<SessionListener> {
    public SlotSessionListenerFactory(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(slotTrackerProvider, executorProvider);
    }

    public static SlotSessionListenerFactory create(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new SlotSessionListenerFactory(slotTrackerProvider, executorProvider);
    }
}
