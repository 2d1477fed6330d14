/*
 * Gson maps "success" to text and the "details" array to ContactResult items; either field stays
 * null without its key.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.ContactResult;

import java.util.ArrayList;

public class ContactResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<ContactResult> contactList;

    public ArrayList<ContactResult> getContactList() {
        return contactList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
