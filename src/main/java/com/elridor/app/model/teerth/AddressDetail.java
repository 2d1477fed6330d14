/*
 * Holds one postal-address record keyed by address_id, with a place_id and seven text fields,
 * populated by Gson from JSON or by AddressDetailDao from an ADDRESS_DETAIL row. The DAO reads the
 * getters when binding columns and writes through the setters when refreshing an existing
 * instance. Serializable lets an instance travel as a single object.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in ADDRESS_DETAIL. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class AddressDetail implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive ids: a JSON object lacking address_id or place_id leaves the field 0, and the DAO
     * writes both into NOT NULL columns.
     */
    @SerializedName("address_id")
    private long address_id;
    @SerializedName("place_id")
    private long place_id;
    /**
     * All seven text fields may be null, both from JSON with missing keys and from NULL columns.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    /**
     * Kept as text, so leading zeros and letters survive unchanged and no numeric format is
     * checked.
     */
    @SerializedName("postal_code")
    private String postal_code;

    /**
     * No-argument form that Gson can use before setting fields by reflection.
     */
    public AddressDetail() {
    }

    /**
     * Argument order is the column order that AddressDetailDao.readEntity passes positionally.
     */
    public AddressDetail(long address_id, long place_id, String address, String landmark, String city, String district, String state, String country, String postal_code) {
        this.address_id = address_id;
        this.place_id = place_id;
        this.address = address;
        this.landmark = landmark;
        this.city = city;
        this.district = district;
        this.state = state;
        this.country = country;
        this.postal_code = postal_code;
    }

    public String getAddress() {
        return address;
    }

    public long getAddress_id() {
        return address_id;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getLandmark() {
        return landmark;
    }

    public long getPlace_id() {
        return place_id;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(long address_id) {
        this.address_id = address_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setState(String state) {
        this.state = state;
    }
}
