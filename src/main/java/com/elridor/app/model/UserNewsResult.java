/*
 * Holds one news item together with details of the user who posted it: ids, titles, description,
 * date and time strings, a file URL, a city, and the poster's name, email, mobile, city and photo.
 * Gson fills the fields from the JSON keys in the SerializedName annotations, and
 * UserNewsResultDao persists the same fields to the USER_NEWS_RESULT table through the getters,
 * setters and full constructor.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserNewsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UserNewsResultDao uses this field as the primary key in the _id column and overwrites it
     * with the SQLite row id after an insert.
     */
    @SerializedName("news_id")
    private long newsId;
    @SerializedName("file_type_id")
    private int fileTypeId;
    /**
     * The DAO stores this in a NOT NULL column and binds it without a null check, so it must be
     * set before the entity is saved.
     */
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
     * This is a primitive int, so a JSON object without user_id leaves it at 0, and the DAO stores
     * that 0.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    /**
     * This field is read from the JSON key userMobile, unlike the snake_case keys used on the
     * other fields, while the field name itself uses an underscore.
     */
    @SerializedName("userMobile")
    private String user_mobile;
    @SerializedName("user_city")
    private String userCity;
    @SerializedName("user_photo")
    private String userPhoto;


    /**
     * Gson can create instances through this no-argument constructor and then set the fields from
     * JSON.
     */
    public UserNewsResult() {
    }

    /**
     * Parameters follow the DAO's column order 0 to 15, which readEntity depends on; swapping two
     * String parameters would still compile but would put values in the wrong fields.
     */
    public UserNewsResult(long newsId, int fileTypeId, String title, String titleEnglish, String description,
                          String newsDate, String newsTime, String fileUrl, String city, String postDate,
                          int userId, String userName, String userEmail, String user_mobile, String userCity,
                          String userPhoto) {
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
     * The DAO calls this after an insert to store the row id that SQLite assigned.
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
