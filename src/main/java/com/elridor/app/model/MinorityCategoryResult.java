/*
 * Two-field record holding a category id and name. Gson fills it from the keys
 * minority_category_id and minority_category_name, or code uses the two-argument constructor; it
 * is then read or changed through getters and setters with no other logic.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinorityCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public MinorityCategoryResult() {
    }

    public MinorityCategoryResult(long minority_category_id, String minority_category_name) {
        this.minority_category_id = minority_category_id;
        this.minority_category_name = minority_category_name;
    }

    public long getMinority_category_id() {
        return this.minority_category_id;
    }

    public String getMinority_category_name() {
        return this.minority_category_name;
    }

    public void setMinority_category_id(long minority_category_id) {
        this.minority_category_id = minority_category_id;
    }

    public void setMinority_category_name(String minority_category_name) {
        this.minority_category_name = minority_category_name;
    }

    /**
     * Declaring the fields after the methods changes nothing for Gson or Java serialization. An
     * absent id key leaves the primitive at 0, and an absent name leaves it null.
     */
    @SerializedName("minority_category_id")
    private long minority_category_id;

    @SerializedName("minority_category_name")
    private String minority_category_name;
}
