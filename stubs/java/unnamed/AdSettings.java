// Stand-in for the ads SDK: the settings of one ad unit.
package unnamed;

import org.json.JSONObject;

public final class AdSettings {
    public final AppContextInfo appContextInfo;
    public final VersionInfo versionInfo;
    public final JSONObject json;
    public final SettingsDefaults defaults;

    public AdSettings(AppContextInfo appContextInfo, VersionInfo versionInfo, JSONObject json, SettingsDefaults defaults) {
        this.appContextInfo = appContextInfo;
        this.versionInfo = versionInfo;
        this.json = json;
        this.defaults = defaults;
    }
}
