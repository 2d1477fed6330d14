/*
 * Holds one district record: Gson fills it from JSON keys through the SerializedName annotations,
 * and DistrictResultDao maps it to a table row.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistrictResult implements Serializable {
    /**
     * Keeps Java serialization compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1l;

    @SerializedName("district_id")
    private long district_id;

    @SerializedName("state_id")
    private int state_id;

    @SerializedName("district_name")
    private String district_name;

    @SerializedName("district_name_english")
    private String district_name_english;

    public DistrictResult() {
    }

    /**
     * DistrictResultDao.readEntity calls this with the columns in this order: id, state, name,
     * English name.
     */
    public DistrictResult(long district_id, int state_id, String district_name, String district_name_english) {
        this.district_id = district_id;
        this.state_id = state_id;
        this.district_name = district_name;
        this.district_name_english = district_name_english;
    }

    public long getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDistrict_name_english() {
        return district_name_english;
    }

    public int getState_id() {
        return state_id;
    }

    public void setDistrict_id(long district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setDistrict_name_english(String district_name_english) {
        this.district_name_english = district_name_english;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }
}
