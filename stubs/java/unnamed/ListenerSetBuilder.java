// Stand-in for the ads SDK: builds a ListenerSet; the order of adding is kept and repeats are dropped.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSetBuilder<E> {
    private final Set<E> elements;

    public ListenerSetBuilder(int expectedSize) {
        elements = new LinkedHashSet<>(Math.max(16, expectedSize * 2));
    }

    public ListenerSetBuilder<E> add(E element) {
        elements.add(element);
        return this;
    }

    public ListenerSetBuilder<E> addAll(Collection<? extends E> collection) {
        elements.addAll(collection);
        return this;
    }

    public ListenerSet<E> build() {
        return new ListenerSet<>(new LinkedHashSet<>(elements));
    }
}
