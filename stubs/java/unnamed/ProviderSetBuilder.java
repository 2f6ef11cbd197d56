// Stand-in for the ads SDK: collects the sources of a ProviderSetFactory.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProviderSetBuilder {
    private final List<InstanceProvider<?>> providers;
    private final List<InstanceProvider<? extends Collection<?>>> collectionProviders;

    public ProviderSetBuilder(int providerCount, int collectionProviderCount) {
        providers = new ArrayList<>(providerCount);
        collectionProviders = new ArrayList<>(collectionProviderCount);
    }

    public ProviderSetBuilder addProvider(InstanceProvider<?> provider) {
        providers.add(provider);
        return this;
    }

    public ProviderSetBuilder addCollectionProvider(InstanceProvider<? extends Collection<?>> provider) {
        collectionProviders.add(provider);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ProviderSetFactory<T> build() {
        return new ProviderSetFactory<T>(new ArrayList(providers), new ArrayList(collectionProviders));
    }
}
