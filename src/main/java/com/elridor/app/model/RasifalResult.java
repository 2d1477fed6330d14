/*
 * Holds one rasifal entry: an id, a photo, a title, a description and a post date. Gson fills it
 * from JSON through the SerializedName keys. RasifalResultDao stores it in SQLite, reads it
 * through the getters, rebuilds it with the five-argument constructor and writes the row id back
 * through setRasifal_id.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RasifalResult implements Serializable {

	/**
	 * Serialized copies deserialize only while this stays 1; changing it makes earlier serialized
	 * forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
    @SerializedName("rasifal_id")
    private long rasifal_id;
	@SerializedName("photo")
    private String photo;
	@SerializedName("title")
    private String title;
	@SerializedName("description")
    private String description;
	@SerializedName("post_date")
    private String post_date;
    
    
    public RasifalResult() {
		super();
	}
	public RasifalResult(long rasifal_id, String photo, String title,
			String description, String post_date) {
		super();
		this.rasifal_id = rasifal_id;
		this.photo = photo;
		this.title = title;
		this.description = description;
		this.post_date = post_date;
	}
	public String getDescription() {
		return description;
	}
	public String getPhoto() {
		return photo;
	}
	public String getPost_date() {
		return post_date;
	}
	public long getRasifal_id() {
		return rasifal_id;
	}
	public String getTitle() {
		return title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}
	public void setRasifal_id(long rasifal_id) {
		this.rasifal_id = rasifal_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
    
    
    
        
}
