// Stand-in for the ads SDK: the factory of a HookListener pair.
package unnamed;

public final class HookBridgeFactory extends ListenerPairFactory<HookListener> {
    public HookBridgeFactory(LifecycleModule lifecycle, InstanceProvider<SessionHolder> sessionHolderProvider) {
        super(sessionHolderProvider, ExecutorProviderFactory.create());
    }

    public static ListenerPair<HookListener> provide(LifecycleModule lifecycle, SessionHolder sessionHolder) {
        return new ListenerPair<>(sessionHolder, ExecutorProviderFactory.provide());
    }
}
