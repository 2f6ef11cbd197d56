// Stand-in for the ads SDK: the factory of the extra hook set.
package unnamed;

import java.util.Set;

public final class ExtraHooksFactory implements InstanceFactory<Set<ListenerPair<HookListener>>> {
    public final HookModule module;

    public ExtraHooksFactory(HookModule module) {
        this.module = module;
    }

    public static ExtraHooksFactory create(HookModule module) {
        return new ExtraHooksFactory(module);
    }

    public static Set<ListenerPair<HookListener>> provide(HookModule module) {
        return module.extraHooks();
    }

    @Override
    public Set<ListenerPair<HookListener>> get() {
        return provide(module);
    }
}
