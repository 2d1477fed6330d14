/*
 * Gson maps the reply's "success" text and its "details" array into a list of AlbumResult; absent
 * keys leave null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.AlbumResult;

import java.util.ArrayList;

public class AlbumResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<AlbumResult> albumList;

    public ArrayList<AlbumResult> getAlbumList() {
        return albumList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


}
