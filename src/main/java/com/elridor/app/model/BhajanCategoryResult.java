package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in BHAJAN_CATEGORY_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class BhajanCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("bhajan_category_id")
    private long bhajan_category_id;
    @SerializedName("title")
    private String title;
    @SerializedName("photo")
    private String photo;

    public BhajanCategoryResult() {
    }

    /**
     * Argument order is the column order that BhajanCategoryResultDao.readEntity passes positionally.
     */
    public BhajanCategoryResult(long bhajan_category_id, String title, String photo) {
        this.bhajan_category_id = bhajan_category_id;
        this.title = title;
        this.photo = photo;
    }

    public long getBhajan_category_id() {
        return bhajan_category_id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public void setBhajan_category_id(long bhajan_category_id) {
        this.bhajan_category_id = bhajan_category_id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
