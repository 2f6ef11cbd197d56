package com.pribetia.pribetiaHDstatus.search.model;

import unnamed.al5;

/**
 * Carries just the search keyword. A null keyword is stored as given.
 */
public class SimpleSearchRequest {

    @al5("keyword")
    public String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
