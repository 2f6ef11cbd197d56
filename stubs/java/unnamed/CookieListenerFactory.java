// Stand-in for the ads SDK: the factory of a CookieListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class CookieListenerFactory extends ListenerPairFactory<CookieListener> {
    public CookieListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static CookieListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new CookieListenerFactory(viewTrackerProvider, executorProvider);
    }
}
