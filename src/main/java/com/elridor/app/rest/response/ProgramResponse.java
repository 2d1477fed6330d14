/*
 * Gson matches "success" and "details" by key name, turning the array into ProgramResult items;
 * callers check the flag as a string.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.ProgramResult;

import java.util.ArrayList;

public class ProgramResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<ProgramResult> programList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<ProgramResult> getProgramList() {
        return programList;
    }

}
