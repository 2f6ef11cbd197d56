// Stand-in for the ads SDK: the factory of PingEmitter.
package unnamed;

import java.util.Set;

public final class PingEmitterFactory implements InstanceFactory<PingEmitter> {
    public final InstanceProvider<Set<ListenerPair<PingListener>>> listenersProvider;

    public PingEmitterFactory(InstanceProvider<Set<ListenerPair<PingListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static PingEmitterFactory create(InstanceProvider<Set<ListenerPair<PingListener>>> listenersProvider) {
        return new PingEmitterFactory(listenersProvider);
    }

    @Override
    public PingEmitter get() {
        return new PingEmitter(listenersProvider.get());
    }
}
