// Stand-in for the ads SDK: the factory of SessionHolder.
package unnamed;

public final class SessionHolderFactory implements InstanceFactory<SessionHolder> {
    public final InstanceProvider<Environment> environmentProvider;
    public final InstanceProvider<FormatRegistry> formatRegistryProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<VersionInfo> versionInfoProvider;

    public SessionHolderFactory(InstanceProvider<Environment> environmentProvider, InstanceProvider<FormatRegistry> formatRegistryProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<VersionInfo> versionInfoProvider) {
        this.environmentProvider = environmentProvider;
        this.formatRegistryProvider = formatRegistryProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public SessionHolder get() {
        return new SessionHolder(environmentProvider.get(), formatRegistryProvider.get(), appContextInfoProvider.get(), versionInfoProvider.get());
    }
}
