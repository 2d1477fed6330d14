/*
 * Holds one flat profile record whose JSON keys map through Gson's @SerializedName onto 53 private
 * fields: 51 strings and two longs, mid and userid. An instance is filled either by Gson using the
 * no-argument constructor, or by code passing every value positionally to the 53-argument
 * constructor. It is then read and changed through one plain getter and setter per field. No
 * method checks, converts or validates any value, so dates, counts, heights, flags and incomes all
 * stay as the raw text received, and callers must parse them. Serializable lets whole instances be
 * written and read with Java serialization.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatrimonyDetail implements Serializable {

    /**
     * The version number is fixed, so the runtime does not compute one from the class shape.
     * Adding or removing fields later therefore does not by itself make earlier serialized
     * instances unreadable; fields absent from the stream come back as null or 0.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson can use this constructor when it builds an instance from JSON. Any key missing from the
     * JSON leaves its field at the Java default: null for the strings and 0 for mid and userid.
     * Readers must therefore expect null from every String getter.
     */
    public MatrimonyDetail() {
    }

    /**
     * Each annotation repeats its field's own name, so the JSON key equals the field name.
     * Renaming a field is only safe if the annotation keeps the old key; otherwise the value
     * silently stops being read and stays null.
     */
    @SerializedName("birth_place")
    private String birth_place;

    @SerializedName("city")
    private String city;

    @SerializedName("color")
    private String color;

    /**
     * created_at and updated_at, like dob and dot, are kept as unparsed strings in whatever format
     * the JSON carries. Sorting or comparing them by time requires parsing outside this class.
     */
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("district")
    private String district;

    @SerializedName("dob")
    private String dob;

    @SerializedName("dot")
    private String dot;

    @SerializedName("education")
    private String education;

    /**
     * email, mobile and the various contact mobile fields are free text; no format, length or
     * emptiness rule is enforced anywhere here.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("english_name")
    private String english_name;

    @SerializedName("f_address")
    private String f_address;

    @SerializedName("f_mobile")
    private String f_mobile;

    @SerializedName("f_monthly_income")
    private String f_monthly_income;

    @SerializedName("f_occupation")
    private String f_occupation;

    @SerializedName("f_pincode")
    private String f_pincode;

    @SerializedName("father_name")
    private String father_name;

    @SerializedName("first_contact_city")
    private String first_contact_city;

    @SerializedName("first_contact_mobile")
    private String first_contact_mobile;

    @SerializedName("first_contact_name")
    private String first_contact_name;

    @SerializedName("gender")
    private String gender;

    @SerializedName("height")
    private String height;

    /**
     * is_bandhan, is_own_residence and is_premium are strings rather than booleans. Nothing here
     * turns them into true or false, so callers must compare the text they receive.
     */
    @SerializedName("is_bandhan")
    private String is_bandhan;

    @SerializedName("is_own_residence")
    private String is_own_residence;

    @SerializedName("is_premium")
    private String is_premium;

    @SerializedName("locality")
    private String locality;

    @SerializedName("mama_gotra")
    private String mama_gotra;

    @SerializedName("manglik_status")
    private String manglik_status;

    /**
     * mid is one of only two primitive fields, so it cannot hold null. A profile whose JSON has no
     * mid key reads back as 0, which callers cannot tell apart from a real 0.
     */
    @SerializedName("mid")
    private long mid;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The key here is "monthy_income", matching the field, getter and setter names exactly. A
     * payload that carries the value under any other key leaves this field null.
     */
    @SerializedName("monthy_income")
    private String monthy_income;

    @SerializedName("moorwali")
    private String moorwali;

    @SerializedName("nakshatra")
    private String nakshatra;

    @SerializedName("name")
    private String name;

    /**
     * The four sibling counts are strings, so "2", an empty string and null all pass through
     * unchanged. Arithmetic on them needs Integer.parseInt plus handling for null, empty or
     * non-numeric text.
     */
    @SerializedName("no_of_brothers_married")
    private String no_of_brothers_married;

    @SerializedName("no_of_brothers_unmarried")
    private String no_of_brothers_unmarried;

    @SerializedName("no_of_sisters_married")
    private String no_of_sisters_married;

    @SerializedName("no_of_sisters_unmarried")
    private String no_of_sisters_unmarried;

    @SerializedName("occupation")
    private String occupation;

    @SerializedName("occupation_type")
    private String occupation_type;

    @SerializedName("other")
    private String other;

    /**
     * photo1 and photo2 hold whatever string the JSON gives; nothing here checks, loads or
     * resolves them.
     */
    @SerializedName("photo1")
    private String photo1;

    @SerializedName("photo2")
    private String photo2;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("regno")
    private String regno;

    @SerializedName("second_contact_city")
    private String second_contact_city;

    @SerializedName("second_contact_mobile")
    private String second_contact_mobile;

    @SerializedName("second_contact_name")
    private String second_contact_name;

    @SerializedName("self_gotra")
    private String self_gotra;

    @SerializedName("state")
    private String state;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("upjati")
    private String upjati;

    /**
     * userid, like mid, is a primitive long, so it defaults to 0 when the key is absent and never
     * reads as null.
     */
    @SerializedName("userid")
    private long userid;

    @SerializedName("weight")
    private String weight;

    /**
     * Takes all 53 values positionally, in an order unlike the field declarations. mid, regno and
     * userid come first, then name and the remaining fields, ending with is_premium, created_at
     * and updated_at. Since 51 parameters share the type String, swapping two arguments compiles
     * without error and silently stores values in the wrong fields. Check each position against
     * this signature whenever calling or editing it.
     */
    public MatrimonyDetail(long mid, String regno, long userid, String name, String english_name, String gender, String dob, String dot, String birth_place, String weight, String height, String color, String nakshatra, String upjati, String manglik_status, String self_gotra, String moorwali, String mama_gotra, String is_bandhan, String other, String education, String occupation, String occupation_type, String monthy_income, String locality, String state, String district, String city, String pincode, String email, String mobile, String photo1, String photo2, String father_name, String f_occupation, String f_monthly_income, String f_address, String f_pincode, String f_mobile, String no_of_brothers_married, String no_of_brothers_unmarried, String no_of_sisters_married, String no_of_sisters_unmarried, String is_own_residence, String first_contact_name, String first_contact_city, String first_contact_mobile, String second_contact_name, String second_contact_city, String second_contact_mobile, String is_premium, String created_at, String updated_at) {
        // Each of the 53 parameters is copied into the field of the same name with no null check,
        // trimming or conversion. Null arguments are stored as null, and every field is
        // overwritten.
        this.mid = mid;
        this.regno = regno;
        this.userid = userid;
        this.name = name;
        this.english_name = english_name;
        this.gender = gender;
        this.dob = dob;
        this.dot = dot;
        this.birth_place = birth_place;
        this.weight = weight;
        this.height = height;
        this.color = color;
        this.nakshatra = nakshatra;
        this.upjati = upjati;
        this.manglik_status = manglik_status;
        this.self_gotra = self_gotra;
        this.moorwali = moorwali;
        this.mama_gotra = mama_gotra;
        this.is_bandhan = is_bandhan;
        this.other = other;
        this.education = education;
        this.occupation = occupation;
        this.occupation_type = occupation_type;
        this.monthy_income = monthy_income;
        this.locality = locality;
        this.state = state;
        this.district = district;
        this.city = city;
        this.pincode = pincode;
        this.email = email;
        this.mobile = mobile;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.father_name = father_name;
        this.f_occupation = f_occupation;
        this.f_monthly_income = f_monthly_income;
        this.f_address = f_address;
        this.f_pincode = f_pincode;
        this.f_mobile = f_mobile;
        this.no_of_brothers_married = no_of_brothers_married;
        this.no_of_brothers_unmarried = no_of_brothers_unmarried;
        this.no_of_sisters_married = no_of_sisters_married;
        this.no_of_sisters_unmarried = no_of_sisters_unmarried;
        this.is_own_residence = is_own_residence;
        this.first_contact_name = first_contact_name;
        this.first_contact_city = first_contact_city;
        this.first_contact_mobile = first_contact_mobile;
        this.second_contact_name = second_contact_name;
        this.second_contact_city = second_contact_city;
        this.second_contact_mobile = second_contact_mobile;
        this.is_premium = is_premium;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Getters return the stored references directly. String is immutable, so handing them out
     * cannot alter this object; they return null wherever nothing was set.
     */
    public String getBirth_place() {
        return this.birth_place;
    }

    public String getCity() {
        return this.city;
    }

    public String getColor() {
        return this.color;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getDob() {
        return this.dob;
    }

    public String getDot() {
        return this.dot;
    }

    public String getEducation() {
        return this.education;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEnglish_name() {
        return this.english_name;
    }

    public String getF_address() {
        return this.f_address;
    }

    public String getF_mobile() {
        return this.f_mobile;
    }

    public String getF_monthly_income() {
        return this.f_monthly_income;
    }

    public String getF_occupation() {
        return this.f_occupation;
    }

    public String getF_pincode() {
        return this.f_pincode;
    }

    public String getFather_name() {
        return this.father_name;
    }

    public String getFirst_contact_city() {
        return this.first_contact_city;
    }

    public String getFirst_contact_mobile() {
        return this.first_contact_mobile;
    }

    public String getFirst_contact_name() {
        return this.first_contact_name;
    }

    public String getGender() {
        return this.gender;
    }

    public String getHeight() {
        return this.height;
    }

    public String getIs_bandhan() {
        return this.is_bandhan;
    }

    public String getIs_own_residence() {
        return this.is_own_residence;
    }

    public String getIs_premium() {
        return this.is_premium;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getMama_gotra() {
        return this.mama_gotra;
    }

    public String getManglik_status() {
        return this.manglik_status;
    }

    /**
     * getMid and getUserid return primitives, never null, so a caller cannot tell an unset id from
     * 0 through these methods.
     */
    public long getMid() {
        return this.mid;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMonthy_income() {
        return this.monthy_income;
    }

    public String getMoorwali() {
        return this.moorwali;
    }

    public String getNakshatra() {
        return this.nakshatra;
    }

    public String getName() {
        return this.name;
    }

    public String getNo_of_brothers_married() {
        return this.no_of_brothers_married;
    }

    public String getNo_of_brothers_unmarried() {
        return this.no_of_brothers_unmarried;
    }

    public String getNo_of_sisters_married() {
        return this.no_of_sisters_married;
    }

    public String getNo_of_sisters_unmarried() {
        return this.no_of_sisters_unmarried;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getOccupation_type() {
        return this.occupation_type;
    }

    public String getOther() {
        return this.other;
    }

    public String getPhoto1() {
        return this.photo1;
    }

    public String getPhoto2() {
        return this.photo2;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getRegno() {
        return this.regno;
    }

    public String getSecond_contact_city() {
        return this.second_contact_city;
    }

    public String getSecond_contact_mobile() {
        return this.second_contact_mobile;
    }

    public String getSecond_contact_name() {
        return this.second_contact_name;
    }

    public String getSelf_gotra() {
        return this.self_gotra;
    }

    public String getState() {
        return this.state;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public String getUpjati() {
        return this.upjati;
    }

    public long getUserid() {
        return this.userid;
    }

    public String getWeight() {
        return this.weight;
    }

    /**
     * Each setter overwrites exactly one field with no validation or notification. No field
     * depends on another, so setters can be called in any order and any number of times.
     */
    public void setBirth_place(String birth_place) {
        this.birth_place = birth_place;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDot(String dot) {
        this.dot = dot;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public void setF_address(String f_address) {
        this.f_address = f_address;
    }

    public void setF_mobile(String f_mobile) {
        this.f_mobile = f_mobile;
    }

    public void setF_monthly_income(String f_monthly_income) {
        this.f_monthly_income = f_monthly_income;
    }

    public void setF_occupation(String f_occupation) {
        this.f_occupation = f_occupation;
    }

    public void setF_pincode(String f_pincode) {
        this.f_pincode = f_pincode;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public void setFirst_contact_city(String first_contact_city) {
        this.first_contact_city = first_contact_city;
    }

    public void setFirst_contact_mobile(String first_contact_mobile) {
        this.first_contact_mobile = first_contact_mobile;
    }

    public void setFirst_contact_name(String first_contact_name) {
        this.first_contact_name = first_contact_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIs_bandhan(String is_bandhan) {
        this.is_bandhan = is_bandhan;
    }

    public void setIs_own_residence(String is_own_residence) {
        this.is_own_residence = is_own_residence;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setMama_gotra(String mama_gotra) {
        this.mama_gotra = mama_gotra;
    }

    public void setManglik_status(String manglik_status) {
        this.manglik_status = manglik_status;
    }

    /**
     * setMid and setUserid accept primitive longs, so a null id cannot be stored; setting 0 is the
     * only way back to the default state.
     */
    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthy_income(String monthy_income) {
        this.monthy_income = monthy_income;
    }

    public void setMoorwali(String moorwali) {
        this.moorwali = moorwali;
    }

    public void setNakshatra(String nakshatra) {
        this.nakshatra = nakshatra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo_of_brothers_married(String no_of_brothers_married) {
        this.no_of_brothers_married = no_of_brothers_married;
    }

    public void setNo_of_brothers_unmarried(String no_of_brothers_unmarried) {
        this.no_of_brothers_unmarried = no_of_brothers_unmarried;
    }

    public void setNo_of_sisters_married(String no_of_sisters_married) {
        this.no_of_sisters_married = no_of_sisters_married;
    }

    public void setNo_of_sisters_unmarried(String no_of_sisters_unmarried) {
        this.no_of_sisters_unmarried = no_of_sisters_unmarried;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOccupation_type(String occupation_type) {
        this.occupation_type = occupation_type;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setSecond_contact_city(String second_contact_city) {
        this.second_contact_city = second_contact_city;
    }

    public void setSecond_contact_mobile(String second_contact_mobile) {
        this.second_contact_mobile = second_contact_mobile;
    }

    public void setSecond_contact_name(String second_contact_name) {
        this.second_contact_name = second_contact_name;
    }

    public void setSelf_gotra(String self_gotra) {
        this.self_gotra = self_gotra;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpjati(String upjati) {
        this.upjati = upjati;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * setWeight, like the other string setters, accepts any value including null or an empty
     * string; units and format are not checked.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
