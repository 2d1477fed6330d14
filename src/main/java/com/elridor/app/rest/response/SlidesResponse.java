/*
 * Models one reply that carries several payloads at once: a "details" array of SliderResult, a
 * "tabs" array, an "advertisements" array and a single "breaking_news" object, plus the "success"
 * text. Gson fills each field by its key and leaves any absent one null, and the getters return
 * those deserialized objects directly.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.AdvertismentResult;
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.HomeTabResult;
import com.elridor.app.model.SliderResult;

import java.util.ArrayList;

public class SlidesResponse {

    @SerializedName("details")
    private ArrayList<SliderResult> slidesList;

    @SerializedName("tabs")
    private ArrayList<HomeTabResult> tabList;

    @SerializedName("advertisements")
    private ArrayList<AdvertismentResult> advertisementsList;

    /**
     * The same "success" key the other replies use, kept here under a different field name.
     */
    @SerializedName("success")
    private String successMessage;

    @SerializedName("breaking_news")
    private BreakingNewsResult breakingNewsResult;

    public ArrayList<AdvertismentResult> getAdvertisementsList() {
        return advertisementsList;
    }

    public BreakingNewsResult getBreakingNewsResult() {
        return breakingNewsResult;
    }

    public ArrayList<SliderResult> getSlidesList() {
        return slidesList;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public ArrayList<HomeTabResult> getTabList() {
        return tabList;
    }

}
