/*
 * Gson maps the reply's "success" and "message" keys to two Strings, either null when absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("message")
    private String message;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
