/*
 * Holds "success" as text and each "details" element as a MatrimonyDetail; getMatrimonyList is
 * null when the key is absent.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.MatrimonyDetail;

import java.util.ArrayList;

public class MatrimonyResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<MatrimonyDetail> matrimonyList;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<MatrimonyDetail> getMatrimonyList() {
        return matrimonyList;
    }
}
