// Stand-in for the ads SDK: the module that keeps the event registry and the hook sets of the parent.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class HookModule {
    private final EventRegistry eventRegistry = new EventRegistry();

    public EventRegistry eventRegistry() {
        return eventRegistry;
    }

    public Set<ListenerPair<HookListener>> sharedHooks() {
        return Collections.emptySet();
    }

    public Set<ListenerPair<HookListener>> extraHooks() {
        return Collections.emptySet();
    }
}
