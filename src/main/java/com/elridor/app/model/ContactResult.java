/*
 * Holds one contact with a long id, an int sno and five strings. Gson fills it from JSON and
 * ContactResultDao fills it from a CONTACT_RESULT row, and it can be passed on as a Serializable.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CONTACT_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class ContactResult implements Serializable {

    /**
     * Explicit Java serialization version. Without it the JVM derives one from the class shape, so
     * any field change would stop older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored by ContactResultDao as the _id primary key. Being primitive, it stays 0 when the JSON
     * has no contact_id key.
     */
    @SerializedName("contact_id")
    private long contact_id;
    @SerializedName("sno")
    private int sno;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("facebook_url")
    private String facebook_url;
    @SerializedName("photo")
    private String photo;

    /**
     * Gson builds instances through this before setting fields, so any field missing from the JSON
     * keeps its default of null or 0.
     */
    public ContactResult() {
    }

    /**
     * Argument order is the column order that ContactResultDao.readEntity passes positionally.
     */
    public ContactResult(long contact_id, int sno, String name, String mobile, String email, String facebook_url, String photo) {
        this.contact_id = contact_id;
        this.sno = sno;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.facebook_url = facebook_url;
        this.photo = photo;
    }

    public long getContact_id() {
        return contact_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook_url() {
        return facebook_url;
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

    public int getSno() {
        return sno;
    }

    public void setContact_id(long contact_id) {
        this.contact_id = contact_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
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

    public void setSno(int sno) {
        this.sno = sno;
    }
}
