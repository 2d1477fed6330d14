/*
 * Collects a volunteer's name, mobile, email, city and an optional photo, prefilled from any saved
 * user detail, and sends them to the server in one asynchronous call. The photo path runs from
 * btnImage through showPhotoDialog and showOptionDialog, which starts a gallery or camera
 * activity. onActivityResult passes that image on to the crop screen and keeps the cropped bitmap.
 * On submit, onClick validates the fields, encodes that bitmap and calls webMakeVolunteer; on
 * success the returned id and admin flag are saved with the user detail. State shared between
 * these steps is held in userResult, the camera output uri, the cropped bitmap and the photo file
 * name.
 */
package com.elridor.app.activities.volunteers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.VolunteerResponse;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerActivity extends BaseActivity {

    /**
     * These constants are both the request codes for the started activities and the positions of
     * the entries in the photo options dialog. So the first entry (0) means gallery and the second
     * (1) means camera.
     */
    private static final int CAMERA = 1;
    private static final int GALLERY = 0;
    @Bind(R.id.iv_image_user)
    ImageView ivImage;
    @Bind(R.id.btn_image)
    ImageButton btnImage;
    @Bind(R.id.et_name)
    EditText inputName;
    @Bind(R.id.layout_name)
    TextInputLayout layoutName;
    @Bind(R.id.et_mobile)
    EditText inputMobile;
    @Bind(R.id.layout_mobile)
    TextInputLayout layoutMobile;
    @Bind(R.id.et_email)
    EditText inputEmail;
    @Bind(R.id.layout_email)
    TextInputLayout layoutEmail;
    @Bind(R.id.et_city)
    EditText inputCity;
    @Bind(R.id.layout_city)
    TextInputLayout layoutCity;
    @Bind(R.id.btn_submit)
    Button bSubmit;
    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Gathers the form values that are sent and saved. init replaces it with the saved user detail
     * when one exists.
     */
    private UserResult userResult;
    /**
     * MediaStore entry that the camera writes its full image into. It is kept in the instance
     * state so the result can still be found if the activity is recreated while the camera is
     * open.
     */
    private Uri uri;
    private Bitmap userPhotoBitmap;
    /**
     * File name sent as the image argument. It starts as the saved photo name and is replaced by a
     * generated name after each crop.
     */
    private String strUserName;

    /**
     * Must run after ButterKnife.bind, because it uses the bound views and attaches listeners to
     * them.
     */
    private void init() {
        userResult = new UserResult();
        inputName.addTextChangedListener(new MyTextWatcher(inputName));
        inputMobile.addTextChangedListener(new MyTextWatcher(inputMobile));
        inputEmail.addTextChangedListener(new MyTextWatcher(inputEmail));
        inputCity.addTextChangedListener(new MyTextWatcher(inputCity));

        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnImage.setOnClickListener(this);


        // With saved user detail present, the form is prefilled, the mobile field is locked and
        // the submit button reads as an update.
        UserResult user = new MethodUtils().getUserDetail(this);
        if (user != null) {
            userResult = user;

            strUserName = userResult.getPhoto();
            // The server image URL is built by appending the saved photo file name to a fixed
            // path.
            String url = "http://app-server.example/api/Webservices/Images/Users/" + userResult.getPhoto();
            MethodUtils.setImage(this, "Users", url, ivImage);
            inputName.setText(userResult.getName());
            inputMobile.setText(userResult.getMobile());
            inputEmail.setText("" + userResult.getEmail());
            inputCity.setText(userResult.getCity());

            // an existing user keeps the registered mobile number
            inputMobile.setCursorVisible(false);
            inputMobile.setFocusable(false);
            inputMobile.setFocusableInTouchMode(false);

            bSubmit.setText(getString(R.string.action_update));
        }

    }

    /**
     * vId is the chosen option position; any value other than GALLERY or CAMERA returns without
     * starting an activity.
     */
    private void showOptionDialog(int vId) {

        Intent photoCaptureIntent = new Intent();
        Intent chooser = null;
        int requestCode = 0;

        switch (vId) {
            case GALLERY:

                photoCaptureIntent.setType("image/*");
                photoCaptureIntent.setAction(Intent.ACTION_GET_CONTENT);

                chooser = Intent
                        .createChooser(photoCaptureIntent, getString(R.string.app_name));
                requestCode = GALLERY;
                break;
            case CAMERA:

                // The camera path first inserts an empty MediaStore row. The camera then writes
                // the full image to that uri, which onActivityResult reads back because the camera
                // result intent is not used. Without storage the method shows a toast and starts
                // nothing.
                if (AppValidation.isSdcardPresent()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
                    uri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    photoCaptureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                    chooser = photoCaptureIntent;
                    requestCode = CAMERA;
                } else {
                    showToast(getString(R.string.no_memory_card));
                    return;
                }
                break;
            default:
                return;
        }

        // requestCode selects the branch in onActivityResult that picks up this image.
        startActivityForResult(chooser, requestCode);

    }

    /**
     * Dialog entry positions map directly to GALLERY and CAMERA. Any further entry in the options
     * array only dismisses the dialog.
     */
    private void showPhotoDialog() {
        String[] options = getResources().getStringArray(R.array.photo_options);
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                options);
        AlertDialog.Builder photoDialog = new AlertDialog.Builder(this);
        photoDialog.setTitle("सदस्य फोटो");
        photoDialog.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case GALLERY:
                                showOptionDialog(GALLERY);
                                break;
                            case CAMERA:
                                showOptionDialog(CAMERA);
                                break;

                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                });
        photoDialog.show();
    }

    /**
     * image is the photo file name and img_str is the encoded photo, which is empty when no new
     * photo was cropped. Offline, the method shows a toast and sends nothing. Otherwise it shows
     * progress, and every callback path dismisses it.
     */
    private void webMakeVolunteer(String device_id, String imeiNo, String strName,
                                            String mobile, String strEmail, String strCity, String image, String img_str) {

        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        try {

            // enqueue returns at once; the results arrive later in onResponse or onFailure.
            MyApp.getRestClient().getWebService().makeVolunteer("make_volunteer",
                    getSect(this), device_id, imeiNo, strName, mobile, strEmail, strCity,image, img_str).enqueue(new Callback<VolunteerResponse>() {
                @Override
                public void onResponse(Call<VolunteerResponse> call,
                                       Response<VolunteerResponse> response) {

                    // Dismissed first so every response path, including the error return on a
                    // null body, clears the progress indicator.
                    dismissProgress();
                    VolunteerResponse responseVolunteer = response.body();
                    if (responseVolunteer == null) {
                        showError(response.code() + " " + response.message());
                        return;
                    }


                    // Only a success flag of "true", in any letter case, stores the returned id
                    // and admin flag and saves userResult. The server message is shown in either
                    // case.
                    if (responseVolunteer.getIsSuccess().equalsIgnoreCase("true")) {
                        userResult.setUser_id(responseVolunteer.getUserId());
                        userResult.setIs_admin(responseVolunteer.getIsAdmin());
                        MethodUtils utils = new MethodUtils();
                        utils.saveUserDetail(VolunteerActivity.this, userResult);
                    }

                    showAlert(VolunteerActivity.this, responseVolunteer.getMessage(), true);
                }

                @Override
                public void onFailure(Call<VolunteerResponse> call, Throwable t) {
                    // Network or conversion failures arrive here instead of in onResponse, so
                    // progress is dismissed here as well.
                    dismissProgress();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            // This catch covers only exceptions thrown while building or enqueuing the call, not
            // failures that come later in the callbacks.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the current photo
        // unchanged.
        if (resultCode == RESULT_OK) {

            Uri tempUri = null;
            switch (requestCode) {
                case GALLERY:
                    // A gallery pick returns the image's content uri in the result intent.
                    tempUri = data.getData();
                    break;
                case CAMERA:
                    // A camera result is read from the uri created before launch, which may have
                    // been restored from the instance state.
                    tempUri = uri;
                    break;
                // The crop result is loaded as a bitmap, shown at once and kept for upload, and a
                // fresh file name is generated. For example, at millis 12345 the name becomes
                // "user_12345.jpg".
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                                resultUri);
                        ivImage.setImageURI(resultUri);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        userPhotoBitmap = bitmap;

                        strUserName = "user_" + System.currentTimeMillis() + ".jpg";

                    } catch (Exception e) {
                        e.printStackTrace();
                        showError("" + e.getMessage());
                    }
                    // Returning here keeps a crop result from being sent back into the crop
                    // screen.
                    return;
                default:
                    return;
            }

            // a picked or captured photo is cropped to a square before use
            CropImage.activity(tempUri).setGuidelines(CropImageView.Guidelines.ON)
                    .setFixAspectRatio(true)
                    .setMaxCropResultSize(AppConstants.REQUEST_IMAGE_MAX_SIZE, AppConstants.REQUEST_IMAGE_MAX_SIZE).start(this);

        }
    }

    /**
     * Submit checks the fields in the order name, mobile, city, and the first failure stops it.
     * Email is stored without any check.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(bSubmit)) {

            // The photo file name is copied before validation, so it is set even when a later
            // check fails.
            userResult.setPhoto("" + strUserName);


            String strName = inputName.getText().toString();
            if (!AppValidation.validateInput(this, inputName, layoutName, getString(R.string.err_field_required))) {
                return;
            }
            userResult.setName(strName);

            String mobile = inputMobile.getText().toString();
            if (!AppValidation.validateInput(this, inputMobile, layoutMobile, getString(R.string.err_field_required))){
                return;
            }
            else if (inputMobile.getText().toString().startsWith("0") || inputMobile.length() <10) {
                layoutMobile.setError(getString(R.string.err_msg_mobile));
                AppValidation.requestFocus(this, inputMobile);
                return;
            }
            userResult.setMobile(mobile);


            String strEmail = inputEmail.getText().toString();
            userResult.setEmail("" + strEmail);


            String strCity = inputCity.getText().toString();
            if (!AppValidation.validateInput(this, inputCity, layoutCity, getString(R.string.err_field_required))) {
                return;
            }
            userResult.setCity(strCity);

            // With no photo cropped in this session, an empty string is sent and only the file
            // name goes with the request.
            String imgstr = "";
            if (userPhotoBitmap != null) {
                MethodUtils utils = new MethodUtils();
                imgstr = utils.getStringImage(userPhotoBitmap);
            }

            // Device id and IMEI are read at submit time and sent with the form values.
            String device_id = MethodUtils.getDeviceId(this);
            String imei = MethodUtils.getIMEI(this);

            webMakeVolunteer(device_id, imei, userResult.getName(), userResult.getMobile(),
                    userResult.getEmail(), userResult.getCity(), userResult.getPhoto(), imgstr);
        } else if (v.equals(bCancel)) {
            finish();
        } else if (v.equals(btnImage)) {
            showPhotoDialog();
        }
    }

    /**
     * Views must be bound before init uses them. The camera uri is restored afterwards, so it is
     * available when a pending camera result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer);
        ButterKnife.bind(this);
        init();
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("camera_output_uri");
        }
    }

    /**
     * Saves the camera uri so a camera result can still be located after the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_output_uri", uri);
    }

    /**
     * The home button closes the screen and plays a slide animation; other items go to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The title and up button are set on every resume, and only when an action bar exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_volunteer));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


    /**
     * Revalidates a required field on each edit, so its error appears or clears as the user types.
     */
    private class MyTextWatcher implements TextWatcher {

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
            // The switch uses the watched view's id. et_email has no case, so email edits trigger
            // no check.
            switch (view.getId()) {
                case R.id.et_name:
                    AppValidation.validateInput(VolunteerActivity.this, inputName, layoutName, getString(R.string.err_field_required));
                    break;
                case R.id.et_mobile:
                    AppValidation.validateInput(VolunteerActivity.this, inputMobile, layoutMobile,getString(R.string.err_field_required));
                    break;
                case R.id.et_city:
                    AppValidation.validateInput(VolunteerActivity.this, inputCity, layoutCity, getString(R.string.err_field_required));
                    break;
            }
        }

    }
}
