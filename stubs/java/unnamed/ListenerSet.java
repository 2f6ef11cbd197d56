// Stand-in for the ads SDK: a set of listeners that cannot change once built.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ListenerSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    ListenerSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static <E> ListenerSetBuilder<E> builderWithExpectedSize(int expectedSize) {
        return new ListenerSetBuilder<>(expectedSize);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
