/*
 * Holds "success" as text and the "details" array as JainSaarDetail items; a missing key leaves
 * its getter returning null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.JainSaarDetail;

import java.util.ArrayList;

public class JainSaarResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<JainSaarDetail> jainSaarList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<JainSaarDetail> getJainSaarList() {
        return jainSaarList;
    }
}
