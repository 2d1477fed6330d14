/*
 * Maps a reply whose "success" flag arrives as text, not a boolean, and whose "details" array
 * becomes SaintParichayaResult items; either field stays null when its key is absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SaintParichayaResult;

import java.util.ArrayList;

public class ParichayaResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SaintParichayaResult> parichayaList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SaintParichayaResult> getParichayaList() {
        return parichayaList;
    }

}
