/*
 * Holds the "details" array as SaintListResult items and the "success" flag as text; both stay
 * null if missing.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SaintListResult;

import java.util.ArrayList;

public class SaintResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SaintListResult> saintList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SaintListResult> getSaintList() {
        return saintList;
    }

}
