/*
 * Gson body for the view-event call, with fields written as "device_id", "event_type" and
 * "video_id". It is built empty and filled through the setters, and a video id that is never set
 * stays 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One view of a video, sent when playback starts.
 */
public class ViewEventRequest {

    @SerializedName("device_id")
    public String mDeviceId;

    @SerializedName("event_type")
    public String mEventType;

    @SerializedName("video_id")
    public int mVideoId;

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public void setVideoId(int videoId) {
        mVideoId = videoId;
    }
}
