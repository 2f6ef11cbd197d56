// Stand-in for the ads SDK: a set made anew on each get() from single providers and collection providers.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSetFactory<T> implements InstanceFactory<Set<T>> {
    public final List<InstanceProvider<T>> providers;
    public final List<InstanceProvider<Collection<T>>> collectionProviders;

    public ProviderSetFactory(List<InstanceProvider<T>> providers, List<InstanceProvider<Collection<T>>> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static ProviderSetBuilder builder(int providerCount, int collectionProviderCount) {
        return new ProviderSetBuilder(providerCount, collectionProviderCount);
    }

    /**
     * Single providers come first, then the collections, each in the order it was added.
     */
    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (InstanceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        for (InstanceProvider<Collection<T>> provider : collectionProviders) {
            set.addAll(provider.get());
        }
        return Collections.unmodifiableSet(set);
    }
}
