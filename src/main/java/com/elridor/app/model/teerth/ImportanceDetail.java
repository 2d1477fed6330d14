/*
 * Data holder for one importance record of a place: importance_id is its key, place_id is the
 * link, and three text values are filled by Gson from the JSON keys named in SerializedName. The
 * getters, setters and full constructor are its whole interface.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in IMPORTANCE_DETAIL. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class ImportanceDetail implements Serializable {

    /**
     * Fixed so that Java-serialized copies stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive ids read as 0 when the JSON lacks their key.
     */
    @SerializedName("importance_id")
    private long importance_id;
    @SerializedName("place_id")
    private long place_id;
    /**
     * no_of_temples and is_hill_temple are held as text, not as a number and a flag, so readers
     * must parse them and handle null when the key is absent.
     */
    @SerializedName("no_of_temples")
    private String no_of_temples;
    @SerializedName("is_hill_temple")
    private String is_hill_temple;
    @SerializedName("importance")
    private String importance;

    public ImportanceDetail() {
    }

    /**
     * Argument order is the column order that ImportanceDetailDao.readEntity passes positionally.
     */
    public ImportanceDetail(long importance_id, long place_id, String no_of_temples, String is_hill_temple, String importance) {
        this.importance_id = importance_id;
        this.place_id = place_id;
        this.no_of_temples = no_of_temples;
        this.is_hill_temple = is_hill_temple;
        this.importance = importance;
    }

    public String getImportance() {
        return importance;
    }

    public long getImportance_id() {
        return importance_id;
    }

    public String getIs_hill_temple() {
        return is_hill_temple;
    }

    public String getNo_of_temples() {
        return no_of_temples;
    }

    public long getPlace_id() {
        return place_id;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public void setImportance_id(long importance_id) {
        this.importance_id = importance_id;
    }

    public void setIs_hill_temple(String is_hill_temple) {
        this.is_hill_temple = is_hill_temple;
    }

    public void setNo_of_temples(String no_of_temples) {
        this.no_of_temples = no_of_temples;
    }

    public void setPlace_id(long place_id) {
        this.place_id = place_id;
    }
}
