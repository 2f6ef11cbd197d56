// Stand-in for the ads SDK: the factory of a PingListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class PingListenerFactory extends ListenerPairFactory<PingListener> {
    public PingListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static PingListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new PingListenerFactory(viewTrackerProvider, executorProvider);
    }
}
