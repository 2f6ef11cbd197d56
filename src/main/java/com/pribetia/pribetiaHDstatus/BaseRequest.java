package com.pribetia.pribetiaHDstatus;

import unnamed.JsonKey;

/**
 * Base Request
 */

public class BaseRequest {
    /**
     * The "page" key names this field in serialized JSON request bodies.
     */
    @JsonKey("page")
    public int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
