// Stand-in for the ads SDK: the parent's registry of ad events; the parent's single listeners are this registry.
package unnamed;

public final class EventRegistry implements SessionListener, StatusListener, TokenListener, HookListener {
}
