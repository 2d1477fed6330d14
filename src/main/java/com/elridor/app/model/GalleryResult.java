package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in GALLERY_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class GalleryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("gallery_id")
    private long gallery_id;
    @SerializedName("album_id")
    private long album_id;
    @SerializedName("title")
    private String title;
    @SerializedName("photo")
    private String photo;

    public GalleryResult() {
    }

    /**
     * Argument order is the column order that GalleryResultDao.readEntity passes positionally.
     */
    public GalleryResult(long gallery_id, long album_id, String title, String photo) {
        this.gallery_id = gallery_id;
        this.album_id = album_id;
        this.title = title;
        this.photo = photo;
    }

    public long getAlbum_id() {
        return album_id;
    }

    public long getGallery_id() {
        return gallery_id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }

    public void setGallery_id(long gallery_id) {
        this.gallery_id = gallery_id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
