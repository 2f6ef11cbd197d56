// Stand-in for the ads SDK: the factory of a GatewayListener pair.
package unnamed;

public final class GatewayListenerFactory extends ListenerPairFactory<GatewayListener> {
    public GatewayListenerFactory(LifecycleModule lifecycle, InstanceProvider<GatewayConfig> gatewayConfigProvider) {
        super(gatewayConfigProvider, ExecutorProviderFactory.create());
    }
}
