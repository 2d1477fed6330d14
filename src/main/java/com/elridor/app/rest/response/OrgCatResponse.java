/*
 * Gson reads "success" as a String and the "details" array as OrgCategoryResult items; missing
 * keys give null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.OrgCategoryResult;

import java.util.ArrayList;

public class OrgCatResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<OrgCategoryResult> orgCatList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<OrgCategoryResult> getOrgCatList() {
        return orgCatList;
    }
}
