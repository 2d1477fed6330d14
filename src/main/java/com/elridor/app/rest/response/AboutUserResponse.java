/*
 * Gson fills this from a reply whose "success" value is kept as a String and whose single "detail"
 * object becomes one UserResult.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.UserResult;

public class AboutUserResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("detail")
    private UserResult userDetail;

    public String getIsSuccess() {
        return isSuccess;
    }

    public UserResult getUserDetail() {
        return userDetail;
    }
}
