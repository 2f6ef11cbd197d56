// Stand-in for the ads SDK: the factory of a SignalListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class SignalListenerFactory extends ListenerPairFactory<SignalListener> {
    public SignalListenerFactory(InstanceProvider<SignalSource> signalSourceProvider, InstanceProvider<Executor> executorProvider) {
        super(signalSourceProvider, executorProvider);
    }

    public static SignalListenerFactory create(InstanceProvider<SignalSource> signalSourceProvider, InstanceProvider<Executor> executorProvider) {
        return new SignalListenerFactory(signalSourceProvider, executorProvider);
    }
}
