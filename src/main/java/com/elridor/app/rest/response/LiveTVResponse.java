/*
 * Gson maps "success" to a String and the "details" array to LiveTVResult items; absent keys leave
 * either field null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.LiveTVResult;

import java.util.ArrayList;

public class LiveTVResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<LiveTVResult> liveTVList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<LiveTVResult> getLiveTVList() {
        return liveTVList;
    }
}
