/*
 * Builds a form that creates or updates one important site, with a title, a link and a cropped
 * image, and posts everything as a single "add_important_site" request. init looks up the views
 * and, when a SiteResult arrived in the intent, fills the form through setDetail. An image moves
 * from selectImage's camera or gallery intent into onActivityResult, which crops it and stores
 * both the bitmap and a new "site_" file name. onClick requires both text fields and an image name
 * before webAddSite sends the request, and site id 0 marks a new entry. The camera output uri is
 * kept across recreation so a camera result can still be cropped.
 */
package com.elridor.app.activities.sites;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.SiteResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for adding an important site, or editing the one passed as the "SiteResult" extra;
 * on success it returns to SiteActivity.
 */
public class AddSite extends BaseActivity {
    /**
     * Each layout is passed to AppValidation.validateInput together with its EditText when submit
     * is pressed.
     */
    private TextInputLayout layoutTitle, layoutLink;
    private EditText inputTitle, inputLink;
    private ImageView ivImage;
    private View btnImage;
    /**
     * There are only submit and cancel here; this form has no delete action.
     */
    private Button bSubmit, bCancel;

    /**
     * Non-null only when the form was opened to edit an entry; its site id makes the request an
     * update.
     */
    private SiteResult siteResult;
    /**
     * Output location returned by cameraIntent and read back when the camera returns; it is saved
     * under "capture_uri".
     */
    private Uri uri;
    /**
     * Cropped photo, sent as base64; null when no new photo was picked here.
     */
    private Bitmap bmPhotoBitmap;
    /**
     * Image file name sent with the entry; submit is refused while it is empty.
     */
    private String strImg = "";

    /**
     * Must run after setContentView because every lookup needs the inflated layout; the activity
     * handles all three clicks in onClick.
     */
    private void init() {
        layoutTitle = (TextInputLayout) findViewById(R.id.layout_title);
        inputTitle = (EditText) findViewById(R.id.et_title);
        layoutLink = (TextInputLayout) findViewById(R.id.layout_link);
        inputLink = (EditText) findViewById(R.id.et_link);
        ivImage = (ImageView) findViewById(R.id.iv_file);
        btnImage = findViewById(R.id.btn_select_file);
        bSubmit = (Button) findViewById(R.id.btn_submit);
        bCancel = (Button) findViewById(R.id.btn_cancel);
        // getExtras is null when the activity starts without extras, and the form then stays in
        // add mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            siteResult = (SiteResult) extras.getSerializable("SiteResult");
        if (siteResult != null)
            setDetail();
        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnImage.setOnClickListener(this);
    }

    private void setDetail() {
        inputTitle.setText(siteResult.getTitle());
        inputLink.setText(siteResult.getLink());
        // Keeping the existing image name lets an edit be submitted without a new photo.
        strImg = siteResult.getImage() != null ? siteResult.getImage() : "";
        if (!TextUtils.isEmpty(siteResult.getImage()))
            Picasso.with(this).load(Uri.parse(AppConstants.IMAGE_URL + siteResult.getImage())).fit().into(ivImage);
        // The button label switches so the same form reads as an edit.
        bSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Picks an option by comparing its label with string resources; any other entry only
     * dismisses. When checkPermission returns false nothing is launched.
     */
    private void selectImage() {
        final String[] options = getResources().getStringArray(R.array.photo_options);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.prompt_select_photo))
                .setItems(options, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int position) {
                        boolean result = SelectImageUtility.checkPermission(AddSite.this);
                        if (options[position].equals(getString(R.string.choose_from_camera))) {
                            if (result) {
                                // The camera path needs external storage; the returned uri is
                                // needed later because the camera result intent is not read.
                                if (AppValidation.isSdcardPresent())
                                    uri = new MethodUtils().cameraIntent(AddSite.this);
                                else showToast(getString(R.string.no_memory_card));
                            }
                        } else if (options[position].equals(getString(R.string.choose_from_gallery))) {
                            if (result) new MethodUtils().galleryIntent(AddSite.this);
                        } else dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Connectivity is checked before the progress indicator appears; after that every exit path
     * dismisses it.
     */
    private void webAddSite() {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        // Example: a new site sends "0", while editing site 7 sends "7".
        long siteId = siteResult != null ? siteResult.getSite_id() : 0;
        // Without a new image the base64 field is empty and only the existing name in strImg is
        // sent.
        String imageString = bmPhotoBitmap != null ? new MethodUtils().getStringImage(bmPhotoBitmap) : "";
        try {
            // Argument order is action, sect, site id, user id, title, link, image file name,
            // base64 image.
            MyApp.getRestClient().getWebService().addSite("add_important_site", getSect(this), String.valueOf(siteId),
                    String.valueOf(new MethodUtils().getUserDetail(this).getUser_id()),
                    inputTitle.getText().toString(), inputLink.getText().toString(), strImg, imageString)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse obj = response.body();
                            // A null body, as Retrofit gives for non-2xx replies, is reported with
                            // the HTTP code and message.
                            if (obj == null) {
                                showError("" + response.code() + " " + response.message());
                                return;
                            }
                            // isSuccess is compared without case, so "True" also succeeds.
                            if (obj.getIsSuccess().equalsIgnoreCase("true")) {
                                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                                // SiteActivity, so the list is not stacked twice.
                                startActivity(new Intent(AddSite.this, SiteActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                showToast(getString(R.string.detail_saved));
                            } else {
                                // On a refusal the server message is shown and the form stays
                                // open.
                                showAlert(AddSite.this, obj.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError("" + t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        try {
            switch (requestCode) {
                // Gallery (100) and camera (101) results go on to the square crop.
                case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                    // The picked content URI goes to the cropper, limited to
                    // REQUEST_IMAGE_MAX_SIZE per side; the crop returns under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true).setMaxCropResultSize(AppConstants.REQUEST_IMAGE_MAX_SIZE, AppConstants.REQUEST_IMAGE_MAX_SIZE).start(this);
                    break;
                case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                    // Uses the stored uri because the camera wrote its photo to that location.
                    CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true).setMaxCropResultSize(AppConstants.REQUEST_IMAGE_MAX_SIZE, AppConstants.REQUEST_IMAGE_MAX_SIZE).start(this);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    Uri resultUri = CropImage.getActivityResult(data).getUri();
                    // The cropped file is decoded here and kept for base64 encoding on submit.
                    bmPhotoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    ivImage.setImageURI(resultUri);
                    // Millis 1234567890123 gives site_1234567890123.jpg; this replaces the name of
                    // an existing entry.
                    strImg = "site_" + System.currentTimeMillis() + ".jpg";
                    break;
            }
        } catch (Exception e) {
            // A failure while reading or cropping is shown, and the earlier image state stays.
            e.printStackTrace();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(bSubmit)) {
            // Checks stop at the first failure, in the order title, link, image.
            if (!AppValidation.validateInput(this, inputTitle, layoutTitle, getString(R.string.err_field_required))) return;
            if (!AppValidation.validateInput(this, inputLink, layoutLink, getString(R.string.err_field_required))) return;
            if (TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.err_photo_required));
                return;
            }
            webAddSite();
        } else if (view.equals(bCancel)) {
            finish();
        } else if (view.equals(btnImage)) {
            selectImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_title_link);
        // Restores the camera uri if the activity was recreated while the camera was open.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        // The base class admin dialog is shown before the form is set up.
        showAdminDialog(this);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes with the slide-down animation used by these forms.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and the Up button are set again on each resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_site));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
