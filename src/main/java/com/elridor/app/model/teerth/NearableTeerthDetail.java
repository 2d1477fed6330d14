/*
 * Holds one nearby place tied to a place id, with its name, distance and coordinates. Gson fills
 * it from JSON through the @SerializedName keys, NearableTeerthDetailDao stores and rebuilds it,
 * and Serializable allows Java serialization of the whole object.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearableTeerthDetail implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;

    public NearableTeerthDetail() {
    }

    /**
     * Argument order matches the table's column order, which is the order
     * NearableTeerthDetailDao.readEntity passes values in.
     */
    public NearableTeerthDetail(long near_place_id, long place_id, String near_place_name, String near_place_distance_km, double latitude, double longitude) {
        this.near_place_id = near_place_id;
        this.place_id = place_id;
        this.near_place_name = near_place_name;
        this.near_place_distance_km = near_place_distance_km;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * The distance is a String, so callers must parse it before doing any arithmetic with it.
     */
    public String getNear_place_distance_km() {
        return this.near_place_distance_km;
    }

    public long getNear_place_id() {
        return this.near_place_id;
    }

    public String getNear_place_name() {
        return this.near_place_name;
    }

    public long getPlace_id() {
        return this.place_id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNear_place_distance_km(String near_place_distance_km) {
        this.near_place_distance_km = near_place_distance_km;
    }

    public void setNear_place_id(long near_place_id) {
        this.near_place_id = near_place_id;
    }

    public void setNear_place_name(String near_place_name) {
        this.near_place_name = near_place_name;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }



    @SerializedName("near_place_id")
    private long near_place_id;
    @SerializedName("place_id")
    private long place_id;
    @SerializedName("near_place_name")
    private String near_place_name;
    @SerializedName("near_place_distance_km")
    private String near_place_distance_km;
    /**
     * These are primitive doubles, so a JSON object without these keys leaves them at 0.0 rather
     * than null.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

}
