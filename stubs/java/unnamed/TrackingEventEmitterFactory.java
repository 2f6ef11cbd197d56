// Stand-in for the ads SDK: the factory of TrackingEventEmitter.
package unnamed;

import java.util.Set;

public final class TrackingEventEmitterFactory implements InstanceFactory<TrackingEventEmitter> {
    public final InstanceProvider<Set<ListenerPair<TrackingListener>>> listenersProvider;

    public TrackingEventEmitterFactory(InstanceProvider<Set<ListenerPair<TrackingListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static TrackingEventEmitterFactory create(InstanceProvider<Set<ListenerPair<TrackingListener>>> listenersProvider) {
        return new TrackingEventEmitterFactory(listenersProvider);
    }

    @Override
    public TrackingEventEmitter get() {
        return new TrackingEventEmitter(listenersProvider.get());
    }
}
