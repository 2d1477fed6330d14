/*
 * A plain data holder that is filled either by Gson from JSON or by JinvaniDetailResultDao from a
 * cursor row. It has no behaviour beyond getters and setters.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in JINVANI_DETAIL_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class JinvaniDetailResult implements Serializable {

    /**
     * Changing this value makes Java-serialized instances written under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the entity's key. JinvaniDetailResultDao stores it in the "_id" column and
     * overwrites it with the rowid after an insert.
     */
    @SerializedName("jinvani_id")
    private long jinvani_id;
    /**
     * Declared as int, unlike the long keys. The DAO reads it with getInt and writes it with
     * bindLong, which widens it, so values beyond the int range cannot round-trip.
     */
    @SerializedName("jinvani_category_id")
    private int jinvani_category_id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("detail")
    private String detail;
    @SerializedName("web_page")
    private String web_page;

    /**
     * Leaves both numeric fields at 0 and all four strings null until the setters or
     * deserialization fill them.
     */
    public JinvaniDetailResult() {
    }

    /**
     * Argument order is the column order that JinvaniDetailResultDao.readEntity passes positionally.
     */
    public JinvaniDetailResult(long jinvani_id, int jinvani_category_id, String title, String title_english, String detail, String web_page) {
        // The four string parameters may be null, because the DAO passes null for NULL cells.
        this.jinvani_id = jinvani_id;
        this.jinvani_category_id = jinvani_category_id;
        this.title = title;
        this.title_english = title_english;
        this.detail = detail;
        this.web_page = web_page;
    }

    public String getDetail() {
        return detail;
    }

    public int getJinvani_category_id() {
        return jinvani_category_id;
    }

    public long getJinvani_id() {
        return jinvani_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_english() {
        return title_english;
    }

    public String getWeb_page() {
        return web_page;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setJinvani_category_id(int jinvani_category_id) {
        this.jinvani_category_id = jinvani_category_id;
    }

    public void setJinvani_id(long jinvani_id) {
        this.jinvani_id = jinvani_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }

    public void setWeb_page(String web_page) {
        this.web_page = web_page;
    }
}
