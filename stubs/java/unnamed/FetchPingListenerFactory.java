// Stand-in for the ads SDK: the factory of a PingListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class FetchPingListenerFactory extends ListenerPairFactory<PingListener> {
    public FetchPingListenerFactory(InstanceProvider<FetchEmitter> fetchEmitterProvider, InstanceProvider<Executor> executorProvider) {
        super(fetchEmitterProvider, executorProvider);
    }

    public static FetchPingListenerFactory create(InstanceProvider<FetchEmitter> fetchEmitterProvider, InstanceProvider<Executor> executorProvider) {
        return new FetchPingListenerFactory(fetchEmitterProvider, executorProvider);
    }
}
