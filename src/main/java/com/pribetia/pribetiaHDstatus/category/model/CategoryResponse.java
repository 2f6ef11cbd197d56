/*
 * Holds a decoded category response. Gson fills two lists, categories and languages, from the JSON
 * keys "category" and "language", alongside whatever BaseResponse carries. Each entry is a small
 * id-plus-text record. The getters and setters only read and replace the list references, so every
 * caller works on the same lists.
 */
package com.pribetia.pribetiaHDstatus.category.model;

import java.util.List;

import unnamed.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CategoryResponse extends BaseResponse {

    /**
     * Left null, not empty, when the JSON has no such key, so callers must check before iterating.
     */
    @SerializedName("category")
    public List<Category> mCategory;
    @SerializedName("language")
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

        @SerializedName("id")
        public int mLId;
        @SerializedName("value")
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
     * Not static, so code outside CategoryResponse needs an enclosing instance to build one, as in
     * response.new Category(). Language is static and needs none.
     */
    public class Category {

        @SerializedName("id")
        public int mCId;
        @SerializedName("logo")
        public String mCLogo;
        @SerializedName("name")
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
