/*
 * Holds one month's header strings plus the list of its day results, filled mostly by Gson from
 * JSON keys named in the @SerializedName annotations. Every field is reached through a plain
 * getter and setter, with nothing computed or checked.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The fixed serialVersionUID of 1 lets Java serialization read back instances written by builds
 * whose fields are still compatible.
 */
public class PanchangResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
    private @SerializedName("month_m") String month_m;
    private @SerializedName("start_m") String start_m;
    private @SerializedName("end_m") String end_m;
    private @SerializedName("vikram_samvat_m") String vikram_samvat_m;
    private @SerializedName("veer_samvat_m") String veer_samvat_m;
    /**
     * Gson fills it from the "Days" key; it stays null when that key is absent or the object is
     * built by hand without setDaysList (it is not a column of the month table).
     */
    private @SerializedName("Days") ArrayList<PanchangDayResult> daysList;
    
    
    /**
     * Gson uses this no-argument constructor to create an instance before it sets the fields from
     * JSON.
     */
    public PanchangResult(){
    	
    }

	/**
	 * Sets every field except daysList, which stays null until setDaysList is called.
	 */
	public PanchangResult(Long id, String month_m, String start_m,
			String end_m, String vikram_samvat_m, String veer_samvat_m) {
		super();
		this.id = id;
		this.month_m = month_m;
		this.start_m = start_m;
		this.end_m = end_m;
		this.vikram_samvat_m = vikram_samvat_m;
		this.veer_samvat_m = veer_samvat_m;
	}

	public ArrayList<PanchangDayResult> getDaysList() {
		return daysList;
	}

	public void setDaysList(ArrayList<PanchangDayResult> daysList) {
		this.daysList = daysList;
	}

	public String getEnd_m() {
		return end_m;
	}

	public Long getId() {
		return id;
	}

	public String getMonth_m() {
		return month_m;
	}

	public String getStart_m() {
		return start_m;
	}

	public String getVeer_samvat_m() {
		return veer_samvat_m;
	}

	public String getVikram_samvat_m() {
		return vikram_samvat_m;
	}

	public void setEnd_m(String end_m) {
		this.end_m = end_m;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMonth_m(String month_m) {
		this.month_m = month_m;
	}

	public void setStart_m(String start_m) {
		this.start_m = start_m;
	}

	public void setVeer_samvat_m(String veer_samvat_m) {
		this.veer_samvat_m = veer_samvat_m;
	}

	public void setVikram_samvat_m(String vikram_samvat_m) {
		this.vikram_samvat_m = vikram_samvat_m;
	}
    
}
