// Stand-in for the ads SDK: the factory of a CookieListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SlotCookieListenerFactory extends ListenerPairFactory<CookieListener> {
    public SlotCookieListenerFactory(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(slotTrackerProvider, executorProvider);
    }

    public static SlotCookieListenerFactory create(InstanceProvider<SlotTracker> slotTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new SlotCookieListenerFactory(slotTrackerProvider, executorProvider);
    }
}
