/*
 * Carries one live TV entry as mutable fields. Gson fills it from JSON, and LiveTVResultDao binds
 * its getters into SQLite parameters and rebuilds it through the five-argument constructor or the
 * setters. Nothing is validated, so each string may be null and tv_id may be zero.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in LIVE_TVRESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class LiveTVResult implements Serializable {

    /**
     * Pinned so that Java serialization stays readable across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("tv_id")
    private long tv_id;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    /**
     * The JSON key updated_at differs from both the field name and the UPDATED_AT column.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Gson can build through this constructor, so keys missing from the JSON leave tv_id at zero
     * and the strings null.
     */
    public LiveTVResult() {
    }

    /**
     * Argument order is the column order that LiveTVResultDao.readEntity passes positionally.
     */
    public LiveTVResult(long tv_id, String title, String link, String image, String updatedAt) {
        this.tv_id = tv_id;
        this.title = title;
        this.link = link;
        this.image = image;
        this.updatedAt = updatedAt;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public long getTv_id() {
        return tv_id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTv_id(long tv_id) {
        this.tv_id = tv_id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
