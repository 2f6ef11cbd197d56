// Stand-in for the ads SDK: an emitter over a set of LogListener pairs.
package unnamed;

import java.util.Set;

public final class LogEmitter extends ListenerEmitter<LogListener> {
    public LogEmitter(Set<ListenerPair<LogListener>> listeners) {
        super(listeners);
    }
}
