/*
 * Gson decodes "success" as a String and the "details" array as MediaResult items, leaving null
 * for missing keys.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.MediaResult;

import java.util.ArrayList;

public class MediaResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<MediaResult> mediaList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<MediaResult> getMediaList() {
        return mediaList;
    }
}
