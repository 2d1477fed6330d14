package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in USER_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 *
 * Also kept as Gson JSON in the preferences (MethodUtils.saveUserDetail), so the keys must stay
 * stable.
 */
public class UserResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("user_id")
    private long user_id;
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("photo")
    private String photo;
    @SerializedName("is_admin")
    private int is_admin;

    public UserResult() {
    }

    /**
     * Argument order is the column order that UserResultDao.readEntity passes positionally.
     */
    public UserResult(long user_id, String name, String city, String mobile, String email, String photo, int is_admin) {
        this.user_id = user_id;
        this.name = name;
        this.city = city;
        this.mobile = mobile;
        this.email = email;
        this.photo = photo;
        this.is_admin = is_admin;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
