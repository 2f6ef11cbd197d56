// Stand-in for the ads SDK: a listener with the executor its events are delivered on.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
