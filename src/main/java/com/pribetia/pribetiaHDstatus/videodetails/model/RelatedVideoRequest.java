/*
 * A Gson body holding a single video id, serialised under v_id.
 */
package com.pribetia.pribetiaHDstatus.videodetails.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the videos related to one video.
 */
public class RelatedVideoRequest {

    /**
     * The key the server reads; renaming the field does not change it.
     */
    @SerializedName("v_id")
    public int mVId;

    public RelatedVideoRequest(int vId) {
        mVId = vId;
    }

    public int getVId() {
        return mVId;
    }
}
