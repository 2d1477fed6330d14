/*
 * Holds one service record, filled by Gson from the JSON names in the @SerializedName annotations
 * and also stored through ServiceDetailDao, which reads and writes each field through the getters,
 * setters and the full constructor. service_id is the row key in that table, place_id is a second
 * required long column, and the six remaining fields are strings that may be null.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceDetail implements Serializable{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The JSON names match the field names exactly; a name missing from the JSON leaves its field
	 * at 0 for the longs or null for the strings.
	 */
	@SerializedName("service_id")
	private long service_id;
	@SerializedName("place_id")
	private long place_id;
	@SerializedName("bhojanalaya")
	private String bhojanalaya;
	@SerializedName("aushdhalaya")
	private String aushdhalaya;
	@SerializedName("vidyalaya")
	private String vidyalaya;
	@SerializedName("pustkalaya")
	private String pustkalaya;
	@SerializedName("std_pco")
	private String std_pco;
	@SerializedName("people_capacity")
	private String people_capacity;

	/**
	 * Leaves every field at its default: 0 for both ids and null for all strings.
	 */
	public ServiceDetail() {
	}
	
	/**
	 * The argument order matches the column order, because ServiceDetailDao.readEntity calls this
	 * constructor positionally.
	 */
	public ServiceDetail(long service_id, long place_id, String bhojanalaya,
			String aushdhalaya, String vidyalaya, String pustkalaya,
			String std_pco, String people_capacity) {
		super();
		this.service_id = service_id;
		this.place_id = place_id;
		this.bhojanalaya = bhojanalaya;
		this.aushdhalaya = aushdhalaya;
		this.vidyalaya = vidyalaya;
		this.pustkalaya = pustkalaya;
		this.std_pco = std_pco;
		this.people_capacity = people_capacity;
	}

	public String getAushdhalaya() {
		return aushdhalaya;
	}
	public String getBhojanalaya() {
		return bhojanalaya;
	}
	public String getPeople_capacity() {
		return people_capacity;
	}
	public long getPlace_id() {
		return place_id;
	}
	public String getPustkalaya() {
		return pustkalaya;
	}
	public long getService_id() {
		return service_id;
	}
	public String getStd_pco() {
		return std_pco;
	}
	public String getVidyalaya() {
		return vidyalaya;
	}
	
	public void setAushdhalaya(String aushdhalaya) {
		this.aushdhalaya = aushdhalaya;
	}
	public void setBhojanalaya(String bhojanalaya) {
		this.bhojanalaya = bhojanalaya;
	}
	public void setPeople_capacity(String people_capacity) {
		this.people_capacity = people_capacity;
	}
	public void setPlace_id(long place_id) {
		this.place_id = place_id;
	}
	public void setPustkalaya(String pustkalaya) {
		this.pustkalaya = pustkalaya;
	}
	public void setService_id(long service_id) {
		this.service_id = service_id;
	}
	public void setStd_pco(String std_pco) {
		this.std_pco = std_pco;
	}
	public void setVidyalaya(String vidyalaya) {
		this.vidyalaya = vidyalaya;
	}
	
	
}
