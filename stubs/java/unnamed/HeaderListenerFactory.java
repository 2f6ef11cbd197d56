// Stand-in for the ads SDK: the factory of a HeaderListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class HeaderListenerFactory extends ListenerPairFactory<HeaderListener> {
    public HeaderListenerFactory(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(urlTrackerProvider, executorProvider);
    }

    public static HeaderListenerFactory create(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new HeaderListenerFactory(urlTrackerProvider, executorProvider);
    }
}
