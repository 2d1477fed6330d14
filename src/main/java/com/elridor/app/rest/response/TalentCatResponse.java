/*
 * Gson reads "details" into TalentCategoryResult items and "success" as a string; with no setters,
 * values come only from the reply.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TalentCategoryResult;

import java.util.ArrayList;

public class TalentCatResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<TalentCategoryResult> talentCatList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<TalentCategoryResult> getTalentCatList() {
        return talentCatList;
    }

}
