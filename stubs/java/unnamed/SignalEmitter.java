// Stand-in for the ads SDK: an emitter over a set of SignalListener pairs.
package unnamed;

import java.util.Set;

public final class SignalEmitter extends ListenerEmitter<SignalListener> {
    public SignalEmitter(Set<ListenerPair<SignalListener>> listeners) {
        super(listeners);
    }
}
