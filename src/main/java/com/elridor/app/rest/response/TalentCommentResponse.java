/*
 * Carries one TalentRatingResult under the singular key "detail" beside the text "success" flag; a
 * plural "details" key would be ignored.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TalentRatingResult;

public class TalentCommentResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("detail")
    private TalentRatingResult comment;

    public TalentRatingResult getComment() {
        return comment;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

}
