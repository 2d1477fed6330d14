/*
 * Wires each view field of AddTeerth to the widget with the matching id, and later clears those
 * fields again. bind walks a fixed list of id and field pairs. For each pair it asks the
 * ButterKnife finder to locate the view inside source, casts it to the field's declared type and
 * assigns it on the target. unbind sets the same fields back to null, so the activity no longer
 * holds its widgets. AddTeerth calls ButterKnife.bind(this) in onCreate right after setContentView
 * and before init, because init reads these fields straight away.
 */
package com.elridor.app.activities.teerth;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * T is bounded by AddTeerth, so every assignment below can reach that class's package-level fields
 * directly. The same binder also accepts any subclass passed as T. None of the bound fields can be
 * private, because they are written from here rather than from inside AddTeerth.
 */
public class AddTeerth$$ViewBinder<T extends AddTeerth> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in the order listed. findRequiredView fails when the id is not found in
     * source, and its quoted description names the field in that error. A missing view therefore
     * stops the whole pass, and every field after it stays unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. It holds the untyped View only between each
        // find and the cast that follows it.
        View view;
        // castView turns the found View into the field's declared type, Spinner in this first
        // pair. It gets the id and description again so that a widget of the wrong type can be
        // reported against this particular field.
        view = finder.findRequiredView(source, R.id.spinner_teerth_type, "field 'sTeerthType'");
        target.sTeerthType = finder.castView(view, R.id.spinner_teerth_type, "field 'sTeerthType'");
        // From here on, most inputs come in pairs: first the EditText (et_ id) that holds the
        // text, then its TextInputLayout (layout_ id). AddTeerth always passes the two together to
        // AppValidation.validateInput.
        view = finder.findRequiredView(source, R.id.et_teerth_short_name, "field 'eShortName'");
        target.eShortName = finder.castView(view, R.id.et_teerth_short_name, "field 'eShortName'");
        view = finder.findRequiredView(source, R.id.layout_teerth_short_name, "field 'layShortName'");
        target.layShortName = finder.castView(view, R.id.layout_teerth_short_name, "field 'layShortName'");
        view = finder.findRequiredView(source, R.id.et_teerth_full_name, "field 'eFullName'");
        target.eFullName = finder.castView(view, R.id.et_teerth_full_name, "field 'eFullName'");
        view = finder.findRequiredView(source, R.id.layout_teerth_full_name, "field 'layFullName'");
        target.layFullName = finder.castView(view, R.id.layout_teerth_full_name, "field 'layFullName'");
        // The English title pair is required both while typing and on submit, just like the short
        // and full name pairs before it.
        view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
        target.eTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
        view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
        target.layTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
        view = finder.findRequiredView(source, R.id.et_teerth_god_name, "field 'eGodName'");
        target.eGodName = finder.castView(view, R.id.et_teerth_god_name, "field 'eGodName'");
        // The member is spelled layGoodName while its id is layout_teerth_god_name. The
        // description string has to carry the member's own spelling so that errors point at the
        // right field.
        view = finder.findRequiredView(source, R.id.layout_teerth_god_name, "field 'layGoodName'");
        target.layGoodName = finder.castView(view, R.id.layout_teerth_god_name, "field 'layGoodName'");
        view = finder.findRequiredView(source, R.id.et_teerth_about_us, "field 'eAboutTeerth'");
        target.eAboutTeerth = finder.castView(view, R.id.et_teerth_about_us, "field 'eAboutTeerth'");
        view = finder.findRequiredView(source, R.id.layout_teerth_about_us, "field 'layAboutTeerth'");
        target.layAboutTeerth = finder.castView(view, R.id.layout_teerth_about_us, "field 'layAboutTeerth'");
        // The address block runs from address through postal code. Landmark and postal code are
        // the only optional entries in it.
        view = finder.findRequiredView(source, R.id.et_teerth_address, "field 'eAddress'");
        target.eAddress = finder.castView(view, R.id.et_teerth_address, "field 'eAddress'");
        view = finder.findRequiredView(source, R.id.layout_teerth_address, "field 'layAddress'");
        target.layAddress = finder.castView(view, R.id.layout_teerth_address, "field 'layAddress'");
        view = finder.findRequiredView(source, R.id.et_teerth_landmark, "field 'eLandmark'");
        target.eLandmark = finder.castView(view, R.id.et_teerth_landmark, "field 'eLandmark'");
        view = finder.findRequiredView(source, R.id.layout_teerth_landmark, "field 'layLandmark'");
        target.layLandmark = finder.castView(view, R.id.layout_teerth_landmark, "field 'layLandmark'");
        view = finder.findRequiredView(source, R.id.et_teerth_city, "field 'eCity'");
        target.eCity = finder.castView(view, R.id.et_teerth_city, "field 'eCity'");
        view = finder.findRequiredView(source, R.id.layout_teerth_city, "field 'layCity'");
        target.layCity = finder.castView(view, R.id.layout_teerth_city, "field 'layCity'");
        view = finder.findRequiredView(source, R.id.et_teerth_district, "field 'eDistrict'");
        target.eDistrict = finder.castView(view, R.id.et_teerth_district, "field 'eDistrict'");
        view = finder.findRequiredView(source, R.id.layout_teerth_district, "field 'layDistrict'");
        target.layDistrict = finder.castView(view, R.id.layout_teerth_district, "field 'layDistrict'");
        view = finder.findRequiredView(source, R.id.et_teerth_state, "field 'eState'");
        target.eState = finder.castView(view, R.id.et_teerth_state, "field 'eState'");
        view = finder.findRequiredView(source, R.id.layout_teerth_state, "field 'layState'");
        target.layState = finder.castView(view, R.id.layout_teerth_state, "field 'layState'");
        view = finder.findRequiredView(source, R.id.et_teerth_country, "field 'eCountry'");
        target.eCountry = finder.castView(view, R.id.et_teerth_country, "field 'eCountry'");
        // The member name here is layCoutry, bound to layout_teerth_country. It is used under that
        // spelling throughout AddTeerth.
        view = finder.findRequiredView(source, R.id.layout_teerth_country, "field 'layCoutry'");
        target.layCoutry = finder.castView(view, R.id.layout_teerth_country, "field 'layCoutry'");
        view = finder.findRequiredView(source, R.id.et_teerth_postal_code, "field 'ePostalCode'");
        target.ePostalCode = finder.castView(view, R.id.et_teerth_postal_code, "field 'ePostalCode'");
        view = finder.findRequiredView(source, R.id.layout_teerth_postal_code, "field 'layPostalCode'");
        target.layPostalCode = finder.castView(view, R.id.layout_teerth_postal_code, "field 'layPostalCode'");
        // Contact name, mobile and post pairs. In edit mode AddTeerth fills them only from the
        // first stored contact.
        view = finder.findRequiredView(source, R.id.et_teerth_contact_name, "field 'eContactName'");
        target.eContactName = finder.castView(view, R.id.et_teerth_contact_name, "field 'eContactName'");
        view = finder.findRequiredView(source, R.id.layout_teerth_contact_name, "field 'layContactName'");
        target.layContactName = finder.castView(view, R.id.layout_teerth_contact_name, "field 'layContactName'");
        view = finder.findRequiredView(source, R.id.et_teerth_contact_mobile, "field 'eContactMobile'");
        target.eContactMobile = finder.castView(view, R.id.et_teerth_contact_mobile, "field 'eContactMobile'");
        view = finder.findRequiredView(source, R.id.layout_teerth_contact_mobile, "field 'layContactMobile'");
        target.layContactMobile = finder.castView(view, R.id.layout_teerth_contact_mobile, "field 'layContactMobile'");
        view = finder.findRequiredView(source, R.id.et_teerth_contact_post, "field 'eContactPost'");
        target.eContactPost = finder.castView(view, R.id.et_teerth_contact_post, "field 'eContactPost'");
        view = finder.findRequiredView(source, R.id.layout_teerth_contact_post, "field 'layContactPost'");
        target.layContactPost = finder.castView(view, R.id.layout_teerth_contact_post, "field 'layContactPost'");
        // Railway station and bus stand are optional on submit; route, bound next, is required.
        view = finder.findRequiredView(source, R.id.et_teerth_railway_station, "field 'eRailwayStation'");
        target.eRailwayStation = finder.castView(view, R.id.et_teerth_railway_station, "field 'eRailwayStation'");
        view = finder.findRequiredView(source, R.id.layout_teerth_railway_station, "field 'layRailwayStation'");
        target.layRailwayStation = finder.castView(view, R.id.layout_teerth_railway_station, "field 'layRailwayStation'");
        view = finder.findRequiredView(source, R.id.et_teerth_bus_stand, "field 'eBusStand'");
        target.eBusStand = finder.castView(view, R.id.et_teerth_bus_stand, "field 'eBusStand'");
        view = finder.findRequiredView(source, R.id.layout_teerth_bus_stand, "field 'layBusStand'");
        target.layBusStand = finder.castView(view, R.id.layout_teerth_bus_stand, "field 'layBusStand'");
        view = finder.findRequiredView(source, R.id.et_teerth_route, "field 'eRoute'");
        target.eRoute = finder.castView(view, R.id.et_teerth_route, "field 'eRoute'");
        view = finder.findRequiredView(source, R.id.layout_teerth_route, "field 'layRoute'");
        target.layRoute = finder.castView(view, R.id.layout_teerth_route, "field 'layRoute'");
        // The temple-count pair, the hill-temple checkbox and the importance pair make up the
        // importance section.
        view = finder.findRequiredView(source, R.id.et_teerth_no_of_temples, "field 'eNoOfTemple'");
        target.eNoOfTemple = finder.castView(view, R.id.et_teerth_no_of_temples, "field 'eNoOfTemple'");
        view = finder.findRequiredView(source, R.id.layout_teerth_no_of_temples, "field 'layNoOfTemple'");
        target.layNoOfTemple = finder.castView(view, R.id.layout_teerth_no_of_temples, "field 'layNoOfTemple'");
        // Checkboxes like this one have no TextInputLayout partner. AddTeerth only reads their
        // checked state, sending it as the yes or no string resource.
        view = finder.findRequiredView(source, R.id.cb_teerth_is_hill_temple, "field 'cIsHillTemple'");
        target.cIsHillTemple = finder.castView(view, R.id.cb_teerth_is_hill_temple, "field 'cIsHillTemple'");
        view = finder.findRequiredView(source, R.id.et_teerth_importance, "field 'eImportance'");
        target.eImportance = finder.castView(view, R.id.et_teerth_importance, "field 'eImportance'");
        view = finder.findRequiredView(source, R.id.layout_teerth_importance, "field 'layImportance'");
        target.layImportance = finder.castView(view, R.id.layout_teerth_importance, "field 'layImportance'");
        view = finder.findRequiredView(source, R.id.et_teerth_near_place_name, "field 'eNearPlaceName'");
        target.eNearPlaceName = finder.castView(view, R.id.et_teerth_near_place_name, "field 'eNearPlaceName'");
        view = finder.findRequiredView(source, R.id.layout_teerth_near_place_name, "field 'layNearPlaceName'");
        target.layNearPlaceName = finder.castView(view, R.id.layout_teerth_near_place_name, "field 'layNearPlaceName'");
        // Distance and map-location pairs for the nearby place. The map-location EditText is later
        // made non-focusable in touch mode, so it works as a button that opens the place picker.
        view = finder.findRequiredView(source, R.id.et_teerth_near_place_distance_km, "field 'eNearPlaceDistance'");
        target.eNearPlaceDistance = finder.castView(view, R.id.et_teerth_near_place_distance_km, "field 'eNearPlaceDistance'");
        view = finder.findRequiredView(source, R.id.layout_teerth_near_place_distance_km, "field 'layNearPlaceDistance'");
        target.layNearPlaceDistance = finder.castView(view, R.id.layout_teerth_near_place_distance_km, "field 'layNearPlaceDistance'");
        view = finder.findRequiredView(source, R.id.et_teerth_near_place_map_location, "field 'eNearPlaceMapLoc'");
        target.eNearPlaceMapLoc = finder.castView(view, R.id.et_teerth_near_place_map_location, "field 'eNearPlaceMapLoc'");
        view = finder.findRequiredView(source, R.id.layout_teerth_near_place_map_location, "field 'layNearPlaceMapLoc'");
        target.layNearPlaceMapLoc = finder.castView(view, R.id.layout_teerth_near_place_map_location, "field 'layNearPlaceMapLoc'");
        // Five service checkboxes bound one after another. Each is read once on submit and, in
        // edit mode, checked when the stored value matches the yes string.
        view = finder.findRequiredView(source, R.id.cb_teerth_bhojanalaya, "field 'cBhojnalaya'");
        target.cBhojnalaya = finder.castView(view, R.id.cb_teerth_bhojanalaya, "field 'cBhojnalaya'");
        view = finder.findRequiredView(source, R.id.cb_teerth_aushdhalaya, "field 'cAushdhalaya'");
        target.cAushdhalaya = finder.castView(view, R.id.cb_teerth_aushdhalaya, "field 'cAushdhalaya'");
        view = finder.findRequiredView(source, R.id.cb_teerth_vidyalaya, "field 'cVidyalaya'");
        target.cVidyalaya = finder.castView(view, R.id.cb_teerth_vidyalaya, "field 'cVidyalaya'");
        view = finder.findRequiredView(source, R.id.cb_teerth_pustkalaya, "field 'cPustkalaya'");
        target.cPustkalaya = finder.castView(view, R.id.cb_teerth_pustkalaya, "field 'cPustkalaya'");
        view = finder.findRequiredView(source, R.id.cb_teerth_std_pco, "field 'cSTDPCO'");
        target.cSTDPCO = finder.castView(view, R.id.cb_teerth_std_pco, "field 'cSTDPCO'");
        // People capacity, then the office contact, email and website pairs. Email and website are
        // the optional ones when the form is submitted.
        view = finder.findRequiredView(source, R.id.et_teerth_people_capacity, "field 'ePeopleCapacity'");
        target.ePeopleCapacity = finder.castView(view, R.id.et_teerth_people_capacity, "field 'ePeopleCapacity'");
        view = finder.findRequiredView(source, R.id.layout_teerth_people_capacity, "field 'layPeopleCapacity'");
        target.layPeopleCapacity = finder.castView(view, R.id.layout_teerth_people_capacity, "field 'layPeopleCapacity'");
        view = finder.findRequiredView(source, R.id.et_teerth_office_contact, "field 'eOfficeContact'");
        target.eOfficeContact = finder.castView(view, R.id.et_teerth_office_contact, "field 'eOfficeContact'");
        view = finder.findRequiredView(source, R.id.layout_teerth_office_contact, "field 'layOfficeContact'");
        target.layOfficeContact = finder.castView(view, R.id.layout_teerth_office_contact, "field 'layOfficeContact'");
        view = finder.findRequiredView(source, R.id.et_teerth_office_email, "field 'eOfficeEmail'");
        target.eOfficeEmail = finder.castView(view, R.id.et_teerth_office_email, "field 'eOfficeEmail'");
        view = finder.findRequiredView(source, R.id.layout_teerth_office_email, "field 'layOfficeEmail'");
        target.layOfficeEmail = finder.castView(view, R.id.layout_teerth_office_email, "field 'layOfficeEmail'");
        view = finder.findRequiredView(source, R.id.et_teerth_office_website, "field 'eOfficeWebsite'");
        target.eOfficeWebsite = finder.castView(view, R.id.et_teerth_office_website, "field 'eOfficeWebsite'");
        view = finder.findRequiredView(source, R.id.layout_teerth_office_website, "field 'layOfficeWebsite'");
        target.layOfficeWebsite = finder.castView(view, R.id.layout_teerth_office_website, "field 'layOfficeWebsite'");
        // Main map-location pair. Like the nearby-place one, it is filled from a picked location
        // as "latitude,longitude" instead of being typed.
        view = finder.findRequiredView(source, R.id.et_teerth_map_location, "field 'eMapLoc'");
        target.eMapLoc = finder.castView(view, R.id.et_teerth_map_location, "field 'eMapLoc'");
        view = finder.findRequiredView(source, R.id.layout_teerth_map_location, "field 'layMapLoc'");
        target.layMapLoc = finder.castView(view, R.id.layout_teerth_map_location, "field 'layMapLoc'");
        view = finder.findRequiredView(source, R.id.et_teerth_room_no_with_latbath, "field 'eRoomNoWithLatbath'");
        target.eRoomNoWithLatbath = finder.castView(view, R.id.et_teerth_room_no_with_latbath, "field 'eRoomNoWithLatbath'");
        view = finder.findRequiredView(source, R.id.layout_teerth_room_no_with_latbath, "field 'layRoomNoWithLatbath'");
        target.layRoomNoWithLatbath = finder.castView(view, R.id.layout_teerth_room_no_with_latbath, "field 'layRoomNoWithLatbath'");
        view = finder.findRequiredView(source, R.id.et_teerth_room_no_without_latbath, "field 'eRoomNoWithoutLatbath'");
        target.eRoomNoWithoutLatbath = finder.castView(view, R.id.et_teerth_room_no_without_latbath, "field 'eRoomNoWithoutLatbath'");
        view = finder.findRequiredView(source, R.id.layout_teerth_room_no_without_latbath, "field 'layRoomNoWithoutLatbath'");
        target.layRoomNoWithoutLatbath = finder.castView(view, R.id.layout_teerth_room_no_without_latbath, "field 'layRoomNoWithoutLatbath'");
        // The hall and guest-house checkboxes close the lodging section, after the two room-count
        // pairs.
        view = finder.findRequiredView(source, R.id.cb_teerth_hall, "field 'cHall'");
        target.cHall = finder.castView(view, R.id.cb_teerth_hall, "field 'cHall'");
        view = finder.findRequiredView(source, R.id.cb_teerth_guest_house, "field 'cGuestHouse'");
        target.cGuestHouse = finder.castView(view, R.id.cb_teerth_guest_house, "field 'cGuestHouse'");
        // Each photo has an ImageView for the cropped preview and an ImageButton that opens the
        // camera or gallery dialog. AddTeerth compares the clicked view with these button fields
        // to tell which photo is being set.
        view = finder.findRequiredView(source, R.id.iv_photo_teerth_god, "field 'ivGodPhoto'");
        target.ivGodPhoto = finder.castView(view, R.id.iv_photo_teerth_god, "field 'ivGodPhoto'");
        view = finder.findRequiredView(source, R.id.btn_photo_teerth_god, "field 'bGodPhoto'");
        target.bGodPhoto = finder.castView(view, R.id.btn_photo_teerth_god, "field 'bGodPhoto'");
        view = finder.findRequiredView(source, R.id.iv_photo_teerth, "field 'ivTeerthPhoto'");
        target.ivTeerthPhoto = finder.castView(view, R.id.iv_photo_teerth, "field 'ivTeerthPhoto'");
        view = finder.findRequiredView(source, R.id.btn_photo_teerth, "field 'bTeerthPhoto'");
        target.bTeerthPhoto = finder.castView(view, R.id.btn_photo_teerth, "field 'bTeerthPhoto'");
        // The cancel and submit buttons are bound last. They are assigned only after every earlier
        // lookup has succeeded.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    }

    /**
     * Reverses bind by nulling every field that bind assigned, in the same order. It only drops
     * the references held by target and leaves the views and their listeners alone.
     */
    @Override
    public void unbind(T target) {
        // After this runs, any AddTeerth code that reads a widget field gets null. Widget access
        // therefore has to stay within the span between bind and unbind.
        target.sTeerthType = null;
        target.eShortName = null;
        target.layShortName = null;
        target.eFullName = null;
        target.layFullName = null;
        target.eTitleEnglish = null;
        target.layTitleEnglish = null;
        target.eGodName = null;
        target.layGoodName = null;
        target.eAboutTeerth = null;
        target.layAboutTeerth = null;
        target.eAddress = null;
        target.layAddress = null;
        target.eLandmark = null;
        target.layLandmark = null;
        target.eCity = null;
        target.layCity = null;
        target.eDistrict = null;
        target.layDistrict = null;
        target.eState = null;
        target.layState = null;
        target.eCountry = null;
        // Each member appears here under the same spelling used in bind, including layCoutry and
        // layGoodName above.
        target.layCoutry = null;
        target.ePostalCode = null;
        target.layPostalCode = null;
        target.eContactName = null;
        target.layContactName = null;
        target.eContactMobile = null;
        target.layContactMobile = null;
        target.eContactPost = null;
        target.layContactPost = null;
        target.eRailwayStation = null;
        target.layRailwayStation = null;
        target.eBusStand = null;
        target.layBusStand = null;
        target.eRoute = null;
        target.layRoute = null;
        target.eNoOfTemple = null;
        target.layNoOfTemple = null;
        // Checkboxes and photo widgets are cleared along with the text pairs. This list must stay
        // in step with bind whenever a field is added or removed.
        target.cIsHillTemple = null;
        target.eImportance = null;
        target.layImportance = null;
        target.eNearPlaceName = null;
        target.layNearPlaceName = null;
        target.eNearPlaceDistance = null;
        target.layNearPlaceDistance = null;
        target.eNearPlaceMapLoc = null;
        target.layNearPlaceMapLoc = null;
        target.cBhojnalaya = null;
        target.cAushdhalaya = null;
        target.cVidyalaya = null;
        target.cPustkalaya = null;
        target.cSTDPCO = null;
        target.ePeopleCapacity = null;
        target.layPeopleCapacity = null;
        target.eOfficeContact = null;
        target.layOfficeContact = null;
        target.eOfficeEmail = null;
        target.layOfficeEmail = null;
        target.eOfficeWebsite = null;
        target.layOfficeWebsite = null;
        target.eMapLoc = null;
        target.layMapLoc = null;
        target.eRoomNoWithLatbath = null;
        target.layRoomNoWithLatbath = null;
        target.eRoomNoWithoutLatbath = null;
        target.layRoomNoWithoutLatbath = null;
        target.cHall = null;
        target.cGuestHouse = null;
        // Photo previews and buttons, then the two action buttons, mirroring the last assignments
        // in bind.
        target.ivGodPhoto = null;
        target.bGodPhoto = null;
        target.ivTeerthPhoto = null;
        target.bTeerthPhoto = null;
        target.bCancel = null;
        target.bSubmit = null;
    }
}
