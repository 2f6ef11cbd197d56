// Stand-in for the ads SDK: the factory of SignalEmitter.
package unnamed;

import java.util.Set;

public final class SignalEmitterFactory implements InstanceFactory<SignalEmitter> {
    public final InstanceProvider<Set<ListenerPair<SignalListener>>> listenersProvider;

    public SignalEmitterFactory(InstanceProvider<Set<ListenerPair<SignalListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static SignalEmitterFactory create(InstanceProvider<Set<ListenerPair<SignalListener>>> listenersProvider) {
        return new SignalEmitterFactory(listenersProvider);
    }

    @Override
    public SignalEmitter get() {
        return new SignalEmitter(listenersProvider.get());
    }
}
