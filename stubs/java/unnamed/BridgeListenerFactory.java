// Stand-in for the ads SDK: the factory of an AdRequestListener pair.
package unnamed;

public final class BridgeListenerFactory extends ListenerPairFactory<AdRequestListener> {
    public BridgeListenerFactory(RelayModule module, InstanceProvider<Bridge> bridgeProvider) {
        super(bridgeProvider, ExecutorProviderFactory.create());
    }

    public static BridgeListenerFactory create(RelayModule module, InstanceProvider<Bridge> bridgeProvider) {
        return new BridgeListenerFactory(module, bridgeProvider);
    }
}
