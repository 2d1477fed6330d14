/*
 * The "details" array becomes SaintVaniResult items and "success" is stored as text; neither field
 * has a setter.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SaintVaniResult;

import java.util.ArrayList;

public class SaintVaniResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SaintVaniResult> saintVaniList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SaintVaniResult> getSaintVaniList() {
        return saintVaniList;
    }

}
