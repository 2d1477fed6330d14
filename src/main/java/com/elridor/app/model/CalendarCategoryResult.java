package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CALENDAR_CATEGORY_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 *
 * The spinner lists stored through the DAO start with a placeholder whose key is 0.
 */
public class CalendarCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("calendar_category_id")
    private long calendar_category_id;
    @SerializedName("calendar_category_name")
    private String calendar_category_name;

    public CalendarCategoryResult() {
    }

    /**
     * Argument order is the column order that CalendarCategoryResultDao.readEntity passes positionally.
     */
    public CalendarCategoryResult(long calendar_category_id, String calendar_category_name) {
        this.calendar_category_id = calendar_category_id;
        this.calendar_category_name = calendar_category_name;
    }

    public long getCalendar_category_id() {
        return calendar_category_id;
    }

    public String getCalendar_category_name() {
        return calendar_category_name;
    }

    public void setCalendar_category_id(long calendar_category_id) {
        this.calendar_category_id = calendar_category_id;
    }

    public void setCalendar_category_name(String calendar_category_name) {
        this.calendar_category_name = calendar_category_name;
    }
}
