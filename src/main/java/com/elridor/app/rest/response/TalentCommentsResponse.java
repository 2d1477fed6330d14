/*
 * Reads many TalentRatingResult entries from the "details" array, the list form of the
 * single-comment reply; missing keys leave fields null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TalentRatingResult;

import java.util.ArrayList;

public class TalentCommentsResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<TalentRatingResult> commentsList;

    public ArrayList<TalentRatingResult> getCommentsList() {
        return commentsList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

}
