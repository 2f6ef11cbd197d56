// Stand-in for the ads SDK: the factory of a DispatchListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class EventBridgeListenerFactory extends ListenerPairFactory<DispatchListener> {
    public EventBridgeListenerFactory(LifecycleModule lifecycle, InstanceProvider<EventManagerHolder> eventManagerHolderProvider, InstanceProvider<Executor> executorProvider) {
        super(eventManagerHolderProvider, executorProvider);
    }
}
