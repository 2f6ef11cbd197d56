/*
 * Gson body for the register call, with the two fields written as "push_id" and "android_id". The
 * constructor sets both fields and the getters read them back.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a push user id with the device's Android id.
 */
public class RegisterRequest {

    @SerializedName("push_id")
    public String mPushId;

    @SerializedName("android_id")
    public String mAndroidId;

    public RegisterRequest(String pushId, String androidId) {
        mPushId = pushId;
        mAndroidId = androidId;
    }

    public String getPushId() {
        return mPushId;
    }

    public String getAndroidId() {
        return mAndroidId;
    }
}
