/*
 * The "details" array becomes ThoughtResult items and "success" is held as text; both are filled
 * only by deserialization.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.ThoughtResult;

import java.util.ArrayList;

public class ThoughtsResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<ThoughtResult> thoughtList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<ThoughtResult> getThoughtList() {
        return thoughtList;
    }

}
