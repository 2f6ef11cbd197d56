/*
 * Holds a page number that Gson reads and writes under the JSON key "page".
 */
package com.pribetia.pribetiaHDstatus;

import com.google.gson.annotations.SerializedName;

/**
 * Base Request
 */

public class BaseRequest {
    @SerializedName("page")
    public int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
