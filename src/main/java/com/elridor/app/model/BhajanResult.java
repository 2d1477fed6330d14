/*
 * Holds one bhajan record with a long id, an int type and five String fields, as parsed by Gson
 * and as stored by BhajanResultDao. The DAO reads every field through the getters when binding a
 * statement. It fills instances through the seven-argument constructor or the setters when reading
 * rows, so adding a field also means changing the DAO's column list, both bindValues overloads and
 * both readEntity methods.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in BHAJAN_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class BhajanResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, stored in the _id column.
     */
    @SerializedName("bhajan_id")
    private long bhajan_id;
    /**
     * type is a primitive int, so a JSON object without a type key leaves it at 0 rather than
     * null.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("singer")
    private String singer;
    @SerializedName("audio")
    private String audio;
    @SerializedName("post_date")
    private String post_date;

    /**
     * Gson can build instances through this constructor, so absent JSON keys leave the strings
     * null and the numbers 0.
     */
    public BhajanResult() {
    }

    /**
     * Argument order is the column order that BhajanResultDao.readEntity passes positionally.
     */
    public BhajanResult(long bhajan_id, int type, String title, String title_english, String singer, String audio, String post_date) {
        this.bhajan_id = bhajan_id;
        this.type = type;
        this.title = title;
        this.title_english = title_english;
        this.singer = singer;
        this.audio = audio;
        this.post_date = post_date;
    }

    public String getAudio() {
        return audio;
    }

    public long getBhajan_id() {
        return bhajan_id;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_english() {
        return title_english;
    }

    public int getType() {
        return type;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setBhajan_id(long bhajan_id) {
        this.bhajan_id = bhajan_id;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }

    public void setType(int type) {
        this.type = type;
    }
}
