// Stand-in for the ads SDK: an emitter over a set of PingListener pairs.
package unnamed;

import java.util.Set;

public final class PingEmitter extends ListenerEmitter<PingListener> {
    public PingEmitter(Set<ListenerPair<PingListener>> listeners) {
        super(listeners);
    }
}
