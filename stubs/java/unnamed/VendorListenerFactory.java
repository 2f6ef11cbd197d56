// Stand-in for the ads SDK: the factory of a TokenListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class VendorListenerFactory extends ListenerPairFactory<TokenListener> {
    public VendorListenerFactory(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(urlTrackerProvider, executorProvider);
    }

    public static VendorListenerFactory create(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new VendorListenerFactory(urlTrackerProvider, executorProvider);
    }
}
