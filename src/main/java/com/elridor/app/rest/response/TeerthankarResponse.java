/*
 * Reads TeerthankarResult items from "details" and the "success" flag as a string; absent keys
 * give null fields.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TeerthankarResult;

import java.util.ArrayList;

public class TeerthankarResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<TeerthankarResult> teerthankarList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<TeerthankarResult> getTeerthankarList() {
        return teerthankarList;
    }
}
