// Stand-in for the ads SDK: the common part of the factories that pair a listener with an executor.
package unnamed;

import java.util.concurrent.Executor;

public abstract class ListenerPairFactory<T> implements InstanceFactory<ListenerPair<T>> {
    public final InstanceProvider<? extends T> listenerProvider;
    public final InstanceProvider<? extends Executor> executorProvider;

    protected ListenerPairFactory(InstanceProvider<? extends T> listenerProvider, InstanceProvider<? extends Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public ListenerPair<T> get() {
        return new ListenerPair<>(listenerProvider.get(), executorProvider.get());
    }
}
