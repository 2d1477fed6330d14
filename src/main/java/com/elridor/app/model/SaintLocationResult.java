/*
 * Carries one location record from JSON: two ids, a name in two forms, an achary_shri text, a
 * photo, address parts, map coordinates, a contact number and a post date, each bound to its JSON
 * key by Gson's SerializedName. Fields are set either all at once through the fourteen-argument
 * constructor or one by one through setters, and read back through getters.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaintLocationResult implements Serializable {
	
	/**
	 * Deserializing a stored copy works only while this value matches; changing it makes earlier
	 * serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("saint_id")
    private long saint_id;
	/**
	 * Gson leaves a primitive at its default when its key is absent, so a missing saint_type_id
	 * reads as 0.
	 */
	@SerializedName("saint_type_id")
    private int saint_type_id;
	@SerializedName("name")
    private String name;
	@SerializedName("name_english")
    private String name_english;
	@SerializedName("achary_shri")
    private String achary_shri;
	@SerializedName("photo")
    private String photo;
	@SerializedName("landmark")
    private String landmark;
	@SerializedName("city")
    private String city;
	@SerializedName("district")
    private String district;
	@SerializedName("state")
    private String state;
	/**
	 * latitude and longitude are plain doubles: when absent or null in the JSON they stay 0.0,
	 * which cannot be told apart from a real zero coordinate.
	 */
	@SerializedName("latitude")
    private double latitude;
	@SerializedName("longitude")
    private double longitude;
	@SerializedName("contact_no")
    private String contact_no;
	@SerializedName("post_date")
    private String post_date;
    
    
    /**
     * Leaves every string null, the ids 0 and the coordinates 0.0 until setters or Gson fill them.
     */
    public SaintLocationResult() {
		super();
	}
	/**
	 * Argument order mirrors field order; the two doubles come after state, and swapping latitude
	 * and longitude still compiles.
	 */
	public SaintLocationResult(long saint_id, int saint_type_id, String name,
			String name_english, String achary_shri, String photo,
			String landmark, String city, String district, String state,
			double latitude, double longitude, String contact_no,
			String post_date) {
		super();
		this.saint_id = saint_id;
		this.saint_type_id = saint_type_id;
		this.name = name;
		this.name_english = name_english;
		this.achary_shri = achary_shri;
		this.photo = photo;
		this.landmark = landmark;
		this.city = city;
		this.district = district;
		this.state = state;
		this.latitude = latitude;
		this.longitude = longitude;
		this.contact_no = contact_no;
		this.post_date = post_date;
	}
	public String getAchary_shri() {
		return achary_shri;
	}
	public String getCity() {
		return city;
	}
	public String getContact_no() {
		return contact_no;
	}
	public String getDistrict() {
		return district;
	}
	public String getLandmark() {
		return landmark;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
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
	
	public String getPost_date() {
		return post_date;
	}
	public long getSaint_id() {
		return saint_id;
	}
	public int getSaint_type_id() {
		return saint_type_id;
	}
	public String getState() {
		return state;
	}
	public void setAchary_shri(String achary_shri) {
		this.achary_shri = achary_shri;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setContact_no(String contact_no) {
		this.contact_no = contact_no;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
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
	
	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}
	public void setSaint_id(long saint_id) {
		this.saint_id = saint_id;
	}
	public void setSaint_type_id(int saint_type_id) {
		this.saint_type_id = saint_type_id;
	}
	public void setState(String state) {
		this.state = state;
	}
    
}
