/*
 * Holds one news item and details of the user who posted it, as decoded from JSON by Gson. Each
 * field takes its value from the key named in its @SerializedName annotation, not from the field
 * name. An instance built through the empty constructor keeps 0 or null for any key missing from
 * the JSON, while the full constructor sets all sixteen fields at once. Implementing Serializable
 * lets whole instances be serialized.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsResult implements Serializable{

    /**
     * Fixed at 1; changing it breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads the JSON key news_id into newsId, so the JSON key, not the Java name, decides
     * which value lands here.
     */
    @SerializedName("news_id")
    private long newsId;
    @SerializedName("file_type_id")
    private int fileTypeId;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String titleEnglish;
    @SerializedName("description")
    private String description;
    /**
     * news_date, news_time and post_date are kept as the raw strings from the JSON; nothing here
     * parses them or checks their format.
     */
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
     * userId is a primitive int, so a response without user_id gives 0 rather than null.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("userMobile")
    private String user_mobile;
    @SerializedName("user_city")
    private String userCity;
    @SerializedName("user_photo")
    private String userPhoto;

    public NewsResult() { }

    /**
     * Each argument goes straight into its field, in this order. Thirteen of the sixteen
     * parameters are String, so a call that swaps two of them still compiles but stores values in
     * the wrong fields.
     */
    public NewsResult(long newsId, int fileTypeId, String title, String titleEnglish,
                      String description, String newsDate, String newsTime, String fileUrl,
                      String city, String postDate, int userId, String userName,
                      String userEmail, String user_mobile, String userCity, String userPhoto) {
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
        return this.city;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * fileTypeId holds the int from file_type_id; this class gives its values no meaning.
     */
    public int getFileTypeId() {
        return this.fileTypeId;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getNewsDate() {
        return this.newsDate;
    }

    public long getNewsId() {
        return this.newsId;
    }

    public String getNewsTime() {
        return this.newsTime;
    }

    public String getPostDate() {
        return this.postDate;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleEnglish() {
        return this.titleEnglish;
    }

    public String getUserCity() {
        return this.userCity;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    /**
     * The getter and setter keep the snake_case name user_mobile, unlike the camelCase accessors
     * around them, so callers must use getUser_mobile and setUser_mobile.
     */
    public String getUser_mobile() {
        return this.user_mobile;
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
