package com.pribetia.pribetiaHDstatus.category.model;

import java.util.List;

import unnamed.BaseResponse;
import unnamed.al5;

/**
 * No default list is assigned here, so getCategory and getLanguage can return null and callers
 * must check before iterating.
 */
public class CategoryResponse extends BaseResponse {

    @al5("category")
    public List<Category> mCategory;
    @al5("language")
    public List<Language> mLanguage;

    public List<Category> getCategory() {
        return mCategory;
    }

    public List<Language> getLanguage() {
        return mLanguage;
    }

    public void setCategory(List<Category> category) {
        mCategory = category;
    }

    public void setLanguage(List<Language> language) {
        mLanguage = language;
    }

    public static class Language {

        @al5("id")
        public int mLId;
        @al5("value")
        public String mLName;

        public int getLId() {
            return mLId;
        }

        public String getLName() {
            return mLName;
        }

        public void setLId(int LId) {
            mLId = LId;
        }

        public void setLName(String LName) {
            mLName = LName;
        }
    }

    /**
     * Unlike Language, Category is a non-static inner class, so every instance holds a reference
     * to a CategoryResponse and cannot be created without one.
     */
    public class Category {

        @al5("id")
        public int mCId;
        @al5("logo")
        public String mCLogo;
        @al5("name")
        public String mCName;

        public int getCId() {
            return mCId;
        }

        public String getCLogo() {
            return mCLogo;
        }

        public String getCName() {
            return mCName;
        }

        public void setCId(int CId) {
            mCId = CId;
        }

        public void setCLogo(String CLogo) {
            mCLogo = CLogo;
        }

        public void setCName(String CName) {
            mCName = CName;
        }
    }
}
