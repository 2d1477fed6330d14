/*
 * Holds one question record, with its text, an English version, the answer, a file URL and a post
 * date. Gson fills it from JSON through the @SerializedName keys, PathshalaQueResultDao stores it
 * in SQLite, and it is Serializable so it can be passed whole between Java components.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PathshalaQueResult implements Serializable {

	/**
	 * A fixed version number keeps already serialized forms readable after the class changes, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key matches the field name, so renaming the field keeps the JSON mapping only while this
	 * annotation stays.
	 */
	@SerializedName("pathshala_que_id")
	private long pathshala_que_id;

	@SerializedName("by_user_id")
	private int by_user_id;

	@SerializedName("que_type")
	private int que_type;

	@SerializedName("ans_type_id")
	private int ans_type_id;

	@SerializedName("question")
	private String question;

	@SerializedName("que_english")
	private String que_english;

	@SerializedName("answer")
	private String answer;

	@SerializedName("file_url")
	private String file_url;

	@SerializedName("post_date")
	private String post_date;


	/**
	 * Gives Gson and other callers a way to build an empty record; the id then defaults to 0.
	 */
	public PathshalaQueResult()
	{

	}

	/**
	 * PathshalaQueResultDao.readEntity calls this with its columns in this exact order, so the
	 * parameters must not be reordered without changing that call.
	 */
	public PathshalaQueResult(long pathshala_que_id,
							  int by_user_id,
							  int que_type,
							  int ans_type_id,
							  String question,
							  String que_english, String answer,
							  String file_url,
							  String post_date) {
		super();
		this.pathshala_que_id = pathshala_que_id;
		this.by_user_id = by_user_id;
		this.que_type = que_type;
		this.ans_type_id = ans_type_id;
		this.question = question;
		this.que_english = que_english;
		this.answer = answer;
		this.file_url = file_url;
		this.post_date = post_date;
	}

	public int getAns_type_id() {
		return ans_type_id;
	}

	public String getAnswer() {
		return answer;
	}

	public int getBy_user_id() {
		return by_user_id;
	}

	public String getFile_url() {
		return file_url;
	}

	public long getPathshala_que_id() {
		return pathshala_que_id;
	}

	public String getPost_date() {
		return post_date;
	}

	public String getQue_english() {
		return que_english;
	}

	public int getQue_type() {
		return que_type;
	}

	public String getQuestion() {
		return question;
	}

	public void setAns_type_id(int ans_type_id) {
		this.ans_type_id = ans_type_id;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setBy_user_id(int by_user_id) {
		this.by_user_id = by_user_id;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public void setPathshala_que_id(long pathshala_que_id) {
		this.pathshala_que_id = pathshala_que_id;
	}

	public void setPost_date(String post_date) {
		this.post_date = post_date;
	}

	public void setQue_english(String que_english) {
		this.que_english = que_english;
	}

	public void setQue_type(int que_type) {
		this.que_type = que_type;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

}
