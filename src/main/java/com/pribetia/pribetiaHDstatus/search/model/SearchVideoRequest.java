package com.pribetia.pribetiaHDstatus.search.model;

import unnamed.al5;

/**
 * Same single keyword field and shape as SimpleSearchRequest. The two differ only by type.
 */
public class SearchVideoRequest {
    @al5("keyword")
    public String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
