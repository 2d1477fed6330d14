package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SITE_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class SiteResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("site_id")
    private long site_id;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;

    public SiteResult() {
    }

    /**
     * Argument order is the column order that SiteResultDao.readEntity passes positionally.
     */
    public SiteResult(long site_id, String title, String link, String image) {
        this.site_id = site_id;
        this.title = title;
        this.link = link;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public long getSite_id() {
        return site_id;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSite_id(long site_id) {
        this.site_id = site_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
