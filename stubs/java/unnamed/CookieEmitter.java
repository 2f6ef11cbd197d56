// Stand-in for the ads SDK: an emitter over a set of CookieListener pairs.
package unnamed;

import java.util.Set;

public final class CookieEmitter extends ListenerEmitter<CookieListener> {
    public CookieEmitter(Set<ListenerPair<CookieListener>> listeners) {
        super(listeners);
    }
}
