// Stand-in for the ads SDK: the factory of AdRequestEmitter.
package unnamed;

import java.util.Set;

public final class AdRequestEmitterFactory implements InstanceFactory<AdRequestEmitter> {
    public final InstanceProvider<Set<ListenerPair<AdRequestListener>>> listenersProvider;

    public AdRequestEmitterFactory(InstanceProvider<Set<ListenerPair<AdRequestListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static AdRequestEmitterFactory create(InstanceProvider<Set<ListenerPair<AdRequestListener>>> listenersProvider) {
        return new AdRequestEmitterFactory(listenersProvider);
    }

    @Override
    public AdRequestEmitter get() {
        return new AdRequestEmitter(listenersProvider.get());
    }
}
