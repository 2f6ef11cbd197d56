// Stand-in for the ads SDK: an emitter over a set of GatewayListener pairs.
package unnamed;

import java.util.Set;

public final class GatewayEmitter extends ListenerEmitter<GatewayListener> {
    public GatewayEmitter(Set<ListenerPair<GatewayListener>> listeners) {
        super(listeners);
    }
}
