// Stand-in for the ads SDK: the factory of TokenEmitter.
package unnamed;

import java.util.Set;

public final class TokenEmitterFactory implements InstanceFactory<TokenEmitter> {
    public final InstanceProvider<Set<ListenerPair<TokenListener>>> listenersProvider;

    public TokenEmitterFactory(InstanceProvider<Set<ListenerPair<TokenListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static TokenEmitterFactory create(InstanceProvider<Set<ListenerPair<TokenListener>>> listenersProvider) {
        return new TokenEmitterFactory(listenersProvider);
    }

    @Override
    public TokenEmitter get() {
        return new TokenEmitter(listenersProvider.get());
    }
}
