/*
 * Reads a "details" array of SplashResult along with two standalone strings, "thought" and
 * "thought_title", and the text "success" flag; each absent key leaves its field null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.SplashResult;

import java.util.ArrayList;

public class SplashResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<SplashResult> splashList;

    @SerializedName("thought")
    private String thought;

    @SerializedName("thought_title")
    private String thoughtTitle;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<SplashResult> getSplashList() {
        return splashList;
    }

    public String getThought() {
        return thought;
    }

    public String getThoughtTitle() {
        return thoughtTitle;
    }

}
