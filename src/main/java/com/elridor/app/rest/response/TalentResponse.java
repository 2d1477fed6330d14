/*
 * Wraps one TalentResult under the singular key "detail", next to text "success" and "message"
 * fields; no array is expected here.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TalentResult;

public class TalentResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("message")
    private String message;

    @SerializedName("detail")
    private TalentResult talent;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public TalentResult getTalent() {
        return talent;
    }

}
