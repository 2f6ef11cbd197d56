/*
 * Gson target for the ad settings reply: the inherited status and message, plus a list of
 * key/value rows read through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ad settings as key/value pairs (banner_id, interstitial_id, video_id).
 */
public class AdSettingsResponse extends BaseResponse {

    /**
     * Null when the reply has no data field.
     */
    @SerializedName("data")
    public List<AdSetting> mData;

    public List<AdSetting> getData() {
        return mData;
    }

    public static class AdSetting {

        @SerializedName("key")
        public String mKey;

        @SerializedName("value")
        public String mValue;

        public String getKey() {
            return mKey;
        }

        public String getValue() {
            return mValue;
        }
    }
}
