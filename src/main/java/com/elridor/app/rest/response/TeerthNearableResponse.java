/*
 * Reads a "details" array of NearableTeerthDetail, the same type PlaceDetailResponse takes from
 * "place_nearable_teerths"; the text flag and the list stay null if absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.teerth.NearableTeerthDetail;

import java.util.ArrayList;

public class TeerthNearableResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<NearableTeerthDetail> nearableTeerthList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<NearableTeerthDetail> getNearableTeerthList() {
        return nearableTeerthList;
    }

}
