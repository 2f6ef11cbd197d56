// Stand-in for the ads SDK: the factory of Gateway.
package unnamed;

import android.content.Context;

public final class GatewayFactory implements InstanceFactory<Gateway> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<ClientConfig> clientConfigProvider;

    public GatewayFactory(InstanceProvider<Context> contextProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<ClientConfig> clientConfigProvider) {
        this.contextProvider = contextProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    public static GatewayFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<ClientConfig> clientConfigProvider) {
        return new GatewayFactory(contextProvider, appContextInfoProvider, clientConfigProvider);
    }

    @Override
    public Gateway get() {
        return new Gateway(contextProvider.get(), appContextInfoProvider.get(), clientConfigProvider.get());
    }
}
