/*
 * Holds one saint profile: a long id plus twelve text fields covering names, parents, birth place,
 * education, deeksha details, an about text and a photo value. Gson fills it from JSON, and
 * SaintParichayaResultDao fills it from a cursor through the full constructor or the setters. The
 * DAO writes it back by reading the getters. Nothing is validated, so any text field may be null,
 * and dates stay as plain strings.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SAINT_PARICHAYA_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class SaintParichayaResult implements Serializable {

    /**
     * A fixed value stops Java serialization from deriving an id from the class layout, so adding
     * or removing a field does not by itself make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Doubles as the database key in the _id column. A new object holds 0, and the DAO binds that
     * 0 as a real key rather than letting SQLite choose one.
     */
    @SerializedName("saint_id")
    private long saint_id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_english")
    private String name_english;
    /**
     * Kept as text: neither Gson nor the DAO parses or checks the date format, so whatever string
     * arrives is stored and returned unchanged.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("father_name")
    private String father_name;
    @SerializedName("mother_name")
    private String mother_name;
    @SerializedName("birth_place")
    private String birth_place;
    @SerializedName("education")
    private String education;
    @SerializedName("deeksha_date")
    private String deeksha_date;
    @SerializedName("deeksha_place")
    private String deeksha_place;
    @SerializedName("deeksha_by")
    private String deeksha_by;
    @SerializedName("about")
    private String about;
    @SerializedName("photo")
    private String photo;

    /**
     * Gson uses this no-argument constructor and then sets the fields by reflection, so any field
     * missing from the JSON stays null, or 0 for the id.
     */
    public SaintParichayaResult() {
    }

    /**
     * Argument order is the column order that SaintParichayaResultDao.readEntity passes positionally.
     */
    public SaintParichayaResult(long saint_id, String name, String name_english, String dob, String father_name, String mother_name, String birth_place, String education, String deeksha_date, String deeksha_place, String deeksha_by, String about, String photo) {
        this.saint_id = saint_id;
        this.name = name;
        this.name_english = name_english;
        this.dob = dob;
        this.father_name = father_name;
        this.mother_name = mother_name;
        this.birth_place = birth_place;
        this.education = education;
        this.deeksha_date = deeksha_date;
        this.deeksha_place = deeksha_place;
        this.deeksha_by = deeksha_by;
        this.about = about;
        this.photo = photo;
    }

    public String getAbout() {
        return about;
    }

    public String getBirth_place() {
        return birth_place;
    }

    public String getDeeksha_by() {
        return deeksha_by;
    }

    public String getDeeksha_date() {
        return deeksha_date;
    }

    public String getDeeksha_place() {
        return deeksha_place;
    }

    public String getDob() {
        return dob;
    }

    public String getEducation() {
        return education;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public String getName() {
        return name;
    }

    public String getName_english() {
        return name_english;
    }

    public String getPhoto() {
        return photo;
    }

    public long getSaint_id() {
        return saint_id;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBirth_place(String birth_place) {
        this.birth_place = birth_place;
    }

    public void setDeeksha_by(String deeksha_by) {
        this.deeksha_by = deeksha_by;
    }

    public void setDeeksha_date(String deeksha_date) {
        this.deeksha_date = deeksha_date;
    }

    public void setDeeksha_place(String deeksha_place) {
        this.deeksha_place = deeksha_place;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_english(String name_english) {
        this.name_english = name_english;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * The DAO calls this with the SQLite row id after an insert. Changing it on an already stored
     * object makes later updates or deletes address the row with the new id instead.
     */
    public void setSaint_id(long saint_id) {
        this.saint_id = saint_id;
    }
}
