// Stand-in for the ads SDK: the factory of SessionEmitter.
package unnamed;

import java.util.Set;

public final class SessionEmitterFactory implements InstanceFactory<SessionEmitter> {
    public final InstanceProvider<Set<ListenerPair<SessionListener>>> listenersProvider;

    public SessionEmitterFactory(InstanceProvider<Set<ListenerPair<SessionListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static SessionEmitterFactory create(InstanceProvider<Set<ListenerPair<SessionListener>>> listenersProvider) {
        return new SessionEmitterFactory(listenersProvider);
    }

    @Override
    public SessionEmitter get() {
        return new SessionEmitter(listenersProvider.get());
    }
}
