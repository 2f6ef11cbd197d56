// Stand-in for the ads SDK: the factory of GatewayEmitter.
package unnamed;

import java.util.Set;

public final class GatewayEmitterFactory implements InstanceFactory<GatewayEmitter> {
    public final InstanceProvider<Set<ListenerPair<GatewayListener>>> listenersProvider;

    public GatewayEmitterFactory(InstanceProvider<Set<ListenerPair<GatewayListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static GatewayEmitterFactory create(InstanceProvider<Set<ListenerPair<GatewayListener>>> listenersProvider) {
        return new GatewayEmitterFactory(listenersProvider);
    }

    @Override
    public GatewayEmitter get() {
        return new GatewayEmitter(listenersProvider.get());
    }
}
