/*
 * Holds one calendar entry: its id, the id of the category it belongs to, a title, a description
 * and a date_time string. Gson fills it from JSON, and CalendarResultDao stores it and reads rows
 * back through the full constructor in column order.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in CALENDAR_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class CalendarResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("calendar_id")
    private long calendar_id;
    @SerializedName("calendar_category_id")
    private int calendar_category_id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it.
     */
    @SerializedName("date_time")
    private String date_time;

    public CalendarResult() {
    }

    /**
     * Argument order is the column order that CalendarResultDao.readEntity passes positionally.
     */
    public CalendarResult(long calendar_id, int calendar_category_id, String title, String description, String date_time) {
        this.calendar_id = calendar_id;
        this.calendar_category_id = calendar_category_id;
        this.title = title;
        this.description = description;
        this.date_time = date_time;
    }

    public int getCalendar_category_id() {
        return calendar_category_id;
    }

    public long getCalendar_id() {
        return calendar_id;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setCalendar_category_id(int calendar_category_id) {
        this.calendar_category_id = calendar_category_id;
    }

    public void setCalendar_id(long calendar_id) {
        this.calendar_id = calendar_id;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
