// Stand-in for the ads SDK: an emitter over a set of TrackingListener pairs.
package unnamed;

import java.util.Set;

public final class TrackingEventEmitter extends ListenerEmitter<TrackingListener> {
    public TrackingEventEmitter(Set<ListenerPair<TrackingListener>> listeners) {
        super(listeners);
    }
}
