/*
 * Gson decodes "success" as text and the "details" array as CalendarResult items; when a key is
 * absent its getter returns null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.CalendarResult;

import java.util.ArrayList;

public class CalendarResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<CalendarResult> calendarList;

    public ArrayList<CalendarResult> getCalendarList() {
        return calendarList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
