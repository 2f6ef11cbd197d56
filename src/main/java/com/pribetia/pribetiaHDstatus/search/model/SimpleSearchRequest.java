/*
 * Request body that carries only the search text, serialized by Gson as "keyword"; it is shaped
 * the same as SearchVideoRequest.
 */
package com.pribetia.pribetiaHDstatus.search.model;

import com.google.gson.annotations.SerializedName;

public class SimpleSearchRequest {

    @SerializedName("keyword")
    public String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
