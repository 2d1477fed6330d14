/*
 * Gson decodes "success" as text and each "details" element as an EBookResult; geteBookList
 * returns that list, or null without the key.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.EBookResult;

import java.util.ArrayList;

public class EBookResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<EBookResult> eBookList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<EBookResult> geteBookList() {
        return eBookList;
    }
}
