/*
 * Carries the reply's "success" text and its "details" array decoded into CalendarCategoryResult
 * items; missing keys give null getters.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.CalendarCategoryResult;

import java.util.ArrayList;

public class CalendarCategoryResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<CalendarCategoryResult> calCatList;

    public ArrayList<CalendarCategoryResult> getCalCatList() {
        return calCatList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
