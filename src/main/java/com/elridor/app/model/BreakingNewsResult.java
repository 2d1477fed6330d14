/*
 * Carries one breaking-news record from the server: title and description, a thought with its own
 * title, a live TV link, an update message with current and minimum version codes, an
 * advertisement flag, two colour strings and admob_app_id. Gson fills the fields by their JSON
 * keys through the no-argument constructor. BreakingNewsResultDao rebuilds rows through the full
 * constructor and writes them back through the getters. The field set, the constructor order and
 * the DAO's column indices therefore have to change together.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in BREAKING_NEWS_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class BreakingNewsResult implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable after compatible edits to
     * the class; without it the JVM derives one from the class shape, and a changed field would
     * make older streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Also the table key: the DAO stores it in the "_id" INTEGER PRIMARY KEY column, so no two
     * stored records can share an id.
     */
    @SerializedName("breaking_news_id")
    private long breaking_news_id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("thought")
    private String thought;
    @SerializedName("thought_title")
    private String thought_title;
    @SerializedName("live_tv_link")
    private String live_tv_link;
    /**
     * The JSON key update_msg differs from the camel-case field name, and the DAO column is
     * UPDATE_MSG, so renaming the field alone changes neither the JSON key nor the column.
     */
    @SerializedName("update_msg")
    private String updateMsg;
    /**
     * Primitive ints: when the JSON lacks the key, Gson leaves the value at 0, and the DAO stores
     * it in a NOT NULL column, so 0 rather than null stands for an absent value.
     */
    @SerializedName("current_version_code")
    private int current_version_code;
    @SerializedName("min_version_code")
    private int min_version_code;
    /**
     * Kept as an int rather than a boolean, both in the JSON and in its INTEGER column.
     */
    @SerializedName("is_advertisement")
    private int is_advertisement;
    @SerializedName("primarycolor")
    private String primarycolor;
    @SerializedName("secondarycolor")
    private String secondarycolor;
    @SerializedName("admob_app_id")
    private String admob_app_id;

    /**
     * Gson builds instances through this constructor, so any key the JSON omits leaves its field
     * at the Java default, 0 or null.
     */
    public BreakingNewsResult() {
    }

    /**
     * Argument order is the column order that BreakingNewsResultDao.readEntity passes positionally.
     */
    public BreakingNewsResult(long breaking_news_id, String title, String description, String thought, String thought_title, String live_tv_link, String updateMsg, int current_version_code, int min_version_code, int is_advertisement, String primarycolor, String secondarycolor, String admob_app_id) {
        this.breaking_news_id = breaking_news_id;
        this.title = title;
        this.description = description;
        this.thought = thought;
        this.thought_title = thought_title;
        this.live_tv_link = live_tv_link;
        this.updateMsg = updateMsg;
        this.current_version_code = current_version_code;
        this.min_version_code = min_version_code;
        this.is_advertisement = is_advertisement;
        this.primarycolor = primarycolor;
        this.secondarycolor = secondarycolor;
        this.admob_app_id = admob_app_id;
    }

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public long getBreaking_news_id() {
        return breaking_news_id;
    }

    public int getCurrent_version_code() {
        return current_version_code;
    }

    public String getDescription() {
        return description;
    }

    public int getIs_advertisement() {
        return is_advertisement;
    }

    public String getLive_tv_link() {
        return live_tv_link;
    }

    public int getMin_version_code() {
        return min_version_code;
    }

    public String getPrimarycolor() {
        return primarycolor;
    }

    public String getSecondarycolor() {
        return secondarycolor;
    }

    public String getThought() {
        return thought;
    }

    public String getThought_title() {
        return thought_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setAdmob_app_id(String admob_app_id) {
        this.admob_app_id = admob_app_id;
    }

    public void setBreaking_news_id(long breaking_news_id) {
        this.breaking_news_id = breaking_news_id;
    }

    public void setCurrent_version_code(int current_version_code) {
        this.current_version_code = current_version_code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIs_advertisement(int is_advertisement) {
        this.is_advertisement = is_advertisement;
    }

    public void setLive_tv_link(String live_tv_link) {
        this.live_tv_link = live_tv_link;
    }

    public void setMin_version_code(int min_version_code) {
        this.min_version_code = min_version_code;
    }

    public void setPrimarycolor(String primarycolor) {
        this.primarycolor = primarycolor;
    }

    public void setSecondarycolor(String secondarycolor) {
        this.secondarycolor = secondarycolor;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public void setThought_title(String thought_title) {
        this.thought_title = thought_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }
}
