/*
 * Carries one notification record. Gson fills it by the SerializedName keys, and
 * NotificationResultDao writes it out through the getters and reads it back through the
 * twelve-argument constructor or the setters. notification_id and notification_type are primitives
 * that default to zero; the ten string fields are unchecked and may be null.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in NOTIFICATION_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class NotificationResult implements Serializable {

    /**
     * Fixed so that instances serialized by Java stay readable after recompiling, as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as the _id key by NotificationResultDao, so two instances with the same value map to
     * the same row.
     */
    @SerializedName("notification_id")
    private long notification_id;
    /**
     * Primitive int kept in an INTEGER NOT NULL column; a JSON body without notification_type
     * leaves it at 0.
     */
    @SerializedName("notification_type")
    private int notification_type;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("description")
    private String description;
    @SerializedName("photo")
    private String photo;
    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @SerializedName("date_time")
    private String date_time;
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("user_email")
    private String user_email;
    @SerializedName("user_mobile")
    private String user_mobile;
    @SerializedName("user_city")
    private String user_city;
    @SerializedName("user_photo")
    private String user_photo;

    /**
     * Gson can build through this constructor, so absent JSON keys keep the field defaults: 0 for
     * the two numbers and null for the strings.
     */
    public NotificationResult() {
    }

    /**
     * Argument order is the column order that NotificationResultDao.readEntity passes positionally.
     */
    public NotificationResult(long notification_id, int notification_type, String title, String title_english, String description, String photo, String date_time, String user_name, String user_email, String user_mobile, String user_city, String user_photo) {
        // Arguments are stored as given, with no null or range checks.
        this.notification_id = notification_id;
        this.notification_type = notification_type;
        this.title = title;
        this.title_english = title_english;
        this.description = description;
        this.photo = photo;
        this.date_time = date_time;
        this.user_name = user_name;
        this.user_email = user_email;
        this.user_mobile = user_mobile;
        this.user_city = user_city;
        this.user_photo = user_photo;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getDescription() {
        return description;
    }

    public long getNotification_id() {
        return notification_id;
    }

    public int getNotification_type() {
        return notification_type;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_english() {
        return title_english;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNotification_id(long notification_id) {
        this.notification_id = notification_id;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }
}
