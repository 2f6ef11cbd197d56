// Stand-in for the ads SDK: the factory of a HookListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SlotHookFactory extends ListenerPairFactory<HookListener> {
    public SlotHookFactory(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(slotTrackerProvider, executorProvider);
    }

    public static SlotHookFactory create(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new SlotHookFactory(slotTrackerProvider, executorProvider);
    }

    public static ListenerPair<HookListener> provide(SlotTracker slotTracker, Executor executor) {
        return new ListenerPair<>(slotTracker, executor);
    }
}
