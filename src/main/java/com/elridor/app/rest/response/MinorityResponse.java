/*
 * Gson maps "success" to text and the "details" array to MinorityResult items; either getter
 * returns null without its key.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.MinorityResult;

import java.util.ArrayList;

public class MinorityResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<MinorityResult> minorityList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<MinorityResult> getMinorityList() {
        return minorityList;
    }
}
