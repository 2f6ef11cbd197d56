// Stand-in for the ads SDK: the factory of CookieEmitter.
package unnamed;

import java.util.Set;

public final class CookieEmitterFactory implements InstanceFactory<CookieEmitter> {
    public final InstanceProvider<Set<ListenerPair<CookieListener>>> listenersProvider;

    public CookieEmitterFactory(InstanceProvider<Set<ListenerPair<CookieListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static CookieEmitterFactory create(InstanceProvider<Set<ListenerPair<CookieListener>>> listenersProvider) {
        return new CookieEmitterFactory(listenersProvider);
    }

    @Override
    public CookieEmitter get() {
        return new CookieEmitter(listenersProvider.get());
    }
}
