package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model that greenDAO also persists in ORG_CATEGORY_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 *
 * The stored list starts with a placeholder whose key is 0. orgList only travels in the JSON and
 * in serialized extras; it has no column.
 */
public class OrgCategoryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("org_cat_id")
    private long org_cat_id;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("org_list")
    private ArrayList<OrganizationResult> orgList;

    public OrgCategoryResult() {
    }

    /**
     * Argument order is the column order that OrgCategoryResultDao.readEntity passes positionally.
     */
    public OrgCategoryResult(long org_cat_id, String category_name) {
        this.org_cat_id = org_cat_id;
        this.category_name = category_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<OrganizationResult> getOrgList() {
        return orgList;
    }

    public long getOrg_cat_id() {
        return org_cat_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setOrg_cat_id(long org_cat_id) {
        this.org_cat_id = org_cat_id;
    }
}
