/*
 * Holds one program record as plain fields: its id, a file type id, a title in two forms, a
 * description, date and time, a file link, a place, contact data and the posting user's details.
 * Values arrive either through Gson, which fills the fields by reflection using the annotated
 * keys, or through the full constructor; getters and setters then read and write each field
 * directly. Dates and times stay as the text they came in with. No method checks or derives any
 * value, so every field holds exactly what was last stored.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in PROGRAM_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class ProgramResult implements Serializable {

    /**
     * Pinned at 1 so Java serialization does not compute a class-derived id, and an instance
     * serialized before a compatible field change can still be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only identifier the object carries; it is a long, while user_id below is an int.
     */
    @SerializedName("program_id")
    private long program_id;
    @SerializedName("file_type_id")
    private int file_type_id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("description")
    private String description;
    /**
     * Kept as raw text; nothing here parses or validates it, and a missing JSON key leaves it
     * null.
     */
    @SerializedName("program_date")
    private String program_date;
    @SerializedName("program_time")
    private String program_time;
    @SerializedName("file_url")
    private String file_url;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("contact")
    private String contact;
    @SerializedName("email")
    private String email;
    @SerializedName("website")
    private String website;
    @SerializedName("post_date")
    private String post_date;
    /**
     * Declared int, so a JSON number outside the int range makes Gson fail the whole parse instead
     * of truncating it.
     */
    @SerializedName("user_id")
    private int user_id;
    /**
     * These user fields copy the poster's details into the program itself; they are plain strings
     * and are not linked to any user object here.
     */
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
     * Lets Gson create the object through a real constructor; keys absent from the JSON leave
     * numeric fields at 0 and strings at null.
     */
    public ProgramResult() {
    }

    /**
     * Argument order is the column order that ProgramResultDao.readEntity passes positionally.
     */
    public ProgramResult(long program_id, int file_type_id, String title, String title_english, String description, String program_date, String program_time, String file_url, String address, String city, String contact, String email, String website, String post_date, int user_id, String user_name, String user_email, String user_mobile, String user_city, String user_photo) {
        // Arguments are stored as given, with no null checks, so null strings pass straight
        // through.
        this.program_id = program_id;
        this.file_type_id = file_type_id;
        this.title = title;
        this.title_english = title_english;
        this.description = description;
        this.program_date = program_date;
        this.program_time = program_time;
        this.file_url = file_url;
        this.address = address;
        this.city = city;
        this.contact = contact;
        this.email = email;
        this.website = website;
        this.post_date = post_date;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_email = user_email;
        this.user_mobile = user_mobile;
        this.user_city = user_city;
        this.user_photo = user_photo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns 0 when the source JSON had no file_type_id key.
     */
    public int getFile_type_id() {
        return file_type_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getProgram_date() {
        return program_date;
    }

    public long getProgram_id() {
        return program_id;
    }

    public String getProgram_time() {
        return program_time;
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

    public int getUser_id() {
        return user_id;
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

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setProgram_date(String program_date) {
        this.program_date = program_date;
    }

    /**
     * Accepts any long, including 0 or a negative value; no check is made.
     */
    public void setProgram_id(long program_id) {
        this.program_id = program_id;
    }

    public void setProgram_time(String program_time) {
        this.program_time = program_time;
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

    /**
     * Takes an int, narrower than the long used for program_id.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    /**
     * Stored as given; nothing checks that it is a well-formed address.
     */
    public void setWebsite(String website) {
        this.website = website;
    }
}
