/*
 * Holds the decoded reply: "success" as a String and the "details" array as DistrictResult items,
 * null when absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.DistrictResult;

import java.util.ArrayList;

public class DistrictResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<DistrictResult> districtList;

    public ArrayList<DistrictResult> getDistrictList() {
        return districtList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


}
