// Stand-in for the ads SDK: the factory of RequestEmitter.
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RequestEmitterFactory implements InstanceFactory<RequestEmitter> {
    public final InstanceProvider<CookieEmitter> cookieEmitterProvider;
    public final InstanceProvider<Set<ListenerPair<HeaderListener>>> listenersProvider;
    public final InstanceProvider<Executor> executorProvider;

    public RequestEmitterFactory(InstanceProvider<CookieEmitter> cookieEmitterProvider, InstanceProvider<Set<ListenerPair<HeaderListener>>> listenersProvider, InstanceProvider<Executor> executorProvider) {
        this.cookieEmitterProvider = cookieEmitterProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    public static RequestEmitterFactory create(InstanceProvider<CookieEmitter> cookieEmitterProvider, InstanceProvider<Set<ListenerPair<HeaderListener>>> listenersProvider, InstanceProvider<Executor> executorProvider) {
        return new RequestEmitterFactory(cookieEmitterProvider, listenersProvider, executorProvider);
    }

    @Override
    public RequestEmitter get() {
        return new RequestEmitter(cookieEmitterProvider.get(), listenersProvider.get(), executorProvider.get());
    }
}
