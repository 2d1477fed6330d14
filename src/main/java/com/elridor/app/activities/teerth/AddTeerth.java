/*
 * Collects a teerth record through a long form and posts it to the web service. It creates a new
 * entry, or an update prefilled from a TeerthResult when one arrives in the intent extras. init
 * loads the category list, from the server when online (refreshing a DAO cache) or from that cache
 * when offline. setDetail fills the form only after the list is in place, so the spinner can be
 * matched. Photos pass through a camera or gallery intent and then the crop activity, with
 * mRequestCode recording which photo is being cropped; the two map fields come from the place
 * picker. Submit checks the spinner, the required fields in order and both photo names, then
 * webAddTeerth sends everything and returns to TeerthActivity on success.
 */
package com.elridor.app.activities.teerth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.elridor.app.R;
import com.elridor.app.adapter.SpinnerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.UserResult;
import com.elridor.app.model.teerth.ContactDetail;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.TeerthResult;
import com.elridor.app.model.teerth.TeerthTypeResult;
import com.elridor.app.model.teerth.TeerthTypeResultDao;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.TeerthTypeResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends BaseActivity, whose onClick runs before this class's own dispatch and whose helpers
 * (progress, toasts, alerts, getSect, getPickedUri) are used throughout. The activity itself is
 * the click listener passed to every setOnClickListener call in init.
 */
public class AddTeerth extends BaseActivity {
    /**
     * Request codes for startActivityForResult. Codes 0 to 3 identify camera or gallery for each
     * of the two photos. They must stay distinct from each other and from the picker codes,
     * because onActivityResult dispatches on the code alone.
     */
    private final int PHOTO_CAMERA_GOD = 0;
    private final int PHOTO_GALLERY_GOD = 1;
    private final int PHOTO_CAMERA_TEERTH = 2;
    private final int PHOTO_GALLERY_TEERTH = 3;
    /**
     * 200 fills the nearby-place coordinates and 201 fills the main map location.
     */
    private final int NEAR_PLACE_PICKER_REQUEST = 200;
    private final int PLACE_PICKER_REQUEST = 201;

    @Bind(R.id.spinner_teerth_type)
    Spinner sTeerthType;
    @Bind(R.id.et_teerth_short_name)
    EditText eShortName;
    @Bind(R.id.layout_teerth_short_name)
    TextInputLayout layShortName;
    @Bind(R.id.et_teerth_full_name)
    EditText eFullName;
    @Bind(R.id.layout_teerth_full_name)
    TextInputLayout layFullName;
    @Bind(R.id.et_title_english)
    EditText eTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layTitleEnglish;
    @Bind(R.id.et_teerth_god_name)
    EditText eGodName;
    @Bind(R.id.layout_teerth_god_name)
    TextInputLayout layGoodName;
    @Bind(R.id.et_teerth_about_us)
    EditText eAboutTeerth;
    @Bind(R.id.layout_teerth_about_us)
    TextInputLayout layAboutTeerth;
    @Bind(R.id.et_teerth_address)
    EditText eAddress;
    @Bind(R.id.layout_teerth_address)
    TextInputLayout layAddress;
    @Bind(R.id.et_teerth_landmark)
    EditText eLandmark;
    @Bind(R.id.layout_teerth_landmark)
    TextInputLayout layLandmark;
    @Bind(R.id.et_teerth_city)
    EditText eCity;
    @Bind(R.id.layout_teerth_city)
    TextInputLayout layCity;
    @Bind(R.id.et_teerth_district)
    EditText eDistrict;
    @Bind(R.id.layout_teerth_district)
    TextInputLayout layDistrict;
    @Bind(R.id.et_teerth_state)
    EditText eState;
    @Bind(R.id.layout_teerth_state)
    TextInputLayout layState;
    @Bind(R.id.et_teerth_country)
    EditText eCountry;
    @Bind(R.id.layout_teerth_country)
    TextInputLayout layCoutry;
    @Bind(R.id.et_teerth_postal_code)
    EditText ePostalCode;
    @Bind(R.id.layout_teerth_postal_code)
    TextInputLayout layPostalCode;
    @Bind(R.id.et_teerth_contact_name)
    EditText eContactName;
    @Bind(R.id.layout_teerth_contact_name)
    TextInputLayout layContactName;
    @Bind(R.id.et_teerth_contact_mobile)
    EditText eContactMobile;
    @Bind(R.id.layout_teerth_contact_mobile)
    TextInputLayout layContactMobile;
    @Bind(R.id.et_teerth_contact_post)
    EditText eContactPost;
    @Bind(R.id.layout_teerth_contact_post)
    TextInputLayout layContactPost;
    @Bind(R.id.et_teerth_railway_station)
    EditText eRailwayStation;
    @Bind(R.id.layout_teerth_railway_station)
    TextInputLayout layRailwayStation;
    @Bind(R.id.et_teerth_bus_stand)
    EditText eBusStand;
    @Bind(R.id.layout_teerth_bus_stand)
    TextInputLayout layBusStand;
    @Bind(R.id.et_teerth_route)
    EditText eRoute;
    @Bind(R.id.layout_teerth_route)
    TextInputLayout layRoute;
    @Bind(R.id.et_teerth_no_of_temples)
    EditText eNoOfTemple;
    @Bind(R.id.layout_teerth_no_of_temples)
    TextInputLayout layNoOfTemple;
    @Bind(R.id.cb_teerth_is_hill_temple)
    CheckBox cIsHillTemple;
    @Bind(R.id.et_teerth_importance)
    EditText eImportance;
    @Bind(R.id.layout_teerth_importance)
    TextInputLayout layImportance;
    @Bind(R.id.et_teerth_near_place_name)
    EditText eNearPlaceName;
    @Bind(R.id.layout_teerth_near_place_name)
    TextInputLayout layNearPlaceName;
    @Bind(R.id.et_teerth_near_place_distance_km)
    EditText eNearPlaceDistance;
    @Bind(R.id.layout_teerth_near_place_distance_km)
    TextInputLayout layNearPlaceDistance;
    @Bind(R.id.et_teerth_near_place_map_location)
    EditText eNearPlaceMapLoc;
    @Bind(R.id.layout_teerth_near_place_map_location)
    TextInputLayout layNearPlaceMapLoc;
    @Bind(R.id.cb_teerth_bhojanalaya)
    CheckBox cBhojnalaya;
    @Bind(R.id.cb_teerth_aushdhalaya)
    CheckBox cAushdhalaya;
    @Bind(R.id.cb_teerth_vidyalaya)
    CheckBox cVidyalaya;
    @Bind(R.id.cb_teerth_pustkalaya)
    CheckBox cPustkalaya;
    @Bind(R.id.cb_teerth_std_pco)
    CheckBox cSTDPCO;
    @Bind(R.id.et_teerth_people_capacity)
    EditText ePeopleCapacity;
    @Bind(R.id.layout_teerth_people_capacity)
    TextInputLayout layPeopleCapacity;
    @Bind(R.id.et_teerth_office_contact)
    EditText eOfficeContact;
    @Bind(R.id.layout_teerth_office_contact)
    TextInputLayout layOfficeContact;
    @Bind(R.id.et_teerth_office_email)
    EditText eOfficeEmail;
    @Bind(R.id.layout_teerth_office_email)
    TextInputLayout layOfficeEmail;
    @Bind(R.id.et_teerth_office_website)
    EditText eOfficeWebsite;
    @Bind(R.id.layout_teerth_office_website)
    TextInputLayout layOfficeWebsite;
    @Bind(R.id.et_teerth_map_location)
    EditText eMapLoc;
    @Bind(R.id.layout_teerth_map_location)
    TextInputLayout layMapLoc;
    @Bind(R.id.et_teerth_room_no_with_latbath)
    EditText eRoomNoWithLatbath;
    @Bind(R.id.layout_teerth_room_no_with_latbath)
    TextInputLayout layRoomNoWithLatbath;
    @Bind(R.id.et_teerth_room_no_without_latbath)
    EditText eRoomNoWithoutLatbath;
    @Bind(R.id.layout_teerth_room_no_without_latbath)
    TextInputLayout layRoomNoWithoutLatbath;
    @Bind(R.id.cb_teerth_hall)
    CheckBox cHall;
    @Bind(R.id.cb_teerth_guest_house)
    CheckBox cGuestHouse;
    @Bind(R.id.iv_photo_teerth_god)
    ImageView ivGodPhoto;
    @Bind(R.id.btn_photo_teerth_god)
    ImageButton bGodPhoto;
    @Bind(R.id.iv_photo_teerth)
    ImageView ivTeerthPhoto;
    @Bind(R.id.btn_photo_teerth)
    ImageButton bTeerthPhoto;
    @Bind(R.id.btn_cancel)
    Button bCancel;
    @Bind(R.id.btn_submit)
    Button bSubmit;

    /**
     * Cropped bitmaps, encoded for upload only when non-null. In edit mode they stay null until a
     * new photo is cropped, so an unchanged photo is sent with an empty image string.
     */
    private Bitmap bmGod, bmTeerth;
    /**
     * File names sent with the record. Submit requires both to be non-empty, which happens after a
     * crop or when setDetail copies the stored names.
     */
    private String strImgGod, strImgTeerth;
    /**
     * The photo button most recently clicked. onRequestPermissionsResult uses it to restart the
     * right intent after the user grants permission.
     */
    private View photoView;
    /**
     * Label of the last camera or gallery choice in the dialog. onRequestPermissionsResult
     * compares it to decide which intent to launch.
     */
    private String userChoosenTask;
    private SpinnerAdapter<TeerthTypeResult> typeAdapter;
    /**
     * The list the spinner adapter reads. Every change to it is followed by notifyDataSetChanged
     * so the spinner redraws.
     */
    private ArrayList<TeerthTypeResult> teerthTypes = new ArrayList<>();
    private TeerthTypeResultDao teerthTypeResultDao;
    /**
     * Non-null only when a TeerthResult came in the extras. It then supplies the place id for
     * submit and the data for setDetail.
     */
    private TeerthResult teerthTabResult;
    /**
     * The coordinates start at 0.0 and are written only by the place picker or by setDetail, each
     * time together with the matching map field's text. The text and the numbers therefore stay in
     * step.
     */
    private double near_place_latitude = 0.0, near_place_longitude = 0.0, latitude = 0.0, longitude = 0.0;
    // Photo request (camera/gallery, god/teerth) that the pending crop belongs to
    private int mRequestCode = -1;

    /**
     * One instance per EditText. It keeps its view so afterTextChanged can switch on that view's
     * id.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Re-checks the edited field after every change, so a required-field error can appear or
         * clear while the user types. Landmark, postal code, railway station, bus stand, office
         * email and website only break, so they are never flagged. Ids not listed are ignored.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_teerth_short_name:
                    AppValidation.validateInput(AddTeerth.this, eShortName, layShortName, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_full_name:
                    AppValidation.validateInput(AddTeerth.this, eFullName, layFullName, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddTeerth.this, eTitleEnglish, layTitleEnglish, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_god_name:
                    AppValidation.validateInput(AddTeerth.this, eGodName, layGoodName, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_about_us:
                    AppValidation.validateInput(AddTeerth.this, eAboutTeerth, layAboutTeerth, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_address:
                    AppValidation.validateInput(AddTeerth.this, eAddress, layAddress, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_landmark:
                    break;
                case R.id.et_teerth_city:
                    AppValidation.validateInput(AddTeerth.this, eCity, layCity, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_district:
                    AppValidation.validateInput(AddTeerth.this, eDistrict, layDistrict, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_state:
                    AppValidation.validateInput(AddTeerth.this, eState, layState, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_country:
                    AppValidation.validateInput(AddTeerth.this, eCountry, layCoutry, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_postal_code:
                    break;
                case R.id.et_teerth_contact_name:
                    AppValidation.validateInput(AddTeerth.this, eContactName, layContactName, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_contact_mobile:
                    AppValidation.validateInput(AddTeerth.this, eContactMobile, layContactMobile, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_contact_post:
                    AppValidation.validateInput(AddTeerth.this, eContactPost, layContactPost, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_railway_station:
                    break;
                case R.id.et_teerth_bus_stand:
                    break;
                case R.id.et_teerth_route:
                    AppValidation.validateInput(AddTeerth.this, eRoute, layRoute, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_no_of_temples:
                    AppValidation.validateInput(AddTeerth.this, eNoOfTemple, layNoOfTemple, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_importance:
                    AppValidation.validateInput(AddTeerth.this, eImportance, layImportance, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_near_place_name:
                    AppValidation.validateInput(AddTeerth.this, eNearPlaceName, layNearPlaceName, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_near_place_distance_km:
                    AppValidation.validateInput(AddTeerth.this, eNearPlaceDistance, layNearPlaceDistance, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_people_capacity:
                    AppValidation.validateInput(AddTeerth.this, ePeopleCapacity, layPeopleCapacity, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_office_contact:
                    AppValidation.validateInput(AddTeerth.this, eOfficeContact, layOfficeContact, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_office_email:
                    break;
                case R.id.et_teerth_office_website:
                    break;
                case R.id.et_teerth_room_no_with_latbath:
                    AppValidation.validateInput(AddTeerth.this, eRoomNoWithLatbath, layRoomNoWithLatbath, getString(R.string.err_field_required));
                    break;
                case R.id.et_teerth_room_no_without_latbath:
                    AppValidation.validateInput(AddTeerth.this, eRoomNoWithoutLatbath, layRoomNoWithoutLatbath, getString(R.string.err_field_required));
                    break;
            }
        }
    }

    /**
     * Picks the request code from the photo button; for example, bTeerthPhoto gives 2. Any other
     * view returns without launching. No output location is given to the camera, so its result
     * comes back in the intent handed to onActivityResult.
     */
    private void cameraIntent(View view) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The 0 here is only an initial value. Both launching branches replace it before use.
        int camType = 0;
        if (view.equals(bGodPhoto)) {
            camType = PHOTO_CAMERA_GOD;
        } else if (view.equals(bTeerthPhoto)) {
            camType = PHOTO_CAMERA_TEERTH;
        } else {
            return;
        }
        startActivityForResult(intent, camType);
    }

    private void galleryIntent(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        Intent choose = null;
        int galType = 0;
        if (view.equals(bGodPhoto)) {
            galType = PHOTO_GALLERY_GOD;
            choose = Intent.createChooser(intent, getString(R.string.prompt_select_photo));
        } else if (view.equals(bTeerthPhoto)) {
            galType = PHOTO_GALLERY_TEERTH;
            choose = Intent.createChooser(intent, getString(R.string.prompt_select_photo));
        } else {
            return;
        }
        startActivityForResult(choose, galType);
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find views, and init
     * must come after bind because it uses the bound fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_teerth);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    /**
     * When extras exist, the form switches to edit mode. getSerializable returns null if the
     * "TeerthTabResult" key is absent, and in that case the form still behaves as a new entry.
     */
    private void init() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            teerthTabResult = new TeerthResult();
            teerthTabResult = (TeerthResult) extra.getSerializable("TeerthTabResult");
        }

        // The adapter wraps the shared teerthTypes list, which stays empty until webGetTeerthTypes
        // or offlineOperation fills it.
        typeAdapter = new SpinnerAdapter<>(this, teerthTypes);
        sTeerthType.setAdapter(typeAdapter);
        // Watchers go on every EditText except the two map-location fields. Those are filled in
        // code and checked only on submit.
        eShortName.addTextChangedListener(new MyTextWatcher(eShortName));
        eFullName.addTextChangedListener(new MyTextWatcher(eFullName));
        eTitleEnglish.addTextChangedListener(new MyTextWatcher(eTitleEnglish));
        eGodName.addTextChangedListener(new MyTextWatcher(eGodName));
        eAboutTeerth.addTextChangedListener(new MyTextWatcher(eAboutTeerth));
        eAddress.addTextChangedListener(new MyTextWatcher(eAddress));
        eLandmark.addTextChangedListener(new MyTextWatcher(eLandmark));
        eCity.addTextChangedListener(new MyTextWatcher(eCity));
        eDistrict.addTextChangedListener(new MyTextWatcher(eDistrict));
        eState.addTextChangedListener(new MyTextWatcher(eState));
        eCountry.addTextChangedListener(new MyTextWatcher(eCountry));
        ePostalCode.addTextChangedListener(new MyTextWatcher(ePostalCode));
        eContactName.addTextChangedListener(new MyTextWatcher(eContactName));
        eContactMobile.addTextChangedListener(new MyTextWatcher(eContactMobile));
        eContactPost.addTextChangedListener(new MyTextWatcher(eContactPost));
        eRailwayStation.addTextChangedListener(new MyTextWatcher(eRailwayStation));
        eBusStand.addTextChangedListener(new MyTextWatcher(eBusStand));
        eRoute.addTextChangedListener(new MyTextWatcher(eRoute));
        eNoOfTemple.addTextChangedListener(new MyTextWatcher(eNoOfTemple));
        eImportance.addTextChangedListener(new MyTextWatcher(eImportance));
        eNearPlaceName.addTextChangedListener(new MyTextWatcher(eNearPlaceName));
        eNearPlaceDistance.addTextChangedListener(new MyTextWatcher(eNearPlaceDistance));
        ePeopleCapacity.addTextChangedListener(new MyTextWatcher(ePeopleCapacity));
        eOfficeContact.addTextChangedListener(new MyTextWatcher(eOfficeContact));
        eOfficeEmail.addTextChangedListener(new MyTextWatcher(eOfficeEmail));
        eOfficeWebsite.addTextChangedListener(new MyTextWatcher(eOfficeWebsite));
        eRoomNoWithLatbath.addTextChangedListener(new MyTextWatcher(eRoomNoWithLatbath));
        eRoomNoWithoutLatbath.addTextChangedListener(new MyTextWatcher(eRoomNoWithoutLatbath));

        // Turning off focus in touch mode stops a tap from starting text entry. The click reaches
        // onClick instead, which opens the place picker.
        eNearPlaceMapLoc.setFocusableInTouchMode(false);
        eNearPlaceMapLoc.setOnClickListener(this);

        eMapLoc.setFocusableInTouchMode(false);
        eMapLoc.setOnClickListener(this);

        bGodPhoto.setOnClickListener(this);
        bTeerthPhoto.setOnClickListener(this);
        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);

        // The about, route and importance fields get BaseActivity's setInputScroll.
        setInputScroll(R.id.et_teerth_about_us);
        setInputScroll(R.id.et_teerth_route);
        setInputScroll(R.id.et_teerth_importance);

        // initDao has to come first, because both the online and offline paths of
        // webGetTeerthTypes use teerthTypeResultDao.
        initDao();
        webGetTeerthTypes();
    }

    /**
     * Takes the TeerthTypeResult DAO from the app-wide DAO session held by MyApp.
     */
    private void initDao() {
        MyApp app = (MyApp) getApplication();
        teerthTypeResultDao = app.getDaoSession().getTeerthTypeResultDao();
    }

    /**
     * Calls BaseActivity's handler first, then dispatches on which bound view was clicked,
     * comparing the view with each field.
     */
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(bSubmit)) {
            String errStr = null;
            // Position 0 holds the entry webGetTeerthTypes adds before the real categories, so a
            // selection at or below 0 is rejected with a toast.
            if (sTeerthType.getSelectedItemPosition() <= 0) {
                errStr = "\u0915\u0943\u092a\u094d\u092f\u093e \u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902";
            } else if (!AppValidation.validateInput(this, eShortName, layShortName, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eFullName, layFullName, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eTitleEnglish, layTitleEnglish, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eGodName, layGoodName, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eAboutTeerth, layAboutTeerth, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eAddress, layAddress, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eCity, layCity, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eDistrict, layDistrict, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eState, layState, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eCountry, layCoutry, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eContactName, layContactName, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eContactMobile, layContactMobile, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eContactPost, layContactPost, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eRoute, layRoute, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eNoOfTemple, layNoOfTemple, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eImportance, layImportance, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eNearPlaceName, layNearPlaceName, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eNearPlaceDistance, layNearPlaceDistance, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eNearPlaceMapLoc, layNearPlaceMapLoc, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, ePeopleCapacity, layPeopleCapacity, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eOfficeContact, layOfficeContact, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eMapLoc, layMapLoc, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eRoomNoWithLatbath, layRoomNoWithLatbath, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, eRoomNoWithoutLatbath, layRoomNoWithoutLatbath, getString(R.string.err_field_required))) {
                return;
            } else if (TextUtils.isEmpty(strImgGod)) {
                errStr = "\u0915\u0943\u092a\u094d\u092f\u093e \u092e\u0942\u0932\u0928\u093e\u092f\u0915 \u092d\u0917\u0935\u093e\u0928 \u0915\u0940 \u092b\u094b\u091f\u094b \u091a\u0941\u0928\u0947\u0902";
            } else if (TextUtils.isEmpty(strImgTeerth)) {
                errStr = "\u0915\u0943\u092a\u094d\u092f\u093e \u0924\u0940\u0930\u094d\u0925\u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0915\u0940 \u092b\u094b\u091f\u094b \u091a\u0941\u0928\u0947\u0902";
            } else {
                // A new entry sends "0" as the place id; edit mode sends the existing place's id.
                long placeId = (teerthTabResult != null) ? teerthTabResult.getPlaceDetail().getPlace_id() : 0;
                // The submitting user's id is read from the user detail stored on the device and
                // sent as added_by.
                UserResult user = new MethodUtils().getUserDetail(this);
                // The category argument is the selected spinner item's toString. Each checkbox
                // becomes the action_yes or action_no string, and each coordinate is turned into
                // text; for example, 23.5 becomes "23.5".
                webAddTeerth(String.valueOf(placeId), String.valueOf(user.getUser_id()), sTeerthType.getSelectedItem().toString(),
                        eShortName.getText().toString(), eFullName.getText().toString(), eTitleEnglish.getText().toString(),
                        eGodName.getText().toString(), eAboutTeerth.getText().toString(), eAddress.getText().toString(),
                        "" + eLandmark.getText().toString(), eCity.getText().toString(), eDistrict.getText().toString(),
                        eState.getText().toString(), eCountry.getText().toString(), "" + ePostalCode.getText().toString(),
                        eContactName.getText().toString(), eContactMobile.getText().toString(), eContactPost.getText().toString(),
                        "" + eRailwayStation.getText().toString(), "" + eBusStand.getText().toString(), eRoute.getText().toString(),
                        eNoOfTemple.getText().toString(), cIsHillTemple.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        eImportance.getText().toString(), eNearPlaceName.getText().toString(), eNearPlaceDistance.getText().toString(),
                        String.valueOf(near_place_latitude), String.valueOf(near_place_longitude),
                        cBhojnalaya.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        cAushdhalaya.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        cVidyalaya.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        cPustkalaya.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        cSTDPCO.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        ePeopleCapacity.getText().toString(), eOfficeContact.getText().toString(),
                        "" + eOfficeEmail.getText().toString(), "" + eOfficeWebsite.getText().toString(),
                        String.valueOf(latitude), String.valueOf(longitude), strImgTeerth, strImgGod,
                        eRoomNoWithLatbath.getText().toString(), eRoomNoWithoutLatbath.getText().toString(),
                        cHall.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no),
                        cGuestHouse.isChecked() ? getString(R.string.action_yes) : getString(R.string.action_no));
                // Returns so the toast below is skipped, since errStr stays null on this path.
                return;
            }
            // Reached only when the spinner check or a photo check set errStr. Text-field failures
            // have already returned.
            showToast(errStr);
        } else if (view.equals(bCancel)) {
            finish();
        } else if (view.equals(bGodPhoto)) {
            // Remembered before the dialog opens, so a choice that waits on the permission request
            // can still find its button.
            photoView = bGodPhoto;
            selectFile(bGodPhoto);
        } else if (view.equals(bTeerthPhoto)) {
            photoView = bTeerthPhoto;
            selectFile(bTeerthPhoto);
        } else if (view.equals(eNearPlaceMapLoc)) {
            // Each map field opens the picker with its own request code. onActivityResult then
            // writes the chosen coordinates into the matching field.
            pickLocation(NEAR_PLACE_PICKER_REQUEST);
        } else if (view.equals(eMapLoc)) {
            pickLocation(PLACE_PICKER_REQUEST);
        }
    }

    /**
     * builder.build can throw when Google Play services is missing or needs repair. The exception
     * is only printed, and no picker opens.
     */
    private void pickLocation(int requestCode) {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(this), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the photo options dialog. Every choice runs a permission check first: if the check
     * returns true, the intent starts at once; if it returns false, only userChoosenTask is
     * stored, for onRequestPermissionsResult to act on.
     */
    private void selectFile(final View view) {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Checked on every choice, including cancel. For cancel the result is simply
                // unused.
                boolean result = SelectImageUtility.checkPermission(AddTeerth.this);
                if (items[i].equals(getString(R.string.choose_from_camera))) {
                    userChoosenTask = getString(R.string.choose_from_camera);
                    if (result)
                        cameraIntent(view);
                } else if (items[i].equals(getString(R.string.choose_from_gallery))) {
                    userChoosenTask = getString(R.string.choose_from_gallery);
                    if (result)
                        galleryIntent(view);
                } else if (items[i].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Acts only on the photo permission request, and only when its first result is a grant. It
     * then relaunches camera or gallery for photoView according to userChoosenTask.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case SelectImageUtility.REQUEST_CODE_PHOTO_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getString(R.string.choose_from_camera).equals(userChoosenTask)) {
                        cameraIntent(photoView);
                    } else if (getString(R.string.choose_from_gallery).equals(userChoosenTask)) {
                        galleryIntent(photoView);
                    }
                }
                break;
        }
    }

    /**
     * The home (up) button finishes the screen with a slide animation. Every other item goes to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the title and the up button on every resume. The action bar may be null, so each call
     * is guarded.
     */
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_teerth_kshetra));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled pick, crop or picker changes
     * nothing. The crop result is checked first; photo codes then start a crop, and picker codes
     * store coordinates.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The crop library reports under its own request code, so mRequestCode is what says
            // which photo the cropped image belongs to.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                try {
                    // The bitmap is loaded from the cropped image's URI for later upload, while
                    // the preview is shown from the same URI. If loading throws, the error is
                    // shown and the previous photo values are kept.
                    if (mRequestCode == PHOTO_GALLERY_GOD || mRequestCode == PHOTO_CAMERA_GOD) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        ivGodPhoto.setImageURI(resultUri);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        bmGod = bitmap;
                        // Builds a name from the current time; for example, 12345 ms gives
                        // "god_12345.jpg". This is what the submit photo check looks at.
                        strImgGod = "god_" + System.currentTimeMillis() + ".jpg";
                    } else if (mRequestCode == PHOTO_GALLERY_TEERTH || mRequestCode == PHOTO_CAMERA_TEERTH) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        ivTeerthPhoto.setImageURI(resultUri);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        bmTeerth = bitmap;
                        strImgTeerth = "teerth_" + System.currentTimeMillis() + ".jpg";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showError("" + ex.getMessage());
                }
            } else if (requestCode == PHOTO_GALLERY_GOD || requestCode == PHOTO_CAMERA_GOD) {
                // Stored before the crop starts, so the crop result can be sent to the god branch.
                mRequestCode = requestCode;
                // The god photo is cropped with a fixed aspect ratio and guidelines on. The teerth
                // photo below gets guidelines only, so its ratio stays free.
                CropImage.activity(getPickedUri(data))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setFixAspectRatio(true)
                        .start(this);
            } else if (requestCode == PHOTO_GALLERY_TEERTH || requestCode == PHOTO_CAMERA_TEERTH) {
                mRequestCode = requestCode;
                CropImage.activity(getPickedUri(data))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
            } else if (requestCode == NEAR_PLACE_PICKER_REQUEST) {
                // Saves the picked place's coordinates and shows them as "lat,long"; for example,
                // 23.5 and 75.25 give "23.5,75.25".
                Place place = PlacePicker.getPlace(data, this);
                near_place_latitude = place.getLatLng().latitude;
                near_place_longitude = place.getLatLng().longitude;
                eNearPlaceMapLoc.setText("" + near_place_latitude + "," + near_place_longitude);
            } else if (requestCode == PLACE_PICKER_REQUEST) {
                Place place = PlacePicker.getPlace(data, this);
                latitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                eMapLoc.setText("" + latitude + "," + longitude);
            }
        }
    }

    /**
     * Requires teerthTabResult to be non-null and runs only after teerthTypes is loaded, since it
     * matches the spinner against that list. The stored type is compared with each category id as
     * text, ignoring case; for example, id 4 matches "4". With no match the spinner keeps its
     * current selection.
     */
    private void setDetail() {
        int position = 0;
        String teerthType = teerthTabResult.getPlaceDetail().getType();
        for (int i = 0; i < teerthTypes.size(); i++) {
            if (String.valueOf(teerthTypes.get(i).getTeerth_Category_id()).equalsIgnoreCase(teerthType)) {
                position = i;
                sTeerthType.setSelection(position);
                break;
            }
        }

        // In edit mode the short name is shown but locked, so it cannot be changed.
        eShortName.setText(teerthTabResult.getPlaceDetail().getShort_name());
        eShortName.setEnabled(false);
        eShortName.setFocusable(false);

        eFullName.setText(teerthTabResult.getPlaceDetail().getFull_name());
        eTitleEnglish.setText(teerthTabResult.getPlaceDetail().getName_english());
        eGodName.setText(teerthTabResult.getPlaceDetail().getGod_name());
        eAboutTeerth.setText(teerthTabResult.getPlaceDetail().getAbout_teerth());

        eAddress.setText(teerthTabResult.getAddressDetail().getAddress());
        eLandmark.setText(teerthTabResult.getAddressDetail().getLandmark());
        eCity.setText(teerthTabResult.getAddressDetail().getCity());
        eDistrict.setText(teerthTabResult.getAddressDetail().getDistrict());
        eState.setText(teerthTabResult.getAddressDetail().getState());
        eCountry.setText(teerthTabResult.getAddressDetail().getCountry());
        ePostalCode.setText(teerthTabResult.getAddressDetail().getPostal_code());

        // Only the first contact is used, on every pass of the loop. An empty list leaves the
        // contact fields as they are.
        ArrayList<ContactDetail> contactDetail = teerthTabResult.getContactDetails();
        for (int i = 0; i < contactDetail.size(); i++) {
            eContactName.setText(contactDetail.get(0).getContact_name());
            eContactMobile.setText(contactDetail.get(0).getContact_mobile());
            eContactPost.setText(contactDetail.get(0).getContact_post());
        }

        eRailwayStation.setText(teerthTabResult.getConvienceDetail().getRailway_station());
        eBusStand.setText(teerthTabResult.getConvienceDetail().getBus_stand());
        eRoute.setText(teerthTabResult.getConvienceDetail().getRoute());

        eNoOfTemple.setText(teerthTabResult.getImportanceDetail().getNo_of_temples());
        // A checkbox is checked only when the stored value equals action_yes, ignoring case. Any
        // other value leaves it untouched.
        if (teerthTabResult.getImportanceDetail().getIs_hill_temple().equalsIgnoreCase(getString(R.string.action_yes))) {
            cIsHillTemple.setChecked(true);
        }
        eImportance.setText(teerthTabResult.getImportanceDetail().getImportance());

        // The nearby-place fields and coordinates come from the first nearby entry, so
        // resubmitting keeps the same location unless the user picks a new one.
        ArrayList<NearableTeerthDetail> nearableTeerthDetail = teerthTabResult.getNearableTeerthDetails();
        for (int i = 0; i < nearableTeerthDetail.size(); i++) {
            eNearPlaceName.setText(nearableTeerthDetail.get(0).getNear_place_name());
            eNearPlaceDistance.setText(nearableTeerthDetail.get(0).getNear_place_distance_km());
            eNearPlaceMapLoc.setText(nearableTeerthDetail.get(0).getLatitude() + "," +
                    nearableTeerthDetail.get(0).getLongitude());
            near_place_latitude = nearableTeerthDetail.get(0).getLatitude();
            near_place_longitude = nearableTeerthDetail.get(0).getLongitude();
        }

        if (teerthTabResult.getServiceDetail().getBhojanalaya().equalsIgnoreCase(getString(R.string.action_yes))) {
            cBhojnalaya.setChecked(true);
        }
        if (teerthTabResult.getServiceDetail().getAushdhalaya().equalsIgnoreCase(getString(R.string.action_yes))) {
            cAushdhalaya.setChecked(true);
        }
        if (teerthTabResult.getServiceDetail().getVidyalaya().equalsIgnoreCase(getString(R.string.action_yes))) {
            cVidyalaya.setChecked(true);
        }
        if (teerthTabResult.getServiceDetail().getPustkalaya().equalsIgnoreCase(getString(R.string.action_yes))) {
            cPustkalaya.setChecked(true);
        }
        if (teerthTabResult.getServiceDetail().getStd_pco().equalsIgnoreCase(getString(R.string.action_yes))) {
            cSTDPCO.setChecked(true);
        }
        ePeopleCapacity.setText(teerthTabResult.getServiceDetail().getPeople_capacity());

        eOfficeContact.setText(teerthTabResult.getPlaceDetail().getOffice_contact());
        eOfficeEmail.setText("" + teerthTabResult.getPlaceDetail().getOffice_email());
        eOfficeWebsite.setText("" + teerthTabResult.getPlaceDetail().getOffice_website());
        // The map text and the latitude and longitude fields are set together, so a resubmit sends
        // the stored location.
        eMapLoc.setText(teerthTabResult.getPlaceDetail().getLatitude() + "," +
                teerthTabResult.getPlaceDetail().getLongitude());
        latitude = teerthTabResult.getPlaceDetail().getLatitude();
        longitude = teerthTabResult.getPlaceDetail().getLongitude();

        eRoomNoWithLatbath.setText(teerthTabResult.getAawasDetail().getRoom_no_with_latbath());
        eRoomNoWithoutLatbath.setText(teerthTabResult.getAawasDetail().getRoom_no_without_latbath());

        if (teerthTabResult.getAawasDetail().getHall().equalsIgnoreCase(getString(R.string.action_yes))) {
            cHall.setChecked(true);
        }
        if (teerthTabResult.getAawasDetail().getGuest_house().equalsIgnoreCase(getString(R.string.action_yes))) {
            cGuestHouse.setChecked(true);
        }

        // Copying the stored names lets the photo check pass without a new photo. bmGod and
        // bmTeerth stay null, so no image data is uploaded unless a photo is cropped again.
        strImgGod = teerthTabResult.getPlaceDetail().getPhoto_god();
        strImgTeerth = teerthTabResult.getPlaceDetail().getPhoto_temple();
        // The previews are loaded with Picasso from the server image folder plus each stored file
        // name.
        Picasso.with(this)
                .load(Uri.parse("http://media.example/webservices/images/" + teerthTabResult.getPlaceDetail().getPhoto_god()))
                .into(ivGodPhoto);
        Picasso.with(this)
                .load(Uri.parse("http://media.example/webservices/images/" + teerthTabResult.getPlaceDetail().getPhoto_temple()))
                .into(ivTeerthPhoto);
        // Relabels the submit button to the update text. The same submit path still runs.
        bSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Fills the spinner from the cached categories, sorted by ascending category id, and runs
     * setDetail in edit mode. With an empty cache it shows the connection toast, and the spinner
     * stays empty.
     */
    private void offlineOperation() {
        List<TeerthTypeResult> teerthTypeList = teerthTypeResultDao.queryBuilder()
                .orderAsc(TeerthTypeResultDao.Properties.Teerth_Category_id)
                .list();
        if (!teerthTypeList.isEmpty()) {
            teerthTypes.clear();
            teerthTypes.addAll(new ArrayList<>(teerthTypeList));
            typeAdapter.notifyDataSetChanged();
            if (teerthTabResult != null) {
                setDetail();
            }
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * When offline, it falls back to the cache. When online, it loads the categories for
     * getSect(this) from the server and shows progress until the callback.
     */
    private void webGetTeerthTypes() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            Call<TeerthTypeResponse> result = MyApp.getRestClient().getWebService().getTeerthTypes("get_teerth_types", getSect(this));
            result.enqueue(new retrofit2.Callback<TeerthTypeResponse>() {
                public void onResponse(Call<TeerthTypeResponse> call, Response<TeerthTypeResponse> response) {
                    dismissProgress();
                    TeerthTypeResponse serviceData = response.body();
                    // A missing body ends the call quietly after the progress indicator is
                    // dismissed.
                    if (serviceData == null) {
                        return;
                    }
                    if (serviceData.getIsSuccess().equalsIgnoreCase("true")) {
                        // The entry added first takes position 0, which the submit check treats as
                        // "nothing selected". It has only a name set.
                        TeerthTypeResult defaultType = new TeerthTypeResult();
                        defaultType.setTeerth_Category_name("\u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
                        teerthTypes.add(defaultType);
                        // The cache is replaced only when the server sent categories. The whole
                        // teerthTypes list is written, including the first entry, after deleteAll
                        // clears the old rows.
                        if (!serviceData.getTeerthTypeList().isEmpty()) {
                            teerthTypes.addAll(serviceData.getTeerthTypeList());
                            teerthTypeResultDao.deleteAll();
                            teerthTypeResultDao.insertOrReplaceInTx(teerthTypes);
                        }
                        // The adapter is refreshed even when only the first entry was added.
                        // setDetail runs after that, so its matching sees the loaded list.
                        typeAdapter.notifyDataSetChanged();
                        if (teerthTabResult != null) {
                            setDetail();
                        }
                    }
                }

                // A network failure shows the throwable's text. teerthTypes keeps whatever it held
                // before.
                public void onFailure(Call<TeerthTypeResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            // Catches exceptions thrown while the call is being built, before any callback, and
            // closes the progress indicator that was already shown.
            ex.printStackTrace();
            dismissProgress();
            showError("" + ex.getMessage());
        }
    }

    /**
     * Posts the whole form in one call under the action "add_new_teerth", for both new entries and
     * edits. place_Id is "0" for a new entry or the existing id in edit mode.
     */
    private void webAddTeerth(String place_Id, String added_by, String categoryId, String shortName, String fullName,
                              String titleEnglish, String godName, String about, String address, String landmark,
                              String city, String district, String state, String country, String postalCode, String contactName,
                              String contactMobile, String contactPost, String railwayStation, String busStand,
                              String route, String templeCount, String isHillTemple, String importance, String nearPlaceName,
                              String nearPlaceDistance, String nearPlaceLat, String nearPlaceLong, String bhojanalaya,
                              String aushdhalaya, String vidyalaya, String pustkalaya, String stdPCO, String peopleCapacity,
                              String officeContact, String officeEmail, String officeWebsite, String mapLat, String mapLong,
                              String teerthPhoto, String godPhoto, String roomWithLatbath, String roomWithoutLatbath, String hall,
                              String guestHouse) {
        // When offline it stops with a toast. Nothing is queued, and the form stays filled for
        // another try.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        // Only bitmaps set by a crop are turned into strings by MethodUtils.getStringImage. An
        // unset photo goes as "".
        final String imgGod = (bmGod != null) ? new MethodUtils().getStringImage(bmGod) : "";
        final String imgTeerth = (bmTeerth != null) ? new MethodUtils().getStringImage(bmTeerth) : "";
        try {
            // The arguments must follow the order of the addTeerth web-service method exactly,
            // because every value is a String and a swap would not be caught when compiling.
            Call<CommonResponse> result = MyApp.getRestClient().getWebService().addTeerth(
                    "add_new_teerth", getSect(this), place_Id, added_by, categoryId, shortName, fullName, titleEnglish, godName,
                    about, address, landmark, city, district, state, country, postalCode, contactName, contactMobile, contactPost,
                    railwayStation, busStand, route, templeCount, isHillTemple, importance, nearPlaceName, nearPlaceDistance,
                    nearPlaceLat, nearPlaceLong, bhojanalaya, aushdhalaya, vidyalaya, pustkalaya, stdPCO, peopleCapacity,
                    officeContact, officeEmail, officeWebsite, mapLat, mapLong, teerthPhoto, godPhoto, roomWithLatbath,
                    roomWithoutLatbath, hall, guestHouse, imgGod, imgTeerth);
            result.enqueue(new retrofit2.Callback<CommonResponse>() {
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse serviceData = response.body();
                    // A missing body shows the HTTP code and message, for example "500 Internal
                    // Server Error".
                    if (serviceData == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // On success, TeerthActivity opens with CLEAR_TOP, this screen finishes, and a
                    // saved toast is shown.
                    if (serviceData.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddTeerth.this, TeerthActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        // A reply that is not successful shows the server's message in an alert
                        // and keeps the form open.
                        showAlert(AddTeerth.this, serviceData.getMessage(), false);
                    }
                }

                // A transport failure shows the throwable's text. The form stays as it was, so it
                // can be submitted again.
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dismissProgress();
            showError("" + ex.getMessage());
        }
    }
}
