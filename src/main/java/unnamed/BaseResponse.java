/*
 * Gson base for server replies. When a field is missing from the JSON, mStatus stays false and
 * mMessage stays null, so a reply without a status reads as a failure.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Status and message that every server reply carries.
 */
public class BaseResponse {

    @SerializedName("status")
    public boolean mStatus;

    @SerializedName("message")
    public String mMessage;

    public boolean getStatus() {
        return mStatus;
    }

    public void setStatus(boolean status) {
        mStatus = status;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
