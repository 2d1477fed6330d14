/*
 * Reads the text "success" flag and the numeric "rate_id", which stays 0 if the key is absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class TalentRatingResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("rate_id")
    private int rateId;

    public String getIsSuccess() {
        return isSuccess;
    }

    public int getRateId() {
        return rateId;
    }

}
