/*
 * Groups the parts of one JSON response into a single object that Gson fills by the names in the
 * @SerializedName annotations. It holds two lists, of NearableTeerthDetail and ContactDetail, and
 * one object each of AawasDetail, ConvienceDetail, ServiceDetail, AddressDetail, ImportanceDetail
 * and PlaceDetail. Getters and setters only return or store the references they are given.
 */
package com.elridor.app.model.teerth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeerthResult implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * A section missing from the JSON stays null, so callers must allow for either list and any
	 * single detail being null.
	 */
	@SerializedName("nearableTeerthDetails")
	private ArrayList<NearableTeerthDetail> nearableTeerthDetails;
	
	@SerializedName("aawasDetail")
	private AawasDetail aawasDetail;
	
	@SerializedName("convienceDetail")
	private ConvienceDetail convienceDetail;
	
	@SerializedName("serviceDetail")
	private ServiceDetail serviceDetail;
	
	@SerializedName("addressDetail")
	private AddressDetail addressDetail;
	
	@SerializedName("contactDetails")
	private ArrayList<ContactDetail> contactDetails;
	
	@SerializedName("importanceDetail")
	private ImportanceDetail importanceDetail;
	
	@SerializedName("placeDetail")
	private PlaceDetail placeDetail;

	public AawasDetail getAawasDetail() {
		return aawasDetail;
	}
	public AddressDetail getAddressDetail() {
		return addressDetail;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object.
	 */
	public ArrayList<ContactDetail> getContactDetails() {
		return contactDetails;
	}

	public ConvienceDetail getConvienceDetail() {
		return convienceDetail;
	}


	public ImportanceDetail getImportanceDetail() {
		return importanceDetail;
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

	public void setAawasDetail(AawasDetail aawasDetail) {
		this.aawasDetail = aawasDetail;
	}
	public void setAddressDetail(AddressDetail addressDetail) {
		this.addressDetail = addressDetail;
	}
	public void setContactDetails(ArrayList<ContactDetail> contactDetails) {
		this.contactDetails = contactDetails;
	}
	public void setConvienceDetail(ConvienceDetail convienceDetail) {
		this.convienceDetail = convienceDetail;
	}

	public void setImportanceDetail(ImportanceDetail importanceDetail) {
		this.importanceDetail = importanceDetail;
	}

	public void setNearableTeerthDetails(
			ArrayList<NearableTeerthDetail> nearableTeerthDetails) {
		this.nearableTeerthDetails = nearableTeerthDetails;
	}
	public void setPlaceDetail(PlaceDetail placeDetail) {
		this.placeDetail = placeDetail;
	}
	public void setServiceDetail(ServiceDetail serviceDetail) {
		this.serviceDetail = serviceDetail;
	}

}
