/*
 * Turns the "details" array into StateResult items and keeps "success" as text; absent keys leave
 * null fields.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.StateResult;

import java.util.ArrayList;

public class StateResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<StateResult> stateList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<StateResult> getStateList() {
        return stateList;
    }

}
