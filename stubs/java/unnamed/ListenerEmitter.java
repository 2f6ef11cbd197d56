// Stand-in for the ads SDK: the common part of the emitters, the set of listener pairs each is built on.
package unnamed;

import java.util.Set;

public abstract class ListenerEmitter<T> {
    public final Set<ListenerPair<T>> listeners;

    protected ListenerEmitter(Set<ListenerPair<T>> listeners) {
        this.listeners = listeners;
    }
}
