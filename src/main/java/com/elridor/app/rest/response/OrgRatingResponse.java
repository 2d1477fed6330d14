/*
 * Holds "success" as a String and "rate_id" as a primitive int, which stays 0 when the key is
 * absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class OrgRatingResponse {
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
