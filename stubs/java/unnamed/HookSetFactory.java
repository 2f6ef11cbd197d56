// Stand-in for the ads SDK: the ad cache as a HookListener set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class HookSetFactory implements InstanceFactory<Set<ListenerPair<HookListener>>> {
    public final LifecycleModule lifecycle;
    public final InstanceProvider<AdCache> adCacheProvider;

    public HookSetFactory(LifecycleModule lifecycle, InstanceProvider<AdCache> adCacheProvider) {
        this.lifecycle = lifecycle;
        this.adCacheProvider = adCacheProvider;
    }

    public static Set<ListenerPair<HookListener>> provide(LifecycleModule lifecycle, AdCache adCache) {
        return Collections.singleton(new ListenerPair<>(adCache, ExecutorProviderFactory.provide()));
    }

    @Override
    public Set<ListenerPair<HookListener>> get() {
        return provide(lifecycle, adCacheProvider.get());
    }
}
