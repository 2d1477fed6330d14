package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in JINVANI_CATEGORY_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class JinvaniCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("jinvani_category_id")
    private long jinvani_category_id;
    @SerializedName("title")
    private String title;
    @SerializedName("photo")
    private String photo;

    public JinvaniCategoryResult() {
    }

    /**
     * Argument order is the column order that JinvaniCategoryResultDao.readEntity passes positionally.
     */
    public JinvaniCategoryResult(long jinvani_category_id, String title, String photo) {
        this.jinvani_category_id = jinvani_category_id;
        this.title = title;
        this.photo = photo;
    }

    public long getJinvani_category_id() {
        return jinvani_category_id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public void setJinvani_category_id(long jinvani_category_id) {
        this.jinvani_category_id = jinvani_category_id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
