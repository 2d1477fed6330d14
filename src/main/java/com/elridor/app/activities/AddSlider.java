/*
 * Screen for creating a slider entry, or editing or deleting an existing one. It takes a link and
 * an image cropped from the camera or gallery, then posts both to the web service as a multipart
 * request. `onCreate` binds the views, restores the pending camera URI and runs `init`, which
 * switches to edit mode when a `SliderResult` extra is present. The image flow spans calls:
 * `selectImage` opens the camera or gallery, `onActivityResult` starts the cropper, and the crop
 * result fills `selectedPath` and `strImg`. `onClick` reads those fields on submit and passes them
 * to `webAddSider`.
 */
package com.elridor.app.activities;

import android.app.Activity;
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
import com.elridor.app.model.SliderResult;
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

public class AddSlider extends BaseActivity {

    @Bind(R.id.et_link)
    EditText linkInput;
    @Bind(R.id.layout_link)
    TextInputLayout linkLayout;
    @Bind(R.id.iv_file)
    ImageView fileImage;
    @Bind(R.id.btn_select_file)
    ImageButton selectFileButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_delete)
    Button deleteButton;
    /**
     * Null means a new slider is being added. When set from the intent extra, it supplies the ID,
     * link and image for editing and deleting.
     */
    private SliderResult sliderResult;
    /**
     * Output location handed to the camera by `cameraIntent`. It is read back when the camera
     * result arrives, and it is saved in `onSaveInstanceState` so it survives the activity being
     * recreated meanwhile.
     */
    private Uri uri;
    /**
     * Image file name sent as the `image` field. Submit is refused while it is empty. It is filled
     * from the existing slider in edit mode, or with a generated name after a crop.
     */
    private String strImg = "";
    /**
     * Local file to upload. It stays null until a crop succeeds, and in that case no file part is
     * built.
     */
    private String selectedPath = null;

    /**
     * Launches the camera only when `isSdcardPresent` passes, and keeps the URI that `MethodUtils`
     * returns as the capture target.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            uri = new MethodUtils().cameraIntent(this);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sliderResult = (SliderResult) bundle.getSerializable("SliderResult");
        }
        linkInput.addTextChangedListener(new MyTextWatcher(linkInput));
        setInputScroll(R.id.et_link);
        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // Edit mode runs after the listeners are attached. Filling the link text here also fires
        // the watcher added above.
        if (sliderResult != null)
            setDetail();
    }

    /**
     * Options are matched by comparing their label strings with the resources, not by position, so
     * the order of `photo_options` does not matter. The permission check gates only the camera and
     * gallery choices; Cancel dismisses regardless.
     */
    private void selectImage() {
        final String[] options = getResources().getStringArray(R.array.photo_options);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.drawable.alert_logo);
        alertDialogBuilder.setTitle(getString(R.string.prompt_select_photo));
        alertDialogBuilder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                boolean result = SelectImageUtility.checkPermission(AddSlider.this);
                if (options[position].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (options[position].equals(getString(R.string.choose_from_gallery))) {
                    if (result) {
                        new MethodUtils().galleryIntent(AddSlider.this);
                    }
                } else if (options[position].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Pre-fills the form for editing. Keeping the existing image name in `strImg` lets submit pass
     * without picking a new photo. In that case `selectedPath` stays null and no file is uploaded.
     */
    private void setDetail() {
        linkInput.setText("" + sliderResult.getLink());

        strImg = sliderResult.getImage();
        try {
            // The image is loaded only when a name is stored. Any exception from building the URL
            // or from Picasso is caught and printed, so the rest of the form is still set up.
            if (!TextUtils.isEmpty(strImg)) {
                String urlPhoto = "http://media.example/api/Webservices/Images/" + sliderResult.getImage();
                Picasso.with(this).load(Uri.parse(urlPhoto)).into(fileImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        submitButton.setText(getString(R.string.action_update));
        // The delete button is shown only to a super admin. Otherwise it keeps the layout's
        // visibility.
        if (isSuperAdmin())
            deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops with a toast when there is no connection, otherwise shows progress and sends the
     * request asynchronously. Every exit path dismisses the progress: failure, any response, or an
     * exception while building the call.
     */
    private void webAddSider(String slideId, String link, String image) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        MultipartBody.Part body = null;
        // The file part exists only after a successful crop. For an edit without a new photo, null
        // is passed as the last argument.
        if (selectedPath != null) {
            File file = new File(selectedPath);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), mFile);
        }

        try {
            Callback<CommonResponse> callback = new Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // A response with no body hides the progress and shows the HTTP status.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // The flag is compared as text, case-insensitively, so both "true" and "TRUE"
                    // count as success. Any other value shows the server message in an alert and
                    // keeps the user on this screen.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // `FLAG_ACTIVITY_CLEAR_TOP` returns to an existing MainActivity and drops
                        // the screens above it. This activity is then finished.
                        startActivity(new Intent(AddSlider.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(commonResponse.getMessage());
                    } else
                        showAlert(AddSlider.this, commonResponse.getMessage(), false);
                }
            };

            // Field order is the action name `add_slider`, the value from `getSect`, the slide ID,
            // the link, the image name and the optional file. A slide ID of "0" marks a new
            // slider.
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addSlider(getRequestBody("add_slider"),
                    getRequestBody(getSect(this)), getRequestBody(slideId), getRequestBody(link),
                    getRequestBody(image), body);
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Runs in two stages. A gallery or camera result only starts the cropper. The cropper's own
     * result then updates the preview and the upload fields. Cancelled results, where resultCode
     * is not `RESULT_OK`, are ignored and leave the earlier selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri resultUri = null;
                CropImage.ActivityBuilder cropImage = null;
                switch (requestCode) {
                    case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                        cropImage = CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON);
                        break;
                    case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                        // The camera case uses the URI stored by `cameraIntent` rather than the
                        // returned intent, which is why that field is saved and restored.
                        cropImage = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON);
                        break;
                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        resultUri = result.getUri();
                        String compressFilePath = MethodUtils.getCompressedFilePath(this, resultUri);
                        try {
                            fileImage.setImageURI(resultUri);
                            // The path from `getPath` is only a fallback. It is replaced below
                            // when compression produced a file.
                            selectedPath = new MethodUtils().getPath(AddSlider.this, resultUri);
                            String timeStamp = String.valueOf(System.currentTimeMillis());
                            // Generates a new upload name from the current time. For example, 123
                            // ms gives "slider_photo123.jpg".
                            strImg = "slider_photo" + timeStamp + ".jpg";

                            // Uploads the compressed copy when `getCompressedFilePath` returned a
                            // non-empty path, otherwise the cropped file's own path.
                            if (!TextUtils.isEmpty(compressFilePath))
                                selectedPath = compressFilePath;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Only the gallery and camera cases set `cropImage`. The crop-result case leaves
                // it null, so the cropper is not launched again.
                if (cropImage != null) cropImage.start(AddSlider.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submit requires an image name, either a new crop or the existing slider's image. The
        // link may be empty.
        if (v.equals(submitButton)) {
            if (TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.err_photo_required));
                return;
            }
            // A new slider sends ID 0, so `webAddSider` receives "0". An edit sends the stored ID
            // as text.
            long slideId = sliderResult != null ? sliderResult.getSlideId() : 0;
            webAddSider("" + slideId, "" + linkInput.getText().toString(), strImg);

        } else if (v.equals(deleteButton)) {
            // Passes the section, the "slider" type, the slide ID and MainActivity as the screen
            // to return to.
            showDeleteConfirmationDialog(AddSlider.this, getSect(this), "slider", String.valueOf(sliderResult.getSlideId()), MainActivity.class);

        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(selectFileButton)) {
            selectImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_slider);
        ButterKnife.bind(this);
        // Restores the capture URI before `init`, so a camera result delivered after recreation
        // still finds its file.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in `onCreate` under the same "capture_uri" key.
        outState.putParcelable("capture_uri", uri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow, enabled in `onResume`, simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_slider));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {

            switch (view.getId()) {

                case R.id.et_link:
                    break;

            }
        }
    }
}
