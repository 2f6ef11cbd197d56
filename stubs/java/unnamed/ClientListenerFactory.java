// Stand-in for the ads SDK: the factory of an AdRequestListener pair.
package unnamed;

public final class ClientListenerFactory extends ListenerPairFactory<AdRequestListener> {
    public ClientListenerFactory(EventSubjectModule module, InstanceProvider<Gateway> gatewayProvider) {
        super(gatewayProvider, ExecutorProviderFactory.create());
    }

    public static ClientListenerFactory create(EventSubjectModule module, InstanceProvider<Gateway> gatewayProvider) {
        return new ClientListenerFactory(module, gatewayProvider);
    }
}
