/*
 * Request object with one field, which Gson writes under the JSON key "keyword"; with default Gson
 * settings a null keyword is left out.
 */
package com.pribetia.pribetiaHDstatus.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchVideoRequest {
    @SerializedName("keyword")
    public String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
