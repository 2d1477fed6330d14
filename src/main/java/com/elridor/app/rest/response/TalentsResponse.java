/*
 * Reads a "details" array of TalentResult and the text "success" flag; both fields stay null when
 * absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.TalentResult;

import java.util.ArrayList;

public class TalentsResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<TalentResult> talentList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<TalentResult> getTalentList() {
        return talentList;
    }

}
