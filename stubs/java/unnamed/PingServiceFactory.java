// Stand-in for the ads SDK: the factory of PingService.
package unnamed;

public final class PingServiceFactory implements InstanceFactory<PingService> {
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<String> userAgentProvider;

    public PingServiceFactory(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<String> userAgentProvider) {
        this.appContextInfoProvider = appContextInfoProvider;
        this.userAgentProvider = userAgentProvider;
    }

    public static PingServiceFactory create(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<String> userAgentProvider) {
        return new PingServiceFactory(appContextInfoProvider, userAgentProvider);
    }

    @Override
    public PingService get() {
        return new PingService(appContextInfoProvider.get(), userAgentProvider.get());
    }
}
