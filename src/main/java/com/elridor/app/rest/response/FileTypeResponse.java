/*
 * Carries "success" as a String and the "details" array decoded into FileTypeResult items; absent
 * keys leave the fields null.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.FileTypeResult;

import java.util.ArrayList;

public class FileTypeResponse {
    @SerializedName("success")
    private String isSuccess;

    @SerializedName("details")
    private ArrayList<FileTypeResult> fileTypeList;

    public ArrayList<FileTypeResult> getFileTypeList() {
        return fileTypeList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
