// Stand-in for the ads SDK: the factory of a TokenListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class FetchParamsListenerFactory extends ListenerPairFactory<TokenListener> {
    public FetchParamsListenerFactory(InstanceProvider<FetchEmitter> fetchEmitterProvider, InstanceProvider<Executor> executorProvider) {
        super(fetchEmitterProvider, executorProvider);
    }

    public static FetchParamsListenerFactory create(InstanceProvider<FetchEmitter> fetchEmitterProvider, InstanceProvider<Executor> executorProvider) {
        return new FetchParamsListenerFactory(fetchEmitterProvider, executorProvider);
    }
}
