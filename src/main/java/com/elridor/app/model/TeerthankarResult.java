/*
 * Holds one record with an id, a numeric type, Hindi and English names, image and symbol data,
 * detail text, a page URL and a post date. Gson fills the fields from JSON through the
 * @SerializedName keys, and TeerthankarResultDao stores and rebuilds them in SQLite through the
 * full constructor and the setters. Serializable lets an instance be passed whole through Java
 * serialization.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeerthankarResult implements Serializable {
	/**
	 * A fixed version id keeps serialized instances compatible for as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	public TeerthankarResult() {}
	/**
	 * TeerthankarResultDao.readEntity calls this constructor with the arguments in the order of
	 * its table columns, so changing the parameter order here requires changing that call too. The
	 * no-argument constructor above builds an instance whose fields are all left at their
	 * defaults.
	 */
	public TeerthankarResult(long teerthankar_id, int teerthankar_type,
			String name_hindi, String name_english, String teerthankar_image,
			String symbol_image, String symbol_text, String teerthankar_detail,
			String parichay_page_url, String post_date) {
		this.teerthankar_id = teerthankar_id;
		this.teerthankar_type = teerthankar_type;
		this.name_hindi = name_hindi;
		this.name_english = name_english;
		this.teerthankar_image = teerthankar_image;
		this.symbol_image = symbol_image;
		this.symbol_text = symbol_text;
		this.teerthankar_detail = teerthankar_detail;
		this.parichay_page_url = parichay_page_url;
		this.post_date = post_date;
	}

	/**
	 * Each annotation gives the JSON key that Gson reads into and writes from the field. Here
	 * every key is spelled the same as its field.
	 */
	@SerializedName("teerthankar_id")
	private long teerthankar_id;

	@SerializedName("teerthankar_type")
	private int teerthankar_type;

	@SerializedName("name_hindi")
	private String name_hindi;

	@SerializedName("name_english")
	private String name_english;

	@SerializedName("teerthankar_image")
	private String teerthankar_image;

	@SerializedName("symbol_image")
	private String symbol_image;

	@SerializedName("symbol_text")
	private String symbol_text;

	@SerializedName("teerthankar_detail")
	private String teerthankar_detail;

	@SerializedName("parichay_page_url")
	private String parichay_page_url;

	@SerializedName("post_date")
	private String post_date;

	public String getName_english() {
		return name_english;
	}

	public String getName_hindi() {
		return name_hindi;
	}

	public String getParichay_page_url() {
		return parichay_page_url;
	}

	public String getPost_date() {
		return post_date;
	}

	public String getSymbol_image() {
		return symbol_image;
	}

	public String getSymbol_text() {
		return symbol_text;
	}

	public String getTeerthankar_detail() {
		return teerthankar_detail;
	}

	public long getTeerthankar_id() {
		return teerthankar_id;
	}

	public String getTeerthankar_image() {
		return teerthankar_image;
	}

	public int getTeerthankar_type() {
		return teerthankar_type;
	}

	public void setName_english(String name_english) {
		this.name_english = name_english;
	}

	public void setName_hindi(String name_hindi) {
		this.name_hindi = name_hindi;
	}

	public void setParichay_page_url(String parichay_page_url) {
		this.parichay_page_url = parichay_page_url;
	}

	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}

	public void setSymbol_image(String symbol_image) {
		this.symbol_image = symbol_image;
	}

	public void setSymbol_text(String symbol_text) {
		this.symbol_text = symbol_text;
	}

	public void setTeerthankar_detail(String teerthankar_detail) {
		this.teerthankar_detail = teerthankar_detail;
	}

	public void setTeerthankar_id(long teerthankar_id) {
		this.teerthankar_id = teerthankar_id;
	}

	public void setTeerthankar_image(String teerthankar_image) {
		this.teerthankar_image = teerthankar_image;
	}

	public void setTeerthankar_type(int teerthankar_type) {
		this.teerthankar_type = teerthankar_type;
	}

}
