/*
 * Holds one category id and name pair read by Gson from the JSON keys teerth_Category_id and
 * teerth_Category_name.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeerthTypeResult implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Gson matches these mixed-case keys exactly; a missing id stays 0 and a missing name stays
	 * null.
	 */
	@SerializedName("teerth_Category_id")
	private long teerth_Category_id;
	
	@SerializedName("teerth_Category_name")
	private String teerth_Category_name;

	public TeerthTypeResult() {
	}
	
	public TeerthTypeResult(long teerth_Category_id,
			String teerth_Category_name) {
		super();
		this.teerth_Category_id = teerth_Category_id;
		this.teerth_Category_name = teerth_Category_name;
	}

	public long getTeerth_Category_id() {
		return teerth_Category_id;
	}
	public String getTeerth_Category_name() {
		return teerth_Category_name;
	}
	public void setTeerth_Category_id(long teerth_Category_id) {
		this.teerth_Category_id = teerth_Category_id;
	}
	public void setTeerth_Category_name(String teerth_Category_name) {
		this.teerth_Category_name = teerth_Category_name;
	}

	
}
