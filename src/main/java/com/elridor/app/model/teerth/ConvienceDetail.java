/*
 * Data holder for a place's railway_station, bus_stand and route texts, keyed by convience_id and
 * linked by place_id. Gson fills it from JSON, and ConvienceDetailDao reads and writes it through
 * these getters, setters and the full constructor.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CONVIENCE_DETAIL. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class ConvienceDetail implements Serializable {

    /**
     * Fixed so that Java-serialized copies stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A JSON object without this key leaves the id at 0, since the field is a primitive long.
     */
    @SerializedName("convience_id")
    private long convience_id;
    @SerializedName("place_id")
    private long place_id;
    /**
     * Text fields stay null when their key is missing, and the DAO then stores them as NULL.
     */
    @SerializedName("railway_station")
    private String railway_station;
    @SerializedName("bus_stand")
    private String bus_stand;
    @SerializedName("route")
    private String route;

    public ConvienceDetail() {
    }

    /**
     * Argument order is the column order that ConvienceDetailDao.readEntity passes positionally.
     */
    public ConvienceDetail(long convience_id, long place_id, String railway_station, String bus_stand, String route) {
        this.convience_id = convience_id;
        this.place_id = place_id;
        this.railway_station = railway_station;
        this.bus_stand = bus_stand;
        this.route = route;
    }

    public String getBus_stand() {
        return bus_stand;
    }

    public long getConvience_id() {
        return convience_id;
    }

    public long getPlace_id() {
        return place_id;
    }

    public String getRailway_station() {
        return railway_station;
    }

    public String getRoute() {
        return route;
    }

    public void setBus_stand(String bus_stand) {
        this.bus_stand = bus_stand;
    }

    public void setConvience_id(long convience_id) {
        this.convience_id = convience_id;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }

    public void setRailway_station(String railway_station) {
        this.railway_station = railway_station;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
