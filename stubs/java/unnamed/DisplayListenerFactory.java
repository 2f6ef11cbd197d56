// Stand-in for the ads SDK: the factory of a TokenListener pair.
package unnamed;

public final class DisplayListenerFactory extends ListenerPairFactory<TokenListener> {
    public DisplayListenerFactory(LifecycleModule lifecycle, InstanceProvider<SessionHolder> sessionHolderProvider) {
        super(sessionHolderProvider, ExecutorProviderFactory.create());
    }
}
