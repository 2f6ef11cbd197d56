/*
 * Holds a page of videos decoded by Gson, a count plus the data list, and can splice ad
 * placeholders into that list. VideoModel serves both as the decoded video record and as a row
 * kind. List rows carry video data, while the ad rows built by addAds carry only their type.
 * DownloadActivity builds VideoModel objects from database rows the same way, through the
 * no-argument constructor.
 */
package com.pribetia.pribetiaHDstatus.category.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class VideoResponse extends BaseResponse {
    @SerializedName("count")
    public int mCount;

    @SerializedName("data")
    public List<VideoModel> mData;

    /**
     * Inserts an ad at each copy index that is a nonzero multiple of 3, placing it at that same
     * index in the live list. Earlier inserts shift later items, so with 7 videos v0..v6 the
     * result is v0 v1 v2 AD v3 v4 AD v5 v6. Ads land at final positions 3 and 6, only the first
     * group has three videos, and no ad follows the last video. A null or empty list is left as it
     * is.
     */
    public void addAds() {
        if (mData != null && mData.size() > 0) {
            int index = 0;
            // iterate over a copy so ads can be inserted into mData
            for (VideoModel videoModel : new ArrayList<>(mData)) {
                if (index != 0 && (index % 3) == 0) {
                    mData.add(index, new VideoModel(VideoModel.TYPE_AD));
                }
                index++;
            }
        }
    }

    public int getCount() {
        return mCount;
    }

    public List<VideoModel> getData() {
        return mData;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setData(List<VideoModel> data) {
        mData = data;
    }

    public static class VideoModel implements Serializable {

        /**
         * Row kinds stored in mType. addAds creates TYPE_AD rows, and every model built through
         * the no-argument constructor is TYPE_LIST.
         */
        public static final int TYPE_LIST = 1;
        public static final int TYPE_LOAD = 2;
        public static final int TYPE_AD = 3;
        public int mType = TYPE_LIST;

        public VideoModel() {
            this(TYPE_LIST);
        }

        public VideoModel(int type) {
            this.mType = type;

        }


        public int getType() {
            return mType;
        }


        /**
         * The id is an int, but view and size arrive as strings, so any formatting of them is up
         * to the caller.
         */
        @SerializedName("id")
        public int mVId;
        @SerializedName("language_name")
        public String mVLanguage;
        @SerializedName("size")
        public String mVSize;
        @SerializedName("thumbnail")
        public String mVThumbnail;
        @SerializedName("path")
        public String mVPath;
        @SerializedName("view")
        public String mVView;
        @SerializedName("video_of_day")
        public int mVVideoOfDay;
        @SerializedName("language_id")
        public int mVLanguageId;
        @SerializedName("title")
        public String mVTitle;
        @SerializedName("category_name")
        public String mVCategory;

        public String getVCategory() {
            return mVCategory;
        }

        public int getVId() {
            return mVId;
        }

        public String getVLanguage() {
            return mVLanguage;
        }

        public int getVLanguageId() {
            return mVLanguageId;
        }

        public String getVPath() {
            return mVPath;
        }

        public String getVSize() {
            return mVSize;
        }

        public String getVThumbnail() {
            return mVThumbnail;
        }

        public String getVTitle() {
            return mVTitle;
        }

        public int getVVideoOfDay() {
            return mVVideoOfDay;
        }

        public String getVView() {
            return mVView;
        }

        public void setVCategory(String VCategory) {
            mVCategory = VCategory;
        }

        public void setVId(int VId) {
            mVId = VId;
        }

        public void setVLanguage(String VLanguage) {
            mVLanguage = VLanguage;
        }

        public void setVLanguageId(int VLanguageId) {
            mVLanguageId = VLanguageId;
        }

        public void setVPath(String VPath) {
            mVPath = VPath;
        }

        public void setVSize(String VSize) {
            mVSize = VSize;
        }

        public void setVThumbnail(String VThumbnail) {
            mVThumbnail = VThumbnail;
        }

        public void setVTitle(String VTitle) {
            mVTitle = VTitle;
        }

        public void setVVideoOfDay(int VVideoOfDay) {
            mVVideoOfDay = VVideoOfDay;
        }

        public void setVView(String VView) {
            mVView = VView;
        }




    }
}
