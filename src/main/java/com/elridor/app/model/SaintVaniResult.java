/*
 * Holds one record of seventeen values: a long key newsId, a file type code, titles, a
 * description, date and time strings, a file URL value, a city, a post date, a second long sid,
 * and the user's id, name, email, mobile, city and photo. Gson fills it from the JSON keys named
 * in its annotations. SaintVaniResultDao fills it from a cursor through the full constructor or
 * the setters. Numeric fields default to 0 and text fields to null when absent, and no value is
 * checked or parsed.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SAINT_VANI_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class SaintVaniResult implements Serializable {

    /**
     * A fixed value stops Java serialization from deriving an id from the class layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Database key, stored in _id. The DAO binds it as given, so it becomes the SQLite row id, and
     * 0 is a valid key.
     */
    @SerializedName("news_id")
    private long newsId;
    /**
     * An int here and a NOT NULL INTEGER column in the table. If missing from the JSON it stays 0,
     * and 0 is what gets stored.
     */
    @SerializedName("file_type_id")
    private int fileTypeId;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String titleEnglish;
    @SerializedName("description")
    private String description;
    @SerializedName("news_date")
    private String newsDate;
    @SerializedName("news_time")
    private String newsTime;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("city")
    private String city;
    @SerializedName("post_date")
    private String postDate;
    /**
     * A second long that is not part of the key. It goes into the NOT NULL SID column and defaults
     * to 0.
     */
    @SerializedName("sid")
    private long sid;
    /**
     * Stored in the NOT NULL USER_ID column; 0 when the JSON has no user_id.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    /**
     * Unlike the neighbouring fields, the JSON key here is the camel-case userMobile while the
     * Java field is user_mobile. The column name USER_MOBILE follows the field, not the JSON key.
     */
    @SerializedName("userMobile")
    private String user_mobile;
    @SerializedName("user_city")
    private String userCity;
    @SerializedName("user_photo")
    private String userPhoto;

    /**
     * Gson uses this constructor and then assigns fields by reflection, so values absent from the
     * JSON keep their defaults.
     */
    public SaintVaniResult() {
    }

    /**
     * Argument order is the column order that SaintVaniResultDao.readEntity passes positionally.
     */
    public SaintVaniResult(long newsId, int fileTypeId, String title, String titleEnglish, String description, String newsDate, String newsTime, String fileUrl, String city, String postDate, long sid, int userId, String userName, String userEmail, String user_mobile, String userCity, String userPhoto) {
        this.newsId = newsId;
        this.fileTypeId = fileTypeId;
        this.title = title;
        this.titleEnglish = titleEnglish;
        this.description = description;
        this.newsDate = newsDate;
        this.newsTime = newsTime;
        this.fileUrl = fileUrl;
        this.city = city;
        this.postDate = postDate;
        this.sid = sid;
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.user_mobile = user_mobile;
        this.userCity = userCity;
        this.userPhoto = userPhoto;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public long getNewsId() {
        return newsId;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getPostDate() {
        return postDate;
    }

    public long getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    /**
     * Also called by the DAO after an insert with the row id. Changing it on a stored object
     * points later updates and deletes at a different row.
     */
    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
