// Stand-in for the ads SDK: the factory of AdSettings.
package unnamed;

import org.json.JSONObject;

public final class SettingsFactory implements InstanceFactory<AdSettings> {
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<VersionInfo> versionInfoProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<SettingsDefaults> defaultsProvider;

    public SettingsFactory(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<VersionInfo> versionInfoProvider, InstanceProvider<JSONObject> jsonProvider, InstanceProvider<SettingsDefaults> defaultsProvider) {
        this.appContextInfoProvider = appContextInfoProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.jsonProvider = jsonProvider;
        this.defaultsProvider = defaultsProvider;
    }

    public static SettingsFactory create(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<VersionInfo> versionInfoProvider, InstanceProvider<JSONObject> jsonProvider, InstanceProvider<SettingsDefaults> defaultsProvider) {
        return new SettingsFactory(appContextInfoProvider, versionInfoProvider, jsonProvider, defaultsProvider);
    }

    @Override
    public AdSettings get() {
        return new AdSettings(appContextInfoProvider.get(), versionInfoProvider.get(), jsonProvider.get(), defaultsProvider.get());
    }
}
