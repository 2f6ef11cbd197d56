/*
 * Holds a search reply that Gson decodes: the "data" array of the JSON body becomes a list of
 * id/title entries, alongside whatever fields BaseResponse maps.
 */
package com.pribetia.pribetiaHDstatus.search.model;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class SearchResponse extends BaseResponse {

    /**
     * Null when the reply has no "data" key, because Gson leaves unmatched fields at their
     * default.
     */
    @SerializedName("data")
    public List<SearchModel> mSearchData;

    public List<SearchModel> getSearchData() {
        return mSearchData;
    }

    public void setSearchData(List<SearchModel> mSearchData) {
        this.mSearchData = mSearchData;
    }

    /**
     * Serializable, so one entry can be put into a Bundle or an Intent extra.
     */
    public static class SearchModel implements Serializable {

        @SerializedName("id")
        public int mTId;

        @SerializedName("title")
        public String mTTitle;

        public int getTId() {
            return mTId;
        }

        public String getTTitle() {
            return mTTitle;
        }

        public void setTId(int mTId) {
            this.mTId = mTId;
        }

        public void setTTitle(String mTTitle) {
            this.mTTitle = mTTitle;
        }
    }
}
