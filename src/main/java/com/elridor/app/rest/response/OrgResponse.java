/*
 * Gson maps "success" and "message" to Strings and the single "detail" object to one
 * OrganizationResult; each is null when absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.OrganizationResult;

public class OrgResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("message")
    private String message;

    @SerializedName("detail")
    private OrganizationResult org;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public OrganizationResult getOrg() {
        return org;
    }
}
