/*
 * Holds an upload's title, language, category and size; UploadActivity fills it and Gson writes it
 * as the upload_data JSON part under the u_video_* keys.
 */
package com.pribetia.pribetiaHDstatus.upload_video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadRequest {

    @SerializedName("u_video_title")
    @Expose
    public String mVTitle;
    /**
     * Language is sent by its name from getLName, not an id.
     */
    @SerializedName("u_video_language")
    @Expose
    public String mVLanguage;
    /**
     * Category id taken from getCId; stays 0 if never set.
     */
    @SerializedName("u_video_category")
    @Expose
    public int mVCategory;
    /**
     * Readable size from getFileSizeInMB, such as "1.5 MB".
     */
    @SerializedName("u_video_size")
    @Expose
    public String mVSize;


	public int getVCategory() {
	return mVCategory;
	}

	public void setVCategory(int vCategory) {
	this.mVCategory = vCategory;
	}

    public String getVSize() {
        return mVSize;
    }

    public void setVSize(String vSize) {
        this.mVSize = vSize;
    }

    public String getVTitle() {
        return mVTitle;
    }

    public void setVTitle(String vTitle) {
        this.mVTitle = vTitle;
    }

    public String getVLanguage() {
        return mVLanguage;
    }

    public void setVLanguage(String vLanguage) {
        this.mVLanguage = vLanguage;
    }
}
