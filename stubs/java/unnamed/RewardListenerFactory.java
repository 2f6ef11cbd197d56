// Stand-in for the ads SDK: the factory of a TokenListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class RewardListenerFactory extends ListenerPairFactory<TokenListener> {
    public RewardListenerFactory(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(viewTrackerProvider, executorProvider);
    }

    public static RewardListenerFactory create(InstanceProvider<ViewTracker> viewTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new RewardListenerFactory(viewTrackerProvider, executorProvider);
    }
}
