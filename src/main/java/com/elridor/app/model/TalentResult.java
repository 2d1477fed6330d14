/*
 * Carries one talent listing as Gson reads it from JSON and as it is persisted in TALENT_RESULT,
 * with twenty fields and a getter and setter for each. Apart from its own key, it holds three long
 * ids as plain numbers: by_user_id, user_id and talent_cat_id. TalentCategoryResult's talentList
 * holds instances of this class, and being Serializable lets a whole listing be passed as one
 * serialized object.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in TALENT_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class TalentResult implements Serializable {

    /**
     * Set to 1 so that deserializing compares this constant instead of an id computed from the
     * class shape, which would change with any edit to the fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * talent_id and the other long ids default to 0 when their JSON key is missing, because Gson
     * sets only the keys it finds.
     */
    @SerializedName("talent_id")
    private long talent_id;
    @SerializedName("by_user_id")
    private long by_user_id;
    @SerializedName("user_id")
    private long user_id;
    /**
     * talent_cat_id uses the same JSON key as TalentCategoryResult's own id field.
     */
    @SerializedName("talent_cat_id")
    private long talent_cat_id;
    @SerializedName("name")
    private String name;
    @SerializedName("about_in_short")
    private String about_in_short;
    @SerializedName("about_talent")
    private String about_talent;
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
     * Unlike the strings, these cannot be null, so a listing with no coordinates reads as 0.0,
     * 0.0, and code showing a location cannot tell that apart from a real point.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * avg_rating and post_date stay as the text the JSON holds; nothing here parses them into
     * numbers or dates.
     */
    @SerializedName("avg_rating")
    private String avg_rating;
    @SerializedName("post_date")
    private String post_date;

    /**
     * Gson uses this no-argument constructor to create an instance before it sets the fields from
     * JSON.
     */
    public TalentResult() {
    }

    /**
     * Argument order is the column order that TalentResultDao.readEntity passes positionally.
     */
    public TalentResult(long talent_id, long by_user_id, long user_id, long talent_cat_id, String name, String about_in_short, String about_talent, String logo, String photo, String address, String city, String district, String state, String contact, String email, String website, double latitude, double longitude, String avg_rating, String post_date) {
        // The twenty parameters run in column order, so a caller can swap two adjacent parameters
        // of the same type, such as name and about_in_short, without a compile error; each value
        // is copied straight into its field.
        this.talent_id = talent_id;
        this.by_user_id = by_user_id;
        this.user_id = user_id;
        this.talent_cat_id = talent_cat_id;
        this.name = name;
        this.about_in_short = about_in_short;
        this.about_talent = about_talent;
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

    public String getAbout_in_short() {
        return about_in_short;
    }

    public String getAbout_talent() {
        return about_talent;
    }

    public String getAddress() {
        return address;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public long getBy_user_id() {
        return by_user_id;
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

    public String getPhoto() {
        return photo;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getState() {
        return state;
    }

    public long getTalent_cat_id() {
        return talent_cat_id;
    }

    public long getTalent_id() {
        return talent_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getWebsite() {
        return website;
    }

    public void setAbout_in_short(String about_in_short) {
        this.about_in_short = about_in_short;
    }

    public void setAbout_talent(String about_talent) {
        this.about_talent = about_talent;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    public void setBy_user_id(long by_user_id) {
        this.by_user_id = by_user_id;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTalent_cat_id(long talent_cat_id) {
        this.talent_cat_id = talent_cat_id;
    }

    public void setTalent_id(long talent_id) {
        this.talent_id = talent_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
