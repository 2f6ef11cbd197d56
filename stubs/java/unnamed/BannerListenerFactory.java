// Stand-in for the ads SDK: the factory of a SessionListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class BannerListenerFactory extends ListenerPairFactory<SessionListener> {
    public BannerListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static BannerListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new BannerListenerFactory(viewTrackerProvider, executorProvider);
    }
}
