/*
 * Gson decodes "success" as text and the "details" array as OrganizationResult items; either field
 * is null without its key.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.OrganizationResult;

import java.util.ArrayList;

public class OrgsResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<OrganizationResult> orgList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<OrganizationResult> getOrgList() {
        return orgList;
    }
}
