package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in ADVERTISMENT_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 */
public class AdvertismentResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("adID")
    private long adID;
    @SerializedName("ad_title")
    private String ad_title;
    @SerializedName("ad_links")
    private String ad_links;
    @SerializedName("ad_image")
    private String ad_image;

    public AdvertismentResult() {
    }

    /**
     * Argument order is the column order that AdvertismentResultDao.readEntity passes positionally.
     */
    public AdvertismentResult(long adID, String ad_title, String ad_links, String ad_image) {
        this.adID = adID;
        this.ad_title = ad_title;
        this.ad_links = ad_links;
        this.ad_image = ad_image;
    }

    public long getAdID() {
        return adID;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getAd_links() {
        return ad_links;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAdID(long adID) {
        this.adID = adID;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public void setAd_links(String ad_links) {
        this.ad_links = ad_links;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }
}
