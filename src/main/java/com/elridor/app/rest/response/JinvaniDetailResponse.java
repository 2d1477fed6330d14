/*
 * Carries the reply's "success" text and its "details" array decoded into JinvaniDetailResult
 * items; absent keys give null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.JinvaniDetailResult;

import java.util.ArrayList;

public class JinvaniDetailResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<JinvaniDetailResult> jinvaniDetailList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<JinvaniDetailResult> getJinvaniDetailList() {
        return jinvaniDetailList;
    }
}
