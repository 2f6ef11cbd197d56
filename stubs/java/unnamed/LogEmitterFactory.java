// Stand-in for the ads SDK: the factory of LogEmitter.
package unnamed;

import java.util.Set;

public final class LogEmitterFactory implements InstanceFactory<LogEmitter> {
    public final InstanceProvider<Set<ListenerPair<LogListener>>> listenersProvider;

    public LogEmitterFactory(InstanceProvider<Set<ListenerPair<LogListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static LogEmitterFactory create(InstanceProvider<Set<ListenerPair<LogListener>>> listenersProvider) {
        return new LogEmitterFactory(listenersProvider);
    }

    @Override
    public LogEmitter get() {
        return new LogEmitter(listenersProvider.get());
    }
}
