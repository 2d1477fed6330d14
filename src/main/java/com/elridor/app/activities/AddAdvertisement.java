/*
 * Screen for creating or editing an advertisement made of a title, an optional link and an
 * optional image. init reads an optional AdvertismentResult from the intent extras, and when one
 * is present setDetail fills the form and switches it to update mode. An image travels from the
 * selectImage dialog to the camera or gallery, then through the cropper, and comes back in
 * onActivityResult, which sets selectedPath and strImg. Submitting validates the form and calls
 * webAddAdvertisement, which sends a multipart request and returns to MainActivity on success. The
 * uri field links cameraIntent to the later camera result and is kept in the saved instance state.
 */
package com.elridor.app.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.AdvertismentResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAdvertisement extends BaseActivity {
    @Bind(R.id.et_title)
    EditText titleInput;
    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;
    @Bind(R.id.et_link)
    EditText linkInput;
    @Bind(R.id.layout_link)
    TextInputLayout linkLayout;
    @Bind(R.id.iv_file)
    ImageView imageView;
    @Bind(R.id.btn_select_file)
    ImageButton fileButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_delete)
    Button deleteButton;

    /**
     * Non-null only in edit mode; it supplies the id sent on update and the id used by delete.
     */
    private AdvertismentResult advertismentResult;
    /**
     * Camera output location set by cameraIntent and read back when the camera result arrives;
     * saving it under "capture_uri" keeps it if the activity is recreated while the camera is
     * open.
     */
    private Uri uri;
    /**
     * strImg is the image name sent to the server, and an empty value counts as no image;
     * selectedPath is the local file to upload, and null means the request carries no file part.
     */
    private String strImg = "", selectedPath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advertisement);
        // Binding must come before init, because init and setDetail use the bound fields straight
        // away.
        ButterKnife.bind(this);
        // Restores the camera uri before init, so a camera result that arrives after recreation
        // still finds its file.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(getString(R.string.title_advertisement));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private void cameraIntent() {
        // Without a memory card the camera is never started and uri keeps its previous value.
        if (AppValidation.isSdcardPresent()) {
            uri = new MethodUtils().cameraIntent(this);
        } else
            showToast(getString(R.string.no_memory_card));
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            advertismentResult = (AdvertismentResult) bundle.getSerializable("AdvertismentResult");
        }

        // Only et_title has a case in MyTextWatcher, so editing the link triggers no validation.
        titleInput.addTextChangedListener(new MyTextWatcher(titleInput));
        linkInput.addTextChangedListener(new MyTextWatcher(linkInput));
        // The activity is the listener for all four buttons; onClick tells them apart by comparing
        // the clicked view.
        fileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // setDetail runs after the watchers are added, so prefilling the title immediately runs
        // title validation.
        if (null != advertismentResult)
            setDetail();
    }

    /**
     * The chosen label is matched against string resources, so the photo_options array must
     * contain those exact strings. The camera or gallery is only opened when checkPermission
     * returns true for that tap.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean result = SelectImageUtility.checkPermission(AddAdvertisement.this);

                if (items[which].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (items[which].equals(getString(R.string.choose_from_gallery))) {
                    if (result)
                        new MethodUtils().galleryIntent(AddAdvertisement.this);
                } else if (items[which].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Concatenating with "" turns the getter's value into a String, and a null becomes the text
     * "null".
     */
    private void setDetail() {
        titleInput.setText("" + advertismentResult.getAd_title());
        linkInput.setText("" + advertismentResult.getAd_links());

        // Taking the existing image name means an edit without a new image still passes the
        // photo-or-link check and resends that name, while selectedPath stays null so no file is
        // uploaded.
        strImg = advertismentResult.getAd_image();
        try {
            if (!TextUtils.isEmpty(strImg))
                Picasso.with(this)
                        .load(Uri.parse("http://images.example/Webservices/Images/" + advertismentResult.getAd_image()))
                        .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        submitButton.setText(getString(R.string.action_update));
        // The delete button is only revealed in edit mode, and only for a super admin.
        if (isSuperAdmin())
            deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns before showing progress when there is no connection. Every text value, including the
     * fixed action name and the getSect result, is wrapped with getRequestBody as a multipart
     * field next to the optional file part.
     */
    private void webAddAdvertisement(String ad_id, String user_id, String ad_title, String ad_links, String ad_image) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        MultipartBody.Part fileToUpload = null;
        // The file part is named "uploaded_file" and is built only when a cropped image set
        // selectedPath; otherwise null is passed in its place.
        if (selectedPath != null) {
            File file = new File(selectedPath);
            fileToUpload = MultipartBody.Part.createFormData("uploaded_file",
                    file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        try {
            MyApp.getRestClient().getWebService()
                    .addAdvertisement(
                            getRequestBody("add_advertisement"),
                            getRequestBody(getSect(this)),
                            getRequestBody(ad_id),
                            getRequestBody(user_id),
                            getRequestBody(ad_title),
                            getRequestBody(ad_links),
                            getRequestBody(ad_image),
                            fileToUpload
                    ).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse result = response.body();
                    // A missing body (for example a non-2xx reply) shows the HTTP status once the
                    // progress indicator is gone.
                    if (result == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }

                    // Success means getIsSuccess equals "true" in any letter case.
                    // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and removes the
                    // activities above it; the toast shows the server's message.
                    if (result.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddAdvertisement.this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(result.getMessage());
                    } else
                        showAlert(AddAdvertisement.this, result.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueueing the call throws. No callback will run in that
            // case, so progress is dismissed here.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or crops return another result code and leave the form unchanged.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    // picked from gallery
                    case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                        // The gallery uri is handed to the cropper, whose result comes back to
                        // this method under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
                        break;

                    // taken with the camera
                    case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                        // The camera result intent is not read; the image is taken from the uri
                        // stored by cameraIntent.
                        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).start(this);
                        break;

                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        // A non-empty compressed path replaces the path from getPath, so the
                        // compressed file is the one uploaded.
                        String compressedImage = MethodUtils.getCompressedFilePath(this, resultUri);

                        try {
                            imageView.setImageURI(resultUri);
                            selectedPath = new MethodUtils().getPath(AddAdvertisement.this, resultUri);
                            // A fresh name is built from the current time; for example, a value of
                            // 42 gives "advertisement_photo42.jpg".
                            strImg = "advertisement_photo" + System.currentTimeMillis() + ".jpg";
                            if (!TextUtils.isEmpty(compressedImage))
                                selectedPath = compressedImage;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } catch (Exception e) {
                // Errors such as a missing result intent are printed and otherwise ignored,
                // leaving the earlier selection in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(submitButton)) {
            // Either an image name or some link text is required. After that the title must still
            // pass validation, so the link may be empty when an image exists.
            if (TextUtils.isEmpty(strImg) && TextUtils.isEmpty(linkInput.getText())) {
                showToast(getString(R.string.err_photo_or_link_required));
                return;
            }
            if (!AppValidation.validateInput(this, titleInput, titleLayout, getString(R.string.err_field_required)))
                return;

            // A new advertisement sends 0; edit mode sends the existing ad id.
            long ad_id = 0;
            if (null != advertismentResult)
                ad_id = advertismentResult.getAdID();

            UserResult entity = new MethodUtils().getUserDetail(this);
            webAddAdvertisement(
                    String.valueOf(ad_id),
                    String.valueOf(entity.getUser_id()),
                    titleInput.getText().toString(),
                    "" + linkInput.getText().toString(),
                    strImg
            );
        } else if (view.equals(deleteButton)) {
            // Reads advertismentResult, which is set whenever setDetail has run and revealed this
            // button.
            showDeleteConfirmationDialog(this, getSect(this), "advertisement",
                    String.valueOf(advertismentResult.getAdID()), MainActivity.class);
        } else if (view.equals(cancelButton)) {
            finish();
        } else if (view.equals(fileButton)) {
            selectImage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {// app icon in action bar clicked; go home
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the watched view so that afterTextChanged can tell by its id which field changed.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddAdvertisement.this, titleInput, titleLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
