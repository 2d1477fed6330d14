/*
 * Turns the "details" array into VideoResult items and keeps "success" as a string; absent keys
 * give null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.VideoResult;

import java.util.ArrayList;

public class VideoResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<VideoResult> videoList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<VideoResult> getVideoList() {
        return videoList;
    }

}
