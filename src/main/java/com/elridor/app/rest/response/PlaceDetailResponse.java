/*
 * Gathers everything about one place from a single JSON reply. Gson reads a text "success" flag,
 * one PlaceDetail object, five further single-object sections, and two arrays for contacts and
 * nearable teerths, each from its own top-level key. No setters exist, so every field is set only
 * by deserialization, and any key missing from the reply leaves its field null. The getters hand
 * back the deserialized objects and lists themselves.
 */
package com.elridor.app.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elridor.app.model.teerth.AawasDetail;
import com.elridor.app.model.teerth.AddressDetail;
import com.elridor.app.model.teerth.ContactDetail;
import com.elridor.app.model.teerth.ConvienceDetail;
import com.elridor.app.model.teerth.ImportanceDetail;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.model.teerth.ServiceDetail;

import java.util.ArrayList;

public class PlaceDetailResponse {

    @SerializedName("success")
    private String isSuccess;

    /**
     * The main place record; the related sections below come from sibling keys in the reply, not
     * from inside this object.
     */
    @SerializedName("place_detail")
    private PlaceDetail placeDetail;

    /**
     * This field and the last one are the only lists; the other sections map to single objects, so
     * Gson fails if the reply sends an array under one of those keys.
     */
    @SerializedName("place_contacts")
    private ArrayList<ContactDetail> contactDetails;

    @SerializedName("service_aawas")
    private AawasDetail aawasDetail;

    @SerializedName("place_convience")
    private ConvienceDetail convienceDetail;

    @SerializedName("place_address")
    private AddressDetail addressDetail;

    @SerializedName("place_services")
    private ServiceDetail serviceDetail;

    @SerializedName("place_importance")
    private ImportanceDetail importanceDetail;

    @SerializedName("place_nearable_teerths")
    private ArrayList<NearableTeerthDetail> nearableTeerthDetails;

    public AawasDetail getAawasDetail() {
        return aawasDetail;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public ArrayList<ContactDetail> getContactDetails() {
        return contactDetails;
    }

    public ConvienceDetail getConvienceDetail() {
        return convienceDetail;
    }

    public ImportanceDetail getImportanceDetail() {
        return importanceDetail;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public ArrayList<NearableTeerthDetail> getNearableTeerthDetails() {
        return nearableTeerthDetails;
    }

    public PlaceDetail getPlaceDetail() {
        return placeDetail;
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

}
