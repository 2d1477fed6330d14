/*
 * Holds one blog record with a long id and eleven String fields, including the user_name,
 * user_email, user_mobile, user_city and user_photo details, as parsed by Gson and as stored by
 * BlogResultDao. The DAO reads every field through the getters when binding a statement. It fills
 * instances through the twelve-argument constructor or the setters when reading rows, so adding a
 * field also means changing the DAO's column list, both bindValues overloads and both readEntity
 * methods.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in BLOG_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class BlogResult implements Serializable {

    /**
     * This value is fixed rather than computed, so the serialized form does not change with
     * unrelated edits to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, stored in the _id column; Gson leaves it at 0 when the JSON has no
     * blog_id key.
     */
    @SerializedName("blog_id")
    private long blog_id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    /**
     * description is stored as given; nothing here limits its length or format.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("blog_by_name")
    private String blog_by_name;
    @SerializedName("photo")
    private String photo;
    /**
     * post_date stays the raw string from JSON; nothing in this class or its DAO parses or
     * validates it.
     */
    @SerializedName("post_date")
    private String post_date;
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
     * Gson can build instances through this constructor, so absent JSON keys leave all eleven
     * strings null and blog_id at 0.
     */
    public BlogResult() {
    }

    /**
     * Argument order is the column order that BlogResultDao.readEntity passes positionally.
     */
    public BlogResult(long blog_id, String title, String title_english, String description, String blog_by_name, String photo, String post_date, String user_name, String user_email, String user_mobile, String user_city, String user_photo) {
        // Assigns the arguments in declared order. Swapping two String parameters would still
        // compile, so callers must match the order exactly.
        this.blog_id = blog_id;
        this.title = title;
        this.title_english = title_english;
        this.description = description;
        this.blog_by_name = blog_by_name;
        this.photo = photo;
        this.post_date = post_date;
        this.user_name = user_name;
        this.user_email = user_email;
        this.user_mobile = user_mobile;
        this.user_city = user_city;
        this.user_photo = user_photo;
    }

    public String getBlog_by_name() {
        return blog_by_name;
    }

    public long getBlog_id() {
        return blog_id;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPost_date() {
        return post_date;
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

    public void setBlog_by_name(String blog_by_name) {
        this.blog_by_name = blog_by_name;
    }

    public void setBlog_id(long blog_id) {
        this.blog_id = blog_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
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
