package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in STATE_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class StateResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("state_id")
    private long state_id;
    @SerializedName("state_name")
    private String state_name;
    @SerializedName("state_name_english")
    private String state_name_english;

    public StateResult() {
    }

    /**
     * Argument order is the column order that StateResultDao.readEntity passes positionally.
     */
    public StateResult(long state_id, String state_name, String state_name_english) {
        this.state_id = state_id;
        this.state_name = state_name;
        this.state_name_english = state_name_english;
    }

    public long getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public String getState_name_english() {
        return state_name_english;
    }

    public void setState_id(long state_id) {
        this.state_id = state_id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setState_name_english(String state_name_english) {
        this.state_name_english = state_name_english;
    }
}
