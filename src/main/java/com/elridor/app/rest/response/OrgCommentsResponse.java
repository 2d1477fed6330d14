/*
 * The list counterpart of the single comment reply: the "details" array becomes OrgRatingResult
 * items, with "success" as text.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.OrgRatingResult;

import java.util.ArrayList;

public class OrgCommentsResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<OrgRatingResult> commentsList;


    public ArrayList<OrgRatingResult> getCommentsList() {
        return commentsList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
