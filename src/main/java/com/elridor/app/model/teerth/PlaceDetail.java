/*
 * Holds one place's descriptive record with a place_id: its type, three names, god name,
 * description text, office contact fields, coordinates and two photo strings. Gson fills the
 * fields from the JSON keys given in @SerializedName, and the all-fields constructor builds a full
 * record in one call. The class has no logic beyond getting and setting fields.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceDetail implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson can create an empty instance through this constructor and then set the fields from
     * JSON.
     */
    public PlaceDetail() {
    }

    /**
     * Takes fourteen positional arguments, many of them adjacent Strings, so a swapped pair still
     * compiles. The order is id, type, short, full and English names, god name, about text, three
     * office fields, latitude, longitude, temple photo, god photo.
     */
    public PlaceDetail(long place_id, String type, String short_name, String full_name, String name_english, String god_name, String about_teerth, String office_contact, String office_email, String office_website, double latitude, double longitude, String photo_temple, String photo_god) {
        this.place_id = place_id;
        this.type = type;
        this.short_name = short_name;
        this.full_name = full_name;
        this.name_english = name_english;
        this.god_name = god_name;
        this.about_teerth = about_teerth;
        this.office_contact = office_contact;
        this.office_email = office_email;
        this.office_website = office_website;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photo_temple = photo_temple;
        this.photo_god = photo_god;
    }

    public String getAbout_teerth() {
        return this.about_teerth;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public String getGod_name() {
        return this.god_name;
    }

    /**
     * Returns 0.0 rather than null when no coordinate was ever set.
     */
    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getName_english() {
        return this.name_english;
    }

    public String getOffice_contact() {
        return this.office_contact;
    }

    public String getOffice_email() {
        return this.office_email;
    }

    public String getOffice_website() {
        return this.office_website;
    }

    public String getPhoto_god() {
        return this.photo_god;
    }

    public String getPhoto_temple() {
        return this.photo_temple;
    }

    /**
     * The id is a primitive long, so a record built without one reads as 0.
     */
    public long getPlace_id() {
        return this.place_id;
    }

    public String getShort_name() {
        return this.short_name;
    }

    public String getType() {
        return this.type;
    }

    public void setAbout_teerth(String about_teerth) {
        this.about_teerth = about_teerth;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName_english(String name_english) {
        this.name_english = name_english;
    }

    public void setOffice_contact(String office_contact) {
        this.office_contact = office_contact;
    }

    public void setOffice_email(String office_email) {
        this.office_email = office_email;
    }

    public void setOffice_website(String office_website) {
        this.office_website = office_website;
    }

    public void setPhoto_god(String photo_god) {
        this.photo_god = photo_god;
    }

    public void setPhoto_temple(String photo_temple) {
        this.photo_temple = photo_temple;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setType(String type) {
        this.type = type;
    }



    @SerializedName("place_id")
    private long place_id;
    @SerializedName("type")
    private String type;
    @SerializedName("short_name")
    private String short_name;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("name_english")
    private String name_english;
    @SerializedName("god_name")
    private String god_name;
    @SerializedName("about_teerth")
    private String about_teerth;
    @SerializedName("office_contact")
    private String office_contact;
    @SerializedName("office_email")
    private String office_email;
    @SerializedName("office_website")
    private String office_website;
    /**
     * The coordinates are primitives and default to 0.0 when the JSON lacks the key, while every
     * String field defaults to null.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("photo_temple")
    private String photo_temple;
    @SerializedName("photo_god")
    private String photo_god;

}
