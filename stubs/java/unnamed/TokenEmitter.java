// Stand-in for the ads SDK: an emitter over a set of TokenListener pairs.
package unnamed;

import java.util.Set;

public final class TokenEmitter extends ListenerEmitter<TokenListener> {
    public TokenEmitter(Set<ListenerPair<TokenListener>> listeners) {
        super(listeners);
    }
}
