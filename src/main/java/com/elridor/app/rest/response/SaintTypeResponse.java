/*
 * Gson reads the "details" array into SaintTypeResult items and keeps "success" as text; absent
 * keys leave null fields.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SaintTypeResult;

import java.util.ArrayList;

public class SaintTypeResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SaintTypeResult> saintTypeList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SaintTypeResult> getSaintTypeList() {
        return saintTypeList;
    }

}
