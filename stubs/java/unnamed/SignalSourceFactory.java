// Stand-in for the ads SDK: the factory of SignalSource.
package unnamed;

public final class SignalSourceFactory implements InstanceFactory<SignalSource> {
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<DisplaySettings> displaySettingsProvider;

    public SignalSourceFactory(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<DisplaySettings> displaySettingsProvider) {
        this.appContextInfoProvider = appContextInfoProvider;
        this.displaySettingsProvider = displaySettingsProvider;
    }

    public static SignalSourceFactory create(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<DisplaySettings> displaySettingsProvider) {
        return new SignalSourceFactory(appContextInfoProvider, displaySettingsProvider);
    }

    @Override
    public SignalSource get() {
        return new SignalSource(appContextInfoProvider.get(), displaySettingsProvider.get());
    }
}
