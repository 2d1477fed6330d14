/*
 * Holds a reply with upper-case keys CHECKSUMHASH, ORDER_ID, CUST_ID and TXN_AMOUNT plus
 * lower-case "success", all kept as Strings, so the amount is never parsed or rounded by Gson.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class ChecksumResponse {

    @SerializedName("CHECKSUMHASH")
    private String checksum;

    @SerializedName("ORDER_ID")
    private String orderId;

    @SerializedName("CUST_ID")
    private String custId;

    @SerializedName("TXN_AMOUNT")
    private String txnAmount;

    /**
     * Null when the reply has no "success" key, like every other field here.
     */
    @SerializedName("success")
    private String isSucces;

    public String getChecksum() {
        return checksum;
    }

    public String getCustId() {
        return custId;
    }

    public String getIsSucces() {
        return isSucces;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }


}
