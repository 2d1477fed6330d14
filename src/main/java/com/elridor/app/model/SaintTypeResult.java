package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SAINT_TYPE_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 *
 * The spinner lists stored through the DAO start with a placeholder whose key is 0.
 */
public class SaintTypeResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("saint_type_id")
    private long saint_type_id;
    @SerializedName("saint_type")
    private String saint_type;

    public SaintTypeResult() {
    }

    /**
     * Argument order is the column order that SaintTypeResultDao.readEntity passes positionally.
     */
    public SaintTypeResult(long saint_type_id, String saint_type) {
        this.saint_type_id = saint_type_id;
        this.saint_type = saint_type;
    }

    public String getSaint_type() {
        return saint_type;
    }

    public long getSaint_type_id() {
        return saint_type_id;
    }

    public void setSaint_type(String saint_type) {
        this.saint_type = saint_type;
    }

    public void setSaint_type_id(long saint_type_id) {
        this.saint_type_id = saint_type_id;
    }
}
