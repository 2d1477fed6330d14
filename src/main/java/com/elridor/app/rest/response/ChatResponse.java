/*
 * Gson maps "success" to a String and each "details" element to a UserResult, giving the list that
 * getChatList returns.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.UserResult;

import java.util.ArrayList;

public class ChatResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<UserResult> chatList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<UserResult> getChatList() {
        return chatList;
    }
}
