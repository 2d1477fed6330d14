/*
 * Holds one minority record, either decoded from JSON by Gson, with each field bound to its JSON
 * key through @SerializedName, or built by MinorityResultDao through the full constructor when it
 * reads a row. When Gson fills it through the empty constructor, a field whose key is absent keeps
 * its default: 0 for numbers and null for strings. Implementing Serializable lets whole instances
 * be serialized.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinorityResult implements Serializable{

    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * MinorityResultDao uses this as the primary key, stored in the _id column.
     */
    @SerializedName("minority_id")
    private long minority_id;
    @SerializedName("by_user_id")
    private int by_user_id;
    @SerializedName("minority_category_id")
    private int minority_category_id;
    @SerializedName("minority_category_name")
    private String minority_category_name;
    @SerializedName("file_type_id")
    private int file_type_id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("description")
    private String description;
    @SerializedName("file_url")
    private String file_url;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("post_date")
    private String post_date;

    public MinorityResult() {}

    /**
     * Parameter order matches the order in which MinorityResultDao reads columns offset + 0
     * through offset + 9. Reordering the three ints or the six strings here would still compile
     * but would swap fields read from the database.
     */
    public MinorityResult(long minority_id, int by_user_id, int minority_category_id,
                          String minority_category_name, int file_type_id, String title,
                          String title_english, String description, String file_url, String post_date) {
        this.minority_id = minority_id;
        this.by_user_id = by_user_id;
        this.minority_category_id = minority_category_id;
        this.minority_category_name = minority_category_name;
        this.file_type_id = file_type_id;
        this.title = title;
        this.title_english = title_english;
        this.description = description;
        this.file_url = file_url;
        this.post_date = post_date;
    }

    public int getBy_user_id() {
        return this.by_user_id;
    }

    public String getDescription() {
        return this.description;
    }

    public int getFile_type_id() {
        return this.file_type_id;
    }

    public String getFile_url() {
        return this.file_url;
    }

    public int getMinority_category_id() {
        return this.minority_category_id;
    }

    public String getMinority_category_name() {
        return this.minority_category_name;
    }

    public long getMinority_id() {
        return this.minority_id;
    }

    public String getPost_date() {
        return this.post_date;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitle_english() {
        return this.title_english;
    }

    public void setBy_user_id(int by_user_id) {
        this.by_user_id = by_user_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setMinority_category_id(int minority_category_id) {
        this.minority_category_id = minority_category_id;
    }

    public void setMinority_category_name(String minority_category_name) {
        this.minority_category_name = minority_category_name;
    }

    public void setMinority_id(long minority_id) {
        this.minority_id = minority_id;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }
}
