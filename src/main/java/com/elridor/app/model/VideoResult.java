/*
 * Holds one video record with a long id and four text fields, filled either by Gson from JSON or
 * by VideoResultDao from a VIDEO_RESULT row. The plain get/set pairs are what VideoResultDao uses
 * to bind columns and to refresh an instance in place, and Serializable lets the whole object be
 * passed along.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in VIDEO_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class VideoResult implements Serializable {

    /**
     * Java serialization checks this value against the stream; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a JSON object without video_id leaves it 0 rather than null.
     */
    @SerializedName("video_id")
    private long video_id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("file_url")
    private String file_url;
    @SerializedName("post_date")
    private String post_date;

    /**
     * No-argument form that Gson can use before setting fields by reflection.
     */
    public VideoResult() {
    }

    /**
     * Argument order is the column order that VideoResultDao.readEntity passes positionally.
     */
    public VideoResult(long video_id, String title, String description, String file_url, String post_date) {
        this.video_id = video_id;
        this.title = title;
        this.description = description;
        this.file_url = file_url;
        this.post_date = post_date;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getTitle() {
        return title;
    }

    public long getVideo_id() {
        return video_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_id(long video_id) {
        this.video_id = video_id;
    }
}
