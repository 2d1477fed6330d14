/*
 * Gson reads "success" as a String and each element of "details" as a JinvaniCategoryResult; the
 * list is null if the reply lacks it.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.JinvaniCategoryResult;

import java.util.ArrayList;

public class JinvaniCategoriesResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<JinvaniCategoryResult> jinvaniCategoriesList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<JinvaniCategoryResult> getJinvaniCategoriesList() {
        return jinvaniCategoriesList;
    }
}
