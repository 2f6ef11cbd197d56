// Stand-in for the ads SDK: the factory of InterceptorEmitter.
package unnamed;

import java.util.Set;

public final class InterceptorEmitterFactory implements InstanceFactory<InterceptorEmitter> {
    public final InstanceProvider<Set<ListenerPair<InterceptorContract.Interceptor>>> listenersProvider;

    public InterceptorEmitterFactory(InstanceProvider<Set<ListenerPair<InterceptorContract.Interceptor>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static InterceptorEmitterFactory create(InstanceProvider<Set<ListenerPair<InterceptorContract.Interceptor>>> listenersProvider) {
        return new InterceptorEmitterFactory(listenersProvider);
    }

    @Override
    public InterceptorEmitter get() {
        return new InterceptorEmitter(listenersProvider.get());
    }
}
