/*
 * Reads a text "success" flag and "message", plus "is_admin" and "user_id" as ints; Gson leaves
 * either int at 0 when its key is missing, so 0 also means absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;

public class VolunteerResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("is_admin")
    private int isAdmin;

    @SerializedName("message")
    private String message;

    @SerializedName("user_id")
    private int userId;

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public int getUserId() {
        return userId;
    }

}
