/*
 * Gson sets the text "success" flag and turns the "details" array into PathshalaQueResult items;
 * with no setters, both fields get values only from deserialization.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.PathshalaQueResult;

import java.util.ArrayList;

public class PathshalaQueResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<PathshalaQueResult> pathshalaQueList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<PathshalaQueResult> getPathshalaQueList() {
        return pathshalaQueList;
    }

}
