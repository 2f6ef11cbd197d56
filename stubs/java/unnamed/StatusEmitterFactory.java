// Stand-in for the ads SDK: the factory of StatusEmitter.
package unnamed;

import java.util.Set;

public final class StatusEmitterFactory implements InstanceFactory<StatusEmitter> {
    public final InstanceProvider<Set<ListenerPair<StatusListener>>> listenersProvider;

    public StatusEmitterFactory(InstanceProvider<Set<ListenerPair<StatusListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static StatusEmitterFactory create(InstanceProvider<Set<ListenerPair<StatusListener>>> listenersProvider) {
        return new StatusEmitterFactory(listenersProvider);
    }

    @Override
    public StatusEmitter get() {
        return new StatusEmitter(listenersProvider.get());
    }
}
