package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SPLASH_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class SplashResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("splash_id")
    private long splashId;
    @SerializedName("image")
    private String image;

    public SplashResult() {
    }

    /**
     * Argument order is the column order that SplashResultDao.readEntity passes positionally.
     */
    public SplashResult(long splashId, String image) {
        this.splashId = splashId;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public long getSplashId() {
        return splashId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSplashId(long splashId) {
        this.splashId = splashId;
    }
}
