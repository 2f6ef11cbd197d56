// Stand-in for the ads SDK: an emitter over a set of HookListener pairs.
package unnamed;

import java.util.Set;

public final class HandlerEmitter extends ListenerEmitter<HookListener> {
    public HandlerEmitter(Set<ListenerPair<HookListener>> listeners) {
        super(listeners);
    }
}
