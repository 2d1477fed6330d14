/*
 * Reads UserNewsResult items from "details" and "success" as text; a key missing from the reply
 * leaves null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.UserNewsResult;

import java.util.ArrayList;

public class UserNewsResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<UserNewsResult> newsList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<UserNewsResult> getNewsList() {
        return newsList;
    }

}
