// Stand-in for the ads SDK: the ad cache as a DispatchListener set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class DispatchListenersFactory implements InstanceFactory<Set<ListenerPair<DispatchListener>>> {
    public final LifecycleModule lifecycle;
    public final InstanceProvider<AdCache> adCacheProvider;

    public DispatchListenersFactory(LifecycleModule lifecycle, InstanceProvider<AdCache> adCacheProvider) {
        this.lifecycle = lifecycle;
        this.adCacheProvider = adCacheProvider;
    }

    public static Set<ListenerPair<DispatchListener>> provide(LifecycleModule lifecycle, AdCache adCache) {
        return Collections.singleton(new ListenerPair<>(adCache, ExecutorProviderFactory.provide()));
    }

    @Override
    public Set<ListenerPair<DispatchListener>> get() {
        return provide(lifecycle, adCacheProvider.get());
    }
}
