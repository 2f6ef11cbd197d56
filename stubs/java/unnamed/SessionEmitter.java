// Stand-in for the ads SDK: an emitter over a set of SessionListener pairs.
package unnamed;

import java.util.Set;

public final class SessionEmitter extends ListenerEmitter<SessionListener> {
    public SessionEmitter(Set<ListenerPair<SessionListener>> listeners) {
        super(listeners);
    }
}
