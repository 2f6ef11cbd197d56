// Stand-in for the ads SDK: the factory of a StatusListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class VisibilityListenerFactory extends ListenerPairFactory<StatusListener> {
    public VisibilityListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static VisibilityListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new VisibilityListenerFactory(viewTrackerProvider, executorProvider);
    }
}
