/*
 * Holds "success" as a String and each "details" element as a NewsResult; a missing key leaves its
 * field null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.NewsResult;

import java.util.ArrayList;

public class NewsResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<NewsResult> newsList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<NewsResult> getNewsList() {
        return newsList;
    }
}
