/*
 * Gson turns the "details" array into TeerthTypeResult items and keeps "success" as text; the
 * getter returns that same list.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.teerth.TeerthTypeResult;

import java.util.ArrayList;

public class TeerthTypeResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<TeerthTypeResult> teerthTypeList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<TeerthTypeResult> getTeerthTypeList() {
        return teerthTypeList;
    }

}
