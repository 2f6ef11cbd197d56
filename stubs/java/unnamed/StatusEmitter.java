// Stand-in for the ads SDK: an emitter over a set of StatusListener pairs.
package unnamed;

import java.util.Set;

public final class StatusEmitter extends ListenerEmitter<StatusListener> {
    public StatusEmitter(Set<ListenerPair<StatusListener>> listeners) {
        super(listeners);
    }
}
