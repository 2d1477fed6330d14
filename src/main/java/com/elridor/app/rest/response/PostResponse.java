/*
 * Reads the text "success" flag and a "details" array of PostResult; a missing key leaves its
 * field null rather than empty.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.PostResult;

import java.util.ArrayList;

public class PostResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<PostResult> postList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<PostResult> getPostList() {
        return postList;
    }

}
