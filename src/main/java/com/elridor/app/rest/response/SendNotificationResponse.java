/*
 * Reads a reply in which "success" and "failure" are numeric counts, unlike the text flag in the
 * other replies; a missing key leaves the value at zero.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class SendNotificationResponse {

    /**
     * Held as a long, so ids beyond int range are kept whole.
     */
    @SerializedName("multicast_id")
    private long multicastId;

    @SerializedName("success")
    private int totalSuccess;

    @SerializedName("failure")
    private int totalFailure;

    public long getMulticastId() {
        return multicastId;
    }

    public int getTotalFailure() {
        return totalFailure;
    }

    public int getTotalSuccess() {
        return totalSuccess;
    }

}
