/*
 * Carries the parameters of a video list request, each stored as a Gson field under its snake_case
 * JSON key. The class only stores values.
 */
package com.pribetia.pribetiaHDstatus.category.model;

import com.google.gson.annotations.SerializedName;

public class VideoListRequest {

    /**
     * Every field is a primitive int, so a field that is never set is still serialized, as 0,
     * rather than left out.
     */
    @SerializedName("c_id")
    public int mCId;
    @SerializedName("l_id")
    public int mLId;
    @SerializedName("order_by")
    public int mOrderBy;
    @SerializedName("page")
    public int mPage;
    @SerializedName("sort")
    public int mSort;

    public int getCId() {
        return mCId;
    }

    public int getLId() {
        return mLId;
    }

    public int getOrderBy() {
        return mOrderBy;
    }

    public int getPage() {
        return mPage;
    }

    public int getSort() {
        return mSort;
    }

    public void setCId(int CId) {
        mCId = CId;
    }

    public void setLId(int LId) {
        mLId = LId;
    }

    public void setOrderBy(int orderBy) {
        mOrderBy = orderBy;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setSort(int sort) {
        mSort = sort;
    }
}
