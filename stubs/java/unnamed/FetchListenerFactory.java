// Stand-in for the ads SDK: the factory of a FetchListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class FetchListenerFactory extends ListenerPairFactory<FetchListener> {
    public FetchListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static FetchListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new FetchListenerFactory(viewTrackerProvider, executorProvider);
    }
}
