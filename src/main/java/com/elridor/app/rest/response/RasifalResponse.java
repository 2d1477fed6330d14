/*
 * The "details" array becomes RasifalResult items and "success" is read as text; the order of
 * fields in the class has no effect, since Gson matches keys by name.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.RasifalResult;

import java.util.ArrayList;

public class RasifalResponse {

    @SerializedName("details")
    private ArrayList<RasifalResult> rasifalResultList;

    @SerializedName("success")
    private String isSuccess;

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<RasifalResult> getRasifalResultList() {
        return rasifalResultList;
    }
}
