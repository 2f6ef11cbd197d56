// Stand-in for the ads SDK: the factory of HandlerEmitter.
package unnamed;

import java.util.Set;

public final class HandlerEmitterFactory implements InstanceFactory<HandlerEmitter> {
    public final LifecycleModule lifecycle;
    public final InstanceProvider<Set<ListenerPair<HookListener>>> listenersProvider;

    public HandlerEmitterFactory(LifecycleModule lifecycle, InstanceProvider<Set<ListenerPair<HookListener>>> listenersProvider) {
        this.lifecycle = lifecycle;
        this.listenersProvider = listenersProvider;
    }

    public static HandlerEmitter provide(LifecycleModule lifecycle, Set<ListenerPair<HookListener>> listeners) {
        return new HandlerEmitter(listeners);
    }

    @Override
    public HandlerEmitter get() {
        return provide(lifecycle, listenersProvider.get());
    }
}
