/*
 * Holds one saint list entry: an sid, a name, an English name, a photo and a post date. Gson fills
 * it from JSON through the SerializedName keys. SaintListResultDao stores it in SQLite, rebuilds
 * it with the five-argument constructor and writes the row id back through setSid.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaintListResult implements Serializable {
 
	/**
	 * Deserializing a stored copy works only while this value matches; changing it makes earlier
	 * serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("sid")
    private long sid;
	@SerializedName("sant_name")
    private String sant_name;
	@SerializedName("name_english")
    private String name_english;
	@SerializedName("sant_photo")
    private String sant_photo;
	@SerializedName("post_date")
    private String post_date;
    
    
    public SaintListResult() {
		super();
	}
	public SaintListResult(long sid, String sant_name, String name_english,
			String sant_photo, String post_date) {
		super();
		this.sid = sid;
		this.sant_name = sant_name;
		this.name_english = name_english;
		this.sant_photo = sant_photo;
		this.post_date = post_date;
	}
	public String getName_english() {
		return name_english;
	}
	public String getPost_date() {
		return post_date;
	}
	public String getSant_name() {
		return sant_name;
	}
	public String getSant_photo() {
		return sant_photo;
	}
	public long getSid() {
		return sid;
	}
	public void setName_english(String name_english) {
		this.name_english = name_english;
	}
	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}
	public void setSant_name(String sant_name) {
		this.sant_name = sant_name;
	}
	public void setSant_photo(String sant_photo) {
		this.sant_photo = sant_photo;
	}
	public void setSid(long sid) {
		this.sid = sid;
	}
	
}
