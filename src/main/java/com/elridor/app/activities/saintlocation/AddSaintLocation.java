/*
 * Lets the user create a saint location record, or edit the one passed in the launching intent,
 * and post it to the web service. On start it binds views and fills the type spinner from the
 * server, caching the list in the local DAO, or from that cache when offline. Only after the types
 * are present does it copy an existing record into the form. The photo comes from camera or
 * gallery, goes through a square crop, and ends up in bmSaint and strImgSaint. The map field opens
 * a place picker that sets the coordinates, and submit validates fields in order before sending
 * one request.
 */
package com.elridor.app.activities.saintlocation;

import android.app.AlertDialog;
import android.content.ContentValues;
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
import com.elridor.app.model.SaintLocationResult;
import com.elridor.app.model.SaintTypeResult;
import com.elridor.app.model.SaintTypeResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.SaintTypeResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSaintLocation extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so every method that touches
     * them must run after it.
     */
    @Bind(R.id.spinner_saint_type)
    Spinner saintTypeSpinner;
    @Bind(R.id.et_saint_name)
    EditText nameEditText;
    @Bind(R.id.layout_saint_name)
    TextInputLayout nameLayout;
    @Bind(R.id.et_saint_name_english)
    EditText nameEnglishEditText;
    @Bind(R.id.layout_saint_name_english)
    TextInputLayout nameEnglishLayout;
    @Bind(R.id.et_saint_acharya_shree)
    EditText acharyaShreeEditText;
    @Bind(R.id.layout_saint_acharya_shree)
    TextInputLayout acharyaShreeLayout;
    @Bind(R.id.et_saint_address)
    EditText addressEditText;
    @Bind(R.id.layout_saint_address)
    TextInputLayout addressLayout;
    @Bind(R.id.et_map_location)
    EditText mapLocationEditText;
    @Bind(R.id.layout_map_location)
    TextInputLayout mapLocationLayout;
    @Bind(R.id.et_city)
    EditText cityEditText;
    @Bind(R.id.layout_city)
    TextInputLayout cityLayout;
    @Bind(R.id.et_district)
    EditText districtEditText;
    @Bind(R.id.layout_district)
    TextInputLayout districtLayout;
    @Bind(R.id.et_state)
    EditText stateEditText;
    @Bind(R.id.layout_state)
    TextInputLayout stateLayout;
    @Bind(R.id.et_contact)
    EditText contactEditText;
    @Bind(R.id.layout_contact)
    TextInputLayout contactLayout;
    @Bind(R.id.iv_image_saint)
    ImageView saintImageView;
    @Bind(R.id.btn_image_saint)
    ImageButton saintImageButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;

    /**
     * Backs typeAdapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged. After a server load, index 0 is a label-only entry carrying the same
     * text submit shows, which is why submit rejects a selected position of 0 or less.
     */
    private ArrayList<SaintTypeResult> saintTypeResults = new ArrayList<>();
    private SpinnerAdapter<SaintTypeResult> typeAdapter;
    /**
     * Set by initDao before the type list is requested, because the response handler and both
     * fallback paths read or write through it.
     */
    private SaintTypeResultDao saintTypeResultDao;
    /**
     * Non-null only when the intent carried a record to edit. It decides the id sent on submit and
     * whether the form is prefilled.
     */
    private SaintLocationResult saintLocationResult;
    /**
     * Remembers the camera or gallery choice so that onRequestPermissionsResult can start it once
     * permission is granted.
     */
    private String userChoosenTask;
    /**
     * Content uri the camera writes to. It is saved in onSaveInstanceState and restored in
     * onCreate, so the camera result still finds it if the activity is recreated while the camera
     * is open.
     */
    private Uri uri;
    /**
     * Cropped photo. It stays null when editing without a new photo, and then no image data is
     * sent.
     */
    private Bitmap bmSaint;
    /**
     * Photo file name sent to the server: either the existing record's name or one made after
     * cropping. Submit refuses to send while it is empty.
     */
    private String strImgSaint;
    /**
     * Request codes that onActivityResult switches on to tell the launched activities apart.
     */
    private final int CAMERA = 0;
    private final int GALLERY = 1;
    private final int PLACE_PICKER_REQUEST = 200;

    /**
     * Both stay 0.0 until a place is picked or an existing record is loaded.
     */
    private double latitude = 0.0, longitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The camera uri is restored before init, so a pending camera result after recreation can
        // still use it.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("uri");
        }
        // setContentView must come before bind, and bind before init, because init configures the
        // bound views.
        setContentView(R.layout.activity_add_saint_location);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    private void init() {
        // A SaintLocationResult extra switches the screen into edit mode; without extras the form
        // starts empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            saintLocationResult = ((SaintLocationResult) bundle.getSerializable("SaintLocationResult"));
        }
        typeAdapter = new SpinnerAdapter<>(this, saintTypeResults);
        saintTypeSpinner.setAdapter(typeAdapter);

        // Each watcher revalidates only its own field after every edit. The map location field has
        // no watcher because the picker fills it rather than typing.
        nameEditText.addTextChangedListener(new MyTextWatcher(nameEditText));
        nameEnglishEditText.addTextChangedListener(new MyTextWatcher(nameEnglishEditText));
        acharyaShreeEditText.addTextChangedListener(new MyTextWatcher(acharyaShreeEditText));
        addressEditText.addTextChangedListener(new MyTextWatcher(addressEditText));
        cityEditText.addTextChangedListener(new MyTextWatcher(cityEditText));
        districtEditText.addTextChangedListener(new MyTextWatcher(districtEditText));
        stateEditText.addTextChangedListener(new MyTextWatcher(stateEditText));
        contactEditText.addTextChangedListener(new MyTextWatcher(contactEditText));

        // With touch focus off, a tap delivers a click instead of opening the keyboard, so onClick
        // can launch the place picker.
        mapLocationEditText.setFocusableInTouchMode(false);
        mapLocationEditText.setOnClickListener(this);
        saintImageButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // initDao must run before webGetSaintTypes, whose offline and failure paths read the DAO
        // at once.
        initDao();
        webGetSaintTypes();
    }

    private void initDao() {
        saintTypeResultDao = ((MyApp) getApplication()).getDaoSession().getSaintTypeResultDao();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uri", uri);
    }

    private void offlineOperation() {
        // Cached types are read in ascending Saint_type_id order, as stored by the last successful
        // server load.
        List<SaintTypeResult> typeResults = saintTypeResultDao.queryBuilder().orderAsc(SaintTypeResultDao.Properties.Saint_type_id).list();
        if (!typeResults.isEmpty()) {
            saintTypeResults.clear();
            saintTypeResults.addAll(new ArrayList<>(typeResults));
            typeAdapter.notifyDataSetChanged();
            // The record is prefilled only after the types are present, so setSaintLocationDetail
            // can find the matching spinner index.
            if (saintLocationResult != null) {
                setSaintLocationDetail();
            }
        } else {
            // With no cache and no connection the spinner stays empty, so submit stops at the type
            // check.
            showToast(getString(R.string.v_internet_connection));
        }
    }

    /**
     * Select/capture saint image
     */
    private void selectFile() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every item, and a choice is remembered even when
                // permission is missing. The permission result can then start that same action
                // later.
                boolean result = SelectImageUtility.checkPermission(AddSaintLocation.this);
                // Items are matched by their text against string resources, so the array entries
                // must equal those strings exactly.
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    userChoosenTask = getString(R.string.choose_from_camera);
                    if (result)
                        cameraIntent();
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    userChoosenTask = getString(R.string.choose_from_gallery);
                    if (result)
                        galleryIntent();
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            // An empty MediaStore entry is inserted first so the camera has a uri to write the
            // full-size photo to. onActivityResult later reads that uri back from the field.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(callCameraApplicationIntent, CAMERA);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }

    private void galleryIntent() {
        // Any image type is accepted, and the picked content uri comes back in data under GALLERY.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_select_photo)), GALLERY);
    }

    private void setSaintLocationDetail() {
        // Linear search for the record's type id. If no loaded type matches, the spinner keeps its
        // current selection.
        int saintTypeId = saintLocationResult.getSaint_type_id();
        for (int i = 0; i < saintTypeResults.size(); i++) {
            if (saintTypeResults.get(i).getSaint_type_id() == saintTypeId) {
                saintTypeSpinner.setSelection(i);
                break;
            }
        }
        nameEditText.setText(saintLocationResult.getName());
        nameEnglishEditText.setText(saintLocationResult.getName_english());
        acharyaShreeEditText.setText(saintLocationResult.getAchary_shri());
        addressEditText.setText(saintLocationResult.getLandmark());
        // Shows the coordinates as latitude,longitude; for example, 23.1 and 72.5 give
        // "23.1,72.5", the same format the place picker branch writes.
        mapLocationEditText.setText(saintLocationResult.getLatitude() + "," + saintLocationResult.getLongitude());
        cityEditText.setText(saintLocationResult.getCity());
        districtEditText.setText(saintLocationResult.getDistrict());
        stateEditText.setText(saintLocationResult.getState());
        contactEditText.setText(saintLocationResult.getContact_no());
        // Reusing the stored photo name lets submit pass the photo check without a new image.
        // bmSaint stays null, so only the name is sent.
        strImgSaint = saintLocationResult.getPhoto();
        // The image is fetched asynchronously from the server's image folder by the record's file
        // name.
        Picasso.with(this).load(Uri.parse("http://app.example/ASB/Webservices/Images/" + saintLocationResult.getPhoto())).into(saintImageView);
        latitude = saintLocationResult.getLatitude();
        longitude = saintLocationResult.getLongitude();
        // Relabels submit for edit mode; the request still goes through webAddSaintLocation,
        // carrying the record's id.
        submitButton.setText(getString(R.string.action_update));
    }

    /**
     * Upload saint location detail to server
     *
     * @param saintId     id of the saint location, 0 for a new one
     * @param userId      is logged in user
     * @param saintTypeId to identify type of saint
     * @param name        name of saint
     * @param nameEnglish english name of saint
     * @param acharyaShri name of saint acharya shree
     * @param address     address of saint location
     * @param city        name of city where saint located
     * @param district    name of district where saint located
     * @param state       name of state where saint located
     * @param contactNo   saint contact number
     * @param photo       saint photo
     * @param latitude    Saint location latitude detail
     * @param longitude   Saint location longitude detail
     */
    private void webAddSaintLocation(String saintId, String userId, String saintTypeId, String name,
                                     String nameEnglish, String acharyaShri, String address, String city,
                                     String district, String state, String contactNo, String photo,
                                     String latitude, String longitude) {
        // An offline submit stops here with a toast and no progress indicator.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        // An empty string is sent when no new photo was cropped, alongside the name passed in
        // photo.
        String strImage = "";
        if (bmSaint != null) {
            MethodUtils methodUtils = new MethodUtils();
            strImage = methodUtils.getStringImage(bmSaint);
        }
        try {
            // The action name and the getSect value go first, then the form values in this
            // method's parameter order, with the encoded image placed after photo.
            MyApp.getRestClient().getWebService().addSaintLocation("add_saint_location",
                    getSect(this), saintId, userId, saintTypeId, name, nameEnglish, acharyaShri,
                    address, city, district, state, contactNo, photo, strImage, latitude, longitude)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse res = response.body();
                            // An empty body dismisses the progress and shows the HTTP status.
                            if (res == null) {
                                showError("" + response.code() + " " + response.message());
                                return;
                            }
                            // On success the stack above MapsActivity is cleared and this screen
                            // closes. A failure reply keeps the form open and shows the server's
                            // message.
                            if (res.getIsSuccess().equalsIgnoreCase("true")) {
                                startActivity(new Intent(AddSaintLocation.this, MapsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                showToast(getString(R.string.detail_saved));
                            } else {
                                showAlert(AddSaintLocation.this, res.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the call, dismissing the
            // progress that was already shown.
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }
    }

    private void webGetSaintTypes() {
        // Without a connection the cached list is used and no request is made.
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().getSaintTypes("get_saint_type_list",
                    getSect(this)).enqueue(new Callback<SaintTypeResponse>() {
                @Override
                public void onResponse(Call<SaintTypeResponse> call, Response<SaintTypeResponse> response) {
                    dismissProgress();
                    SaintTypeResponse res = response.body();
                    // An empty body only dismisses the progress; the spinner stays empty and
                    // nothing is prefilled.
                    if (res == null)
                        return;
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        // The label-only entry is added first so it occupies index 0, the position
                        // submit treats as no choice.
                        SaintTypeResult result = new SaintTypeResult();
                        result.setSaint_type("कृप्या संत प्रकार चुनें");
                        saintTypeResults.add(result);
                        // The cache is replaced only when the server sent types, and the stored
                        // list includes the index-0 entry. An empty server list keeps the old
                        // cache and leaves the spinner with just that entry.
                        if (!res.getSaintTypeList().isEmpty()) {
                            saintTypeResults.addAll(res.getSaintTypeList());
                            saintTypeResultDao.deleteAll();
                            saintTypeResultDao.insertOrReplaceInTx(saintTypeResults);
                        }
                        typeAdapter.notifyDataSetChanged();
                        if (saintLocationResult != null) {
                            setSaintLocationDetail();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaintTypeResponse> call, Throwable t) {
                    dismissProgress();
                    // A failed request falls back to the cache before the error is shown.
                    offlineOperation();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            showError(e.getMessage() + "");
        }
    }

    /**
     * Call on activity result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the previous photo and location in
        // place.
        if (resultCode == RESULT_OK) {
            // This local shadows the field; it holds the picture to crop, and only for CAMERA and
            // GALLERY.
            Uri uri = null;
            switch (requestCode) {
                case CAMERA:
                    uri = this.uri;
                    break;
                case GALLERY:
                    uri = data.getData();
                    break;
                case PLACE_PICKER_REQUEST:
                    // A picked place overwrites both coordinates and the map text; for example,
                    // 21.17 and 72.83 show as "21.17,72.83".
                    Place place = PlacePicker.getPlace(data, this);
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    mapLocationEditText.setText(latitude + "," + longitude);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                    // Crop results arrive here after the CAMERA or GALLERY branch has started the
                    // cropper below.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    try {
                        // The view is updated after decoding. If decoding throws, the old image
                        // stays with bmSaint and strImgSaint, and the error is shown.
                        Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        saintImageView.setImageURI(resultUri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        bmSaint = bm;
                        // The name is "saint_" plus the current time in milliseconds plus ".jpg",
                        // so each new crop gets a new name.
                        strImgSaint = "saint_" + System.currentTimeMillis() + ".jpg";
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(e.getMessage() + "");
                    }
                    break;
                }
            }
            // Camera and gallery pictures both go through a square crop with guidelines shown, and
            // the cropped file returns under the crop request code.
            if (requestCode == CAMERA || requestCode == GALLERY)
                CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setFixAspectRatio(true).start(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(submitButton)) {
            // Position 0 is the label-only entry and -1 means the spinner has no items; both stop
            // submission.
            if (saintTypeSpinner.getSelectedItemPosition() <= 0) {
                showToast("कृप्या संत प्रकार चुनें");
            } else if (!AppValidation.validateInput(this, nameEditText, nameLayout, getString(R.string.err_field_required))) {
                // Fields are checked top to bottom and the first invalid one returns, so later
                // fields are not examined on this click.
                return;
            } else if (!AppValidation.validateInput(this, nameEnglishEditText, nameEnglishLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, acharyaShreeEditText, acharyaShreeLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, addressEditText, addressLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, cityEditText, cityLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, districtEditText, districtLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, stateEditText, stateLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, contactEditText, contactLayout, getString(R.string.err_field_required))) {
                return;
            } else if (TextUtils.isEmpty(strImgSaint)) {
                // Reached only after all text fields pass.
                showToast("कृप्या संत की फोटो चुनें");
            } else {
                // 0 marks a new record, while an edited record sends its own id.
                long saintId = 0;
                if (saintLocationResult != null)
                    saintId = saintLocationResult.getSaint_id();
                UserResult result = new MethodUtils().getUserDetail(this);
                // The selected position is at least 1 here, so the lookup lands on a real type
                // from the list.
                long saintTypeId = saintTypeResults.get(saintTypeSpinner.getSelectedItemPosition()).getSaint_type_id();
                // The map location is not checked, so 0.0 and 0.0 are sent if no place was ever
                // picked on a new record.
                webAddSaintLocation(String.valueOf(saintId), String.valueOf(result.getUser_id()), String.valueOf(saintTypeId),
                        nameEditText.getText().toString(), nameEnglishEditText.getText().toString(),
                        acharyaShreeEditText.getText().toString(), addressEditText.getText().toString(),
                        cityEditText.getText().toString(), districtEditText.getText().toString(),
                        stateEditText.getText().toString(), contactEditText.getText().toString(), strImgSaint,
                        String.valueOf(latitude), String.valueOf(longitude));
            }
        } else if (view.equals(cancelButton)) {
            finish();
        } else if (view.equals(saintImageButton)) {
            selectFile();
        } else if (view.equals(mapLocationEditText)) {
            // Exceptions from building the picker intent are only logged, so the tap then does
            // nothing visible.
            try {
                PlacePicker.IntentBuilder intentBuilder = new PlacePicker.IntentBuilder();
                Intent intent = intentBuilder.build(this);
                startActivityForResult(intent, PLACE_PICKER_REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // Up closes the screen with a slide animation; other items go to the superclass.
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the photo permission request and its first grant result are checked. On a grant the
        // remembered choice is started; a denial does nothing.
        if (requestCode == SelectImageUtility.REQUEST_CODE_PHOTO_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (getString(R.string.choose_from_camera).equals(userChoosenTask))
                cameraIntent();
            else if (getString(R.string.choose_from_gallery).equals(userChoosenTask))
                galleryIntent();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar is set up on every resume, and the Up arrow it enables is handled in
        // onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_map));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Revalidates one field as the user types, choosing the field by the watched view's id.
     */
    private class MyTextWatcher implements TextWatcher {
        /**
         * The watched view is used only for its id.
         */
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each case passes the same required-field message, and ids without a case are
            // ignored.
            switch (view.getId()) {
                case R.id.et_saint_name:
                    AppValidation.validateInput(AddSaintLocation.this, nameEditText, nameLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_name_english:
                    AppValidation.validateInput(AddSaintLocation.this, nameEnglishEditText, nameEnglishLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_acharya_shree:
                    AppValidation.validateInput(AddSaintLocation.this, acharyaShreeEditText, acharyaShreeLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_address:
                    AppValidation.validateInput(AddSaintLocation.this, addressEditText, addressLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_city:
                    AppValidation.validateInput(AddSaintLocation.this, cityEditText, cityLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_district:
                    AppValidation.validateInput(AddSaintLocation.this, districtEditText, districtLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_state:
                    AppValidation.validateInput(AddSaintLocation.this, stateEditText, stateLayout,
                            getString(R.string.err_field_required));
                    break;
                case R.id.et_contact:
                    AppValidation.validateInput(AddSaintLocation.this, contactEditText, contactLayout,
                            getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
