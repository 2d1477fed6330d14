/*
 * Holds one question-and-answer post (question, answer, asker name, city, photo and post date)
 * keyed by a numeric id. Gson fills it from JSON through the SerializedName keys, and it can be
 * passed whole through Java serialization. SamadhanResultDao stores it in SQLite through the
 * getters and setters and rebuilds it with the seven-argument constructor.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SAMADHAN_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class SamadhanResult implements Serializable {

    /**
     * Java serialization compares this value when reading an object back, and a stream written
     * with a different value fails to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an id that is missing from the JSON or never set is 0, never null; the DAO
     * binds it as the primary key unchanged.
     */
    @SerializedName("samadhan_id")
    private long samadhan_id;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("photo")
    private String photo;
    @SerializedName("post_date")
    private String post_date;

    /**
     * Gson uses this no-argument constructor when it is present, so string fields absent from the
     * JSON stay null.
     */
    public SamadhanResult() {
    }

    /**
     * Argument order is the column order that SamadhanResultDao.readEntity passes positionally.
     */
    public SamadhanResult(long samadhan_id, String question, String answer, String name, String city, String photo, String post_date) {
        this.samadhan_id = samadhan_id;
        this.question = question;
        this.answer = answer;
        this.name = name;
        this.city = city;
        this.photo = photo;
        this.post_date = post_date;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getQuestion() {
        return question;
    }

    public long getSamadhan_id() {
        return samadhan_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSamadhan_id(long samadhan_id) {
        this.samadhan_id = samadhan_id;
    }
}
