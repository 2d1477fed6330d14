/*
 * Carries one organization: three long ids, descriptive and contact text, a location as two
 * doubles, and an average rating and post date kept as text. Gson fills it by field through the
 * SerializedName keys, and OrganizationResultDao rebuilds it positionally or through setters.
 * OrgCategoryResult carries lists of it in its orgList. Every field is nullable text except the
 * ids and coordinates, which default to 0 and 0.0 when absent.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in ORGANIZATION_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class OrganizationResult implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats a stream as compatible even if fields were added or
     * removed. New fields are left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Becomes the _id primary key in ORGANIZATION_RESULT, so the table holds at most one row per
     * org_id.
     */
    @SerializedName("org_id")
    private long org_id;
    @SerializedName("user_id")
    private long user_id;
    /**
     * Uses the same JSON key as OrgCategoryResult's id, which is how an organization names its
     * category. Nothing here checks that the category exists.
     */
    @SerializedName("org_cat_id")
    private long org_cat_id;
    @SerializedName("name")
    private String name;
    @SerializedName("offer_services")
    private String offer_services;
    @SerializedName("about_org")
    private String about_org;
    @SerializedName("logo")
    private String logo;
    @SerializedName("photo")
    private String photo;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("state")
    private String state;
    @SerializedName("contact")
    private String contact;
    @SerializedName("email")
    private String email;
    @SerializedName("website")
    private String website;
    /**
     * Primitive doubles, so a coordinate missing from the JSON becomes 0.0 rather than null. It is
     * then stored as 0.0 in the NOT NULL LATITUDE and LONGITUDE columns.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Kept as text as received. No averaging or parsing happens in this class.
     */
    @SerializedName("avg_rating")
    private String avg_rating;
    @SerializedName("post_date")
    private String post_date;

    /**
     * Gson uses this constructor when parsing and then sets fields by reflection, so fields
     * missing from the JSON keep their Java defaults.
     */
    public OrganizationResult() {
    }

    /**
     * Argument order is the column order that OrganizationResultDao.readEntity passes positionally.
     */
    public OrganizationResult(long org_id, long user_id, long org_cat_id, String name, String offer_services, String about_org, String logo, String photo, String address, String city, String district, String state, String contact, String email, String website, double latitude, double longitude, String avg_rating, String post_date) {
        this.org_id = org_id;
        this.user_id = user_id;
        this.org_cat_id = org_cat_id;
        this.name = name;
        this.offer_services = offer_services;
        this.about_org = about_org;
        this.logo = logo;
        this.photo = photo;
        this.address = address;
        this.city = city;
        this.district = district;
        this.state = state;
        this.contact = contact;
        this.email = email;
        this.website = website;
        this.latitude = latitude;
        this.longitude = longitude;
        this.avg_rating = avg_rating;
        this.post_date = post_date;
    }

    public String getAbout_org() {
        return about_org;
    }

    public String getAddress() {
        return address;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOffer_services() {
        return offer_services;
    }

    public long getOrg_cat_id() {
        return org_cat_id;
    }

    public long getOrg_id() {
        return org_id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getState() {
        return state;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getWebsite() {
        return website;
    }

    public void setAbout_org(String about_org) {
        this.about_org = about_org;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer_services(String offer_services) {
        this.offer_services = offer_services;
    }

    public void setOrg_cat_id(long org_cat_id) {
        this.org_cat_id = org_cat_id;
    }

    /**
     * Also called by OrganizationResultDao.updateKeyAfterInsert with the row id of a newly
     * inserted row.
     */
    public void setOrg_id(long org_id) {
        this.org_id = org_id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
