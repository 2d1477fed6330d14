/*
 * Reads SamadhanResult items from "details" and the text "success" flag; the getter hands back the
 * deserialized list without copying it.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SamadhanResult;

import java.util.ArrayList;

public class SamadhanResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SamadhanResult> samadhanList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SamadhanResult> getSamadhanList() {
        return samadhanList;
    }

}
