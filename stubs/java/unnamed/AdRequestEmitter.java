// Stand-in for the ads SDK: an emitter over a set of AdRequestListener pairs.
package unnamed;

import java.util.Set;

public final class AdRequestEmitter extends ListenerEmitter<AdRequestListener> {
    public AdRequestEmitter(Set<ListenerPair<AdRequestListener>> listeners) {
        super(listeners);
    }
}
