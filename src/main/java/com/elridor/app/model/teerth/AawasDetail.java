/*
 * Holds one record keyed by aawas_id that also carries a place_id and four text fields, filled by
 * Gson from JSON or by AawasDetailDao from an AAWAS_DETAIL row. The getters and setters are the
 * only access path. The DAO uses them to bind columns and to refresh an instance in place, and
 * Serializable lets the whole object be passed along.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in AAWAS_DETAIL. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class AawasDetail implements Serializable {

    /**
     * Serialization checks this fixed value; changing it breaks reading instances serialized under
     * the old one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are primitive longs: a JSON object missing either key leaves it 0, and the DAO
     * stores both in NOT NULL columns.
     */
    @SerializedName("aawas_id")
    private long aawas_id;
    @SerializedName("place_id")
    private long place_id;
    /**
     * The same spelling is used for the JSON key, the DAO property and the ROOM_NO_WITH_LATBATH
     * column.
     */
    @SerializedName("room_no_with_latbath")
    private String room_no_with_latbath;
    @SerializedName("room_no_without_latbath")
    private String room_no_without_latbath;
    @SerializedName("hall")
    private String hall;
    @SerializedName("guest_house")
    private String guest_house;

    /**
     * No-argument form that Gson can use before filling fields by reflection.
     */
    public AawasDetail() {
    }

    /**
     * Argument order is the column order that AawasDetailDao.readEntity passes positionally.
     */
    public AawasDetail(long aawas_id, long place_id, String room_no_with_latbath, String room_no_without_latbath, String hall, String guest_house) {
        this.aawas_id = aawas_id;
        this.place_id = place_id;
        this.room_no_with_latbath = room_no_with_latbath;
        this.room_no_without_latbath = room_no_without_latbath;
        this.hall = hall;
        this.guest_house = guest_house;
    }

    public long getAawas_id() {
        return aawas_id;
    }

    public String getGuest_house() {
        return guest_house;
    }

    public String getHall() {
        return hall;
    }

    public long getPlace_id() {
        return place_id;
    }

    public String getRoom_no_with_latbath() {
        return room_no_with_latbath;
    }

    public String getRoom_no_without_latbath() {
        return room_no_without_latbath;
    }

    public void setAawas_id(long aawas_id) {
        this.aawas_id = aawas_id;
    }

    public void setGuest_house(String guest_house) {
        this.guest_house = guest_house;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }

    public void setRoom_no_with_latbath(String room_no_with_latbath) {
        this.room_no_with_latbath = room_no_with_latbath;
    }

    public void setRoom_no_without_latbath(String room_no_without_latbath) {
        this.room_no_without_latbath = room_no_without_latbath;
    }
}
