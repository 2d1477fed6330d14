/*
 * Holds one chat message: its id, sender and receiver ids, an int type code, the message text and
 * a date_time string, together with name, city, mobile, email and photo strings. Gson fills the
 * fields from the JSON keys named in SerializedName, using the no-argument constructor. The full
 * constructor takes every field at once in declaration order.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CHAT_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 *
 * Chat messages are kept in MyDatabase; the CHAT_RESULT table is only created with the others.
 */
public class ChatResult implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable after compatible edits;
     * without it the JVM derives a value from the class shape, and a field change would break
     * older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three ids are longs; if the JSON omits any of them, that field stays 0.
     */
    @SerializedName("chat_id")
    private long chat_id;
    @SerializedName("sender_id")
    private long sender_id;
    @SerializedName("receiver_id")
    private long receiver_id;
    /**
     * An int code stored as given; this class does not interpret its values.
     */
    @SerializedName("chat_type")
    private int chat_type;
    @SerializedName("chat_msg")
    private String chat_msg;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it.
     */
    @SerializedName("date_time")
    private String date_time;
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("photo")
    private String photo;

    /**
     * Gson path: keys the JSON omits leave 0 in the numeric fields and null in the strings.
     */
    public ChatResult() {
    }

    /**
     * Argument order is the column order that ChatResultDao.readEntity passes positionally.
     */
    public ChatResult(long chat_id, long sender_id, long receiver_id, int chat_type, String chat_msg, String date_time, String name, String city, String mobile, String email, String photo) {
        // Assigns each argument to the field of the same name; a null string argument stays null.
        this.chat_id = chat_id;
        this.sender_id = sender_id;
        this.receiver_id = receiver_id;
        this.chat_type = chat_type;
        this.chat_msg = chat_msg;
        this.date_time = date_time;
        this.name = name;
        this.city = city;
        this.mobile = mobile;
        this.email = email;
        this.photo = photo;
    }

    public long getChat_id() {
        return chat_id;
    }

    public String getChat_msg() {
        return chat_msg;
    }

    public int getChat_type() {
        return chat_type;
    }

    public String getCity() {
        return city;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getReceiver_id() {
        return receiver_id;
    }

    public long getSender_id() {
        return sender_id;
    }

    public void setChat_id(long chat_id) {
        this.chat_id = chat_id;
    }

    public void setChat_msg(String chat_msg) {
        this.chat_msg = chat_msg;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReceiver_id(long receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setSender_id(long sender_id) {
        this.sender_id = sender_id;
    }
}
