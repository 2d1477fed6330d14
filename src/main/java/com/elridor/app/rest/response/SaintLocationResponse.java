/*
 * Reads a text "success" flag, a "message" string and a "details" array of SaintLocationResult. An
 * absent key leaves its field null, and the getter returns the deserialized list itself.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SaintLocationResult;

import java.util.ArrayList;

public class SaintLocationResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("message")
    private String message;

    @SerializedName("details")
    private ArrayList<SaintLocationResult> saintLocationList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SaintLocationResult> getSaintLocationList() {
        return saintLocationList;
    }

}
