/*
 * Reads SiteResult items from the "details" array and "success" as text; a key missing from the
 * reply gives null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SiteResult;

import java.util.ArrayList;

public class SiteResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SiteResult> siteList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SiteResult> getSiteList() {
        return siteList;
    }

}
