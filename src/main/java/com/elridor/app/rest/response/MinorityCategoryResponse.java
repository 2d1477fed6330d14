/*
 * Unlike most replies here, this one has no "details" key and reads two arrays from one reply:
 * "file_types" into FileTypeResult items and "categories" into MinorityCategoryResult items.
 * "success" stays a String, and each list is null when its key is absent, independently of the
 * other.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.FileTypeResult;
import com.elridor.app.model.MinorityCategoryResult;

import java.util.ArrayList;

public class MinorityCategoryResponse {

    @SerializedName("success")
    private String isSuccess;

    @SerializedName("file_types")
    private ArrayList<FileTypeResult> fileTypeList;

    @SerializedName("categories")
    private ArrayList<MinorityCategoryResult> minorityCategoryList;


    public ArrayList<FileTypeResult> getFileTypeList() {
        return fileTypeList;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<MinorityCategoryResult> getMinorityCategoryList() {
        return minorityCategoryList;
    }
}
