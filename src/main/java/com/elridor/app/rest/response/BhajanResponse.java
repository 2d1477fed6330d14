/*
 * Holds a decoded reply: "success" as plain text and the "details" array as a list of
 * BhajanResult, null when missing.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.BhajanResult;

import java.util.ArrayList;

public class BhajanResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<BhajanResult> bhajanList;

    public ArrayList<BhajanResult> getBhajanList() {
        return bhajanList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
