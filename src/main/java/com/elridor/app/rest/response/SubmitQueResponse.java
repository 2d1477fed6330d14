/*
 * Reads the text "success" flag and an int "id", which stays 0 when the reply omits it.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class SubmitQueResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

}
