package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in HOME_TAB_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class HomeTabResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("sno")
    private long sno;
    @SerializedName("image")
    private String image;
    @SerializedName("title_english")
    private String title_english;
    @SerializedName("activity")
    private String activity;

    public HomeTabResult() {
    }

    /**
     * Argument order is the column order that HomeTabResultDao.readEntity passes positionally.
     */
    public HomeTabResult(long sno, String image, String title_english, String activity) {
        this.sno = sno;
        this.image = image;
        this.title_english = title_english;
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }

    public String getImage() {
        return image;
    }

    public long getSno() {
        return sno;
    }

    public String getTitle_english() {
        return title_english;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }
}
