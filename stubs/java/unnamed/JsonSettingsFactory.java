// Stand-in for the ads SDK: the factory of the ad unit's settings as JSON.
package unnamed;

import java.util.Collections;

import org.json.JSONObject;

public final class JsonSettingsFactory implements InstanceFactory<JSONObject> {
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;

    public JsonSettingsFactory(InstanceProvider<AppContextInfo> appContextInfoProvider) {
        this.appContextInfoProvider = appContextInfoProvider;
    }

    public static JsonSettingsFactory create(InstanceProvider<AppContextInfo> appContextInfoProvider) {
        return new JsonSettingsFactory(appContextInfoProvider);
    }

    /**
     * Null when no ad unit is set: the ad slot then does not listen.
     */
    @Override
    public JSONObject get() {
        String adUnitId = appContextInfoProvider.get().adUnitId;
        return adUnitId == null ? null : new JSONObject(Collections.singletonMap("ad_unit_id", adUnitId));
    }
}
