package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CONTACT_DETAIL. JSON keys come from the SerializedName
 * values, not from the field names.
 *
 * A place has several contacts, stored as a list, so each needs its own contact_id.
 */
public class ContactDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("contact_id")
    private long contact_id;
    @SerializedName("place_id")
    private long place_id;
    @SerializedName("contact_name")
    private String contact_name;
    @SerializedName("contact_mobile")
    private String contact_mobile;
    @SerializedName("contact_post")
    private String contact_post;

    public ContactDetail() {
    }

    /**
     * Argument order is the column order that ContactDetailDao.readEntity passes positionally.
     */
    public ContactDetail(long contact_id, long place_id, String contact_name, String contact_mobile, String contact_post) {
        this.contact_id = contact_id;
        this.place_id = place_id;
        this.contact_name = contact_name;
        this.contact_mobile = contact_mobile;
        this.contact_post = contact_post;
    }

    public long getContact_id() {
        return contact_id;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_post() {
        return contact_post;
    }

    public long getPlace_id() {
        return place_id;
    }

    public void setContact_id(long contact_id) {
        this.contact_id = contact_id;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_post(String contact_post) {
        this.contact_post = contact_post;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }
}
