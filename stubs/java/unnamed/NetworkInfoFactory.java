// Stand-in for the ads SDK: the factory of NetworkInfo.
package unnamed;

public final class NetworkInfoFactory implements InstanceFactory<NetworkInfo> {
    public final InstanceProvider<Environment> environmentProvider;
    public final InstanceProvider<AdSettings> adSettingsProvider;

    public NetworkInfoFactory(InstanceProvider<Environment> environmentProvider, InstanceProvider<AdSettings> adSettingsProvider) {
        this.environmentProvider = environmentProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    public static NetworkInfoFactory create(InstanceProvider<Environment> environmentProvider, InstanceProvider<AdSettings> adSettingsProvider) {
        return new NetworkInfoFactory(environmentProvider, adSettingsProvider);
    }

    @Override
    public NetworkInfo get() {
        return new NetworkInfo(environmentProvider.get(), adSettingsProvider.get());
    }
}
