/*
 * Holds an eid key, a terms_condition text and a banner text. It is filled either by Gson from the
 * JSON keys named in its SerializedName annotations or by QuizExtraDetailDao through the
 * three-argument constructor. It is Serializable, so instances can pass through Java
 * serialization.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizExtraDetail implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("eid")
    private long eid;
    @SerializedName("terms_condition")
    private String terms_condition;
    @SerializedName("banner")
    private String banner;

    public QuizExtraDetail() {
    }


    public QuizExtraDetail(long eid, String terms_condition, String banner) {
        this.eid = eid;
        this.terms_condition = terms_condition;
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public long getEid() {
        return eid;
    }

    public String getTerms_condition() {
        return terms_condition;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public void setTerms_condition(String terms_condition) {
        this.terms_condition = terms_condition;
    }
}
