/*
 * Gson reads "success" as a String and the "details" array into BhajanCategoryResult entries;
 * either field stays null when its key is absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.BhajanCategoryResult;

import java.util.ArrayList;

public class BhajanCategoriesResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<BhajanCategoryResult> bhajanCategoriesList;

    public ArrayList<BhajanCategoryResult> getBhajanCategoriesList() {
        return bhajanCategoriesList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
