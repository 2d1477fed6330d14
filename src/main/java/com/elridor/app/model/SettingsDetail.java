package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Settings chosen on first start, kept as Gson JSON in the preferences (MethodUtils
 * saveSettingsDetail / getSettingsDetail). for_sect is the value the requests send as "for_sect".
 */
public class SettingsDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("for_sect")
    private int for_sect;

    public int getFor_sect() {
        return for_sect;
    }

    public void setFor_sect(int for_sect) {
        this.for_sect = for_sect;
    }
}
