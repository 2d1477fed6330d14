/*
 * Reads a "details" array of PlaceDetail, the type PlaceDetailResponse holds singly under
 * "place_detail"; a missing key leaves the list null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.teerth.PlaceDetail;

import java.util.ArrayList;

public class TeerthDetailResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<PlaceDetail> placeList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<PlaceDetail> getPlaceList() {
        return placeList;
    }

}
