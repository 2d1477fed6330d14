package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model that greenDAO also persists in TALENT_CATEGORY_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 *
 * The stored list starts with a placeholder whose key is 0. talentList only travels in the JSON
 * and in serialized extras; it has no column.
 */
public class TalentCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("talent_cat_id")
    private long talent_cat_id;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("talent_list")
    private ArrayList<TalentResult> talentList;

    public TalentCategoryResult() {
    }

    /**
     * Argument order is the column order that TalentCategoryResultDao.readEntity passes positionally.
     */
    public TalentCategoryResult(long talent_cat_id, String category_name) {
        this.talent_cat_id = talent_cat_id;
        this.category_name = category_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<TalentResult> getTalentList() {
        return talentList;
    }

    public long getTalent_cat_id() {
        return talent_cat_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setTalent_cat_id(long talent_cat_id) {
        this.talent_cat_id = talent_cat_id;
    }
}
