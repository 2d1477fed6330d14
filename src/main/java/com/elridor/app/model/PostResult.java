package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in POST_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 *
 * pId is the key and only the server sets it. id is the id of the item the post points to, whose
 * kind postType names.
 */
public class PostResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("p_id")
    private long pId;
    @SerializedName("id")
    private long id;
    @SerializedName("file_type_id")
    private int fileTypeId;
    @SerializedName("post_type")
    private String postType;
    @SerializedName("flag")
    private int flag;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("post_date")
    private String postDate;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("user_city")
    private String userCity;
    @SerializedName("user_photo")
    private String userPhoto;

    public PostResult() {
    }

    /**
     * Argument order is the column order that PostResultDao.readEntity passes positionally.
     */
    public PostResult(long pId, long id, int fileTypeId, String postType, int flag, String title, String description, String fileUrl, String postDate, int userId, String userName, String userEmail, String userMobile, String userCity, String userPhoto) {
        this.pId = pId;
        this.id = id;
        this.fileTypeId = fileTypeId;
        this.postType = postType;
        this.flag = flag;
        this.title = title;
        this.description = description;
        this.fileUrl = fileUrl;
        this.postDate = postDate;
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userMobile = userMobile;
        this.userCity = userCity;
        this.userPhoto = userPhoto;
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

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public long getPId() {
        return pId;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getPostType() {
        return postType;
    }

    public String getTitle() {
        return title;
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

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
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

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPId(long pId) {
        this.pId = pId;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
