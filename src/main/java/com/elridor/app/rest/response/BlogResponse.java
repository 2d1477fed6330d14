/*
 * Gson maps "success" to a String and each element of "details" to a BlogResult, leaving fields
 * null when their keys are missing.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.BlogResult;

import java.util.ArrayList;

public class BlogResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<BlogResult> blogList;

    public ArrayList<BlogResult> getBlogList() {
        return blogList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


}
