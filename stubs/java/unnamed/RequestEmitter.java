// Stand-in for the ads SDK: an emitter over a set of HeaderListener pairs.
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RequestEmitter extends ListenerEmitter<HeaderListener> {
    public final CookieEmitter cookieEmitter;
    public final Executor executor;

    public RequestEmitter(CookieEmitter cookieEmitter, Set<ListenerPair<HeaderListener>> listeners, Executor executor) {
        super(listeners);
        this.cookieEmitter = cookieEmitter;
        this.executor = executor;
    }
}
