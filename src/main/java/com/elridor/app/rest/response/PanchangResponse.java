/*
 * Gson fills the list from the JSON key "panchang"; the getter returns that list, or null when the
 * reply lacks the key.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.PanchangResult;

import java.util.ArrayList;

public class PanchangResponse {

    @SerializedName("panchang")
    private ArrayList<PanchangResult> panchangList;

    public ArrayList<PanchangResult> getPanchangList() {
        return panchangList;
    }

}
