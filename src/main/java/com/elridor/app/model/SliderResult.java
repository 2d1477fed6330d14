package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in SLIDER_RESULT. JSON keys come from the SerializedName
 * values, not from the field names.
 */
public class SliderResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("slide_id")
    private long slideId;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    @SerializedName("post_date")
    private String post_date;

    public SliderResult() {
    }

    /**
     * Argument order is the column order that SliderResultDao.readEntity passes positionally.
     */
    public SliderResult(long slideId, String link, String image, String post_date) {
        this.slideId = slideId;
        this.link = link;
        this.image = image;
        this.post_date = post_date;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getPost_date() {
        return post_date;
    }

    public long getSlideId() {
        return slideId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setSlideId(long slideId) {
        this.slideId = slideId;
    }
}
