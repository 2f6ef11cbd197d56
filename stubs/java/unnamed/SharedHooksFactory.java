// Stand-in for the ads SDK: the factory of the shared hook set.
package unnamed;

import java.util.Set;

public final class SharedHooksFactory implements InstanceFactory<Set<ListenerPair<HookListener>>> {
    public final HookModule module;

    public SharedHooksFactory(HookModule module) {
        this.module = module;
    }

    public static SharedHooksFactory create(HookModule module) {
        return new SharedHooksFactory(module);
    }

    public static Set<ListenerPair<HookListener>> provide(HookModule module) {
        return module.sharedHooks();
    }

    @Override
    public Set<ListenerPair<HookListener>> get() {
        return provide(module);
    }
}
