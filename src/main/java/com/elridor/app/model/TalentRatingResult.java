/*
 * Holds one rating as Gson reads it from JSON and as TalentRatingResultDao stores it, with one
 * field per column. Besides its own rate_id key, it carries talent_id and user_id as plain long
 * values, not object links.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in TALENT_RATING_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class TalentRatingResult implements Serializable {

    /**
     * Set to 1 so that deserializing a serialized copy compares this constant instead of an id
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * rate_id is the table's primary key; a JSON object without rate_id leaves it at 0.
     */
    @SerializedName("rate_id")
    private long rate_id;
    @SerializedName("talent_id")
    private long talent_id;
    @SerializedName("user_id")
    private long user_id;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    @SerializedName("comment")
    private String comment;
    /**
     * rate_point and date_time are kept as the text the JSON gives; nothing here parses them.
     */
    @SerializedName("rate_point")
    private String rate_point;
    @SerializedName("date_time")
    private String date_time;

    /**
     * Lets Gson create an instance through a no-argument constructor before it fills the fields.
     */
    public TalentRatingResult() {
    }

    /**
     * Argument order is the column order that TalentRatingResultDao.readEntity passes positionally.
     */
    public TalentRatingResult(long rate_id, long talent_id, long user_id, String name, String photo, String comment, String rate_point, String date_time) {
        this.rate_id = rate_id;
        this.talent_id = talent_id;
        this.user_id = user_id;
        this.name = name;
        this.photo = photo;
        this.comment = comment;
        this.rate_point = rate_point;
        this.date_time = date_time;
    }

    public String getComment() {
        return comment;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getRate_id() {
        return rate_id;
    }

    public String getRate_point() {
        return rate_point;
    }

    public long getTalent_id() {
        return talent_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRate_id(long rate_id) {
        this.rate_id = rate_id;
    }

    public void setRate_point(String rate_point) {
        this.rate_point = rate_point;
    }

    public void setTalent_id(long talent_id) {
        this.talent_id = talent_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
