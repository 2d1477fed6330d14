/*
 * Holds one album as parsed by Gson from JSON and as stored by AlbumResultDao. Field values pass
 * through plain getters and setters with no checks. The constructor's argument order must match
 * the DAO's column order.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in ALBUM_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class AlbumResult implements Serializable {

    /**
     * A fixed value keeps the Serializable form compatible across class edits that leave the
     * fields unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Also the table key, stored in the "_id" column.
     */
    @SerializedName("album_id")
    private long album_id;
    @SerializedName("album_type")
    private int album_type;
    @SerializedName("title")
    private String title;
    @SerializedName("photo")
    private String photo;
    /**
     * The JSON key is "image_count" and the column is IMAGE_COUNT; only the field name is camel
     * case.
     */
    @SerializedName("image_count")
    private int imageCount;
    @SerializedName("created_at")
    private String created_at;

    public AlbumResult() {
    }

    /**
     * Argument order is the column order that AlbumResultDao.readEntity passes positionally.
     */
    public AlbumResult(long album_id, int album_type, String title, String photo, int imageCount, String created_at) {
        // Stores the arguments as given; the DAO passes a null for each NULL text column.
        this.album_id = album_id;
        this.album_type = album_type;
        this.title = title;
        this.photo = photo;
        this.imageCount = imageCount;
        this.created_at = created_at;
    }

    public long getAlbum_id() {
        return album_id;
    }

    public int getAlbum_type() {
        return album_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getImageCount() {
        return imageCount;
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

    public void setAlbum_type(int album_type) {
        this.album_type = album_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
