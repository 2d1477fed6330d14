/*
 * Gson maps "success" to a String and the "details" array to GalleryResult items, each field null
 * when its key is missing.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.GalleryResult;

import java.util.ArrayList;

public class GalleryResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<GalleryResult> galleryList;

    public ArrayList<GalleryResult> getGalleryList() {
        return galleryList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
