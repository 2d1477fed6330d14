/*
 * Reads a single "detail" object into one OrgRatingResult, exposed as getComment, beside the
 * "success" text.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.OrgRatingResult;

public class OrgCommentResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("detail")
    private OrgRatingResult comment;

    public OrgRatingResult getComment() {
        return comment;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

}
