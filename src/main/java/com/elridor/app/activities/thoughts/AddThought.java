/*
 * Lets the user compose a new thought or edit an existing one as either text or a photo, then
 * posts it to the web service. A ThoughtResult extra switches the screen into edit mode and
 * pre-fills it. A photo travels from camera or gallery through a crop activity in
 * onActivityResult, which leaves a local file path and an upload name in shared fields. Submit
 * reads the radio choice, validates, and sends a multipart request whose success reopens the
 * thought list. The capture uri is saved and restored across activity recreation so the camera
 * result can still be cropped.
 */
package com.elridor.app.activities.thoughts;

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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.ThoughtResult;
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

public class AddThought extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.rb_photo)
    RadioButton rbPhoto;

    @Bind(R.id.rb_text)
    RadioButton rbText;

    @Bind(R.id.et_thought)
    EditText etThought;

    @Bind(R.id.lay_text_thought)
    TextInputLayout layTextThought;

    @Bind(R.id.iv_file)
    ImageView ivImage;

    @Bind(R.id.btn_select_file)
    ImageButton fileTypeButton;

    @Bind(R.id.lay_photo_thought)
    LinearLayout layPhotoThought;

    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Non-null only in edit mode; its id is sent on submit, while a new thought sends id 0.
     */
    private ThoughtResult thoughtResult;

    /**
     * Photo name sent in the "photo" field; empty means no photo chosen, which blocks a photo
     * submit. It comes from the edited thought or a timestamped name after cropping.
     */
    private String strImg = "";
    /**
     * Local path of the file uploaded as the "uploaded_file" part; null means the request carries
     * no file.
     */
    private String selectedPath = null;
    /**
     * Where the camera writes its picture; read back by the camera branch of onActivityResult and
     * kept in the saved instance state under "capture_uri".
     */
    private Uri uri;


    /**
     * Stores the uri returned by MethodUtils so the later camera result can be cropped; with no
     * memory card only a toast is shown and uri keeps its old value.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent())
            uri = new MethodUtils().cameraIntent(this);
        else
            showToast(getString(R.string.no_memory_card));
    }


    /**
     * Listeners are registered before setDetail runs, so checking a radio button there already
     * fires onCheckedChanged and shows the matching panel. Clicks go to this activity's onClick.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            thoughtResult = (ThoughtResult) bundle.getSerializable("ThoughtResult");
        }

        etThought.addTextChangedListener(new MyTextWatcher(etThought));
        setInputScroll(R.id.et_thought);
        fileTypeButton.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        rbPhoto.setOnCheckedChangeListener(this);
        rbText.setOnCheckedChangeListener(this);

        if (thoughtResult != null) {
            setDetail();
        }
    }

    /**
     * Choices are matched by their displayed text against string resources, so the array entries
     * must equal those strings. Permission is checked on every tap; when it is not granted neither
     * camera nor gallery is started.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = SelectImageUtility.checkPermission(AddThought.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    if (result) cameraIntent();
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result) new MethodUtils().galleryIntent(AddThought.this);
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Fills the form from thoughtResult: null text or photo become empty strings, the radio
     * matching the file type id is checked, and a non-empty photo name is loaded into the preview
     * with Picasso. A file type id matching neither constant leaves both radios as they were.
     */
    private void setDetail() {
        etThought.setText(thoughtResult.getThought() == null ? "" : "" + thoughtResult.getThought());
        strImg = thoughtResult.getPhoto() == null ? "" : "" + thoughtResult.getPhoto();

        if (thoughtResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
            rbText.setChecked(true);
        } else if (thoughtResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
            rbPhoto.setChecked(true);
        }
        try {
            if (!TextUtils.isEmpty(strImg)) {
                String imageUrl = "http://thoughts.example/Webservices/Images/" + thoughtResult.getPhoto();
                Picasso.with(this)
                        .load(Uri.parse(imageUrl))
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The submit button reads as an update action in edit mode.
        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Sends the thought as multipart parts: the action name "add_thought", the value of getSect,
     * then the ids, text and photo name. When offline it only shows a toast and never shows
     * progress.
     */
    private void webAddThought(String thoughtId, String userId,
                               String filetypeId, String thought, String photo) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        MultipartBody.Part imgFile = null;
        String imagePath = selectedPath;
        // A file part is added only when a cropped image path exists, so text thoughts and
        // unchanged edits upload no file.
        if (imagePath != null) {
            File file = new File(imagePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imgFile = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestBody);
        }

        try {
            MyApp.getRestClient().getWebService().addThought(getRequestBody("add_thought"),
                    getRequestBody(getSect(this)),
                    getRequestBody(thoughtId),
                    getRequestBody(userId),
                    getRequestBody(filetypeId),
                    getRequestBody(thought),
                    getRequestBody(photo), imgFile)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse commonResponse = response.body();
                            // A missing body, as Retrofit gives for non-2xx replies, closes the
                            // progress and shows the HTTP status.
                            if (commonResponse == null) {
                                showError("" + response.code() + " " + response.message());
                                return;
                            }
                            // On success the list screen is started with CLEAR_TOP, so an existing
                            // list activity below is brought to the front instead of stacking a
                            // second one, and this screen finishes.
                            if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                Intent intent = new Intent(AddThought.this, ThoughtActivity.class);
                                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                showToast(commonResponse.getMessage());
                            } else {
                                showAlert(AddThought.this, commonResponse.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }


    /**
     * Runs the photo flow in two rounds: a gallery or camera result launches the crop activity,
     * and the crop result sets the preview, the upload path and strImg. Results other than
     * RESULT_OK are ignored, so a cancelled pick or crop keeps the earlier photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                        CropImage.activity(data.getData())
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                        break;
                    case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                        // The camera branch crops the saved uri rather than the returned intent's
                        // data.
                        CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                        break;

                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        // The compressed copy is made before the preview; its path replaces the
                        // raw path only when non-empty.
                        String path = MethodUtils.getCompressedFilePath(AddThought.this, resultUri);
                        try {
                            ivImage.setImageURI(resultUri);
                            selectedPath = new MethodUtils().getPath(AddThought.this, resultUri);
                            // A fresh name each crop; for example 1234 milliseconds gives
                            // "thought_photo1234.jpg".
                            strImg = "thought_photo" + System.currentTimeMillis() + ".jpg";
                            // prefer the compressed copy for upload when one was created
                            if (!TextUtils.isEmpty(path)) selectedPath = path;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The button that became checked shows its own panel; the un-check callback of the other one
     * changes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.rb_photo:
                layTextThought.setVisibility(View.GONE);
                layPhotoThought.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_text:
                layPhotoThought.setVisibility(View.GONE);
                layTextThought.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Submit sets file type 1 for text and 2 for photo. Text mode drops any picked photo and needs
     * a non-empty field; photo mode empties the text and needs strImg. With neither radio checked
     * the type stays 0 and no check runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(btnSubmit)) {

            int fileTypeId = 0;

            if (rbText.isChecked()) {
                strImg = "";
                selectedPath = null;
                fileTypeId = 1;
                if (!AppValidation.validateInput(this, etThought, layTextThought, getString(R.string.err_field_required))) {
                    return;
                }
            }

            if (rbPhoto.isChecked()) {
                etThought.setText("");
                fileTypeId = 2;
                if (TextUtils.isEmpty(strImg)) {
                    showToast(getString(R.string.select_photo));
                    return;
                }
            }

            // Zero marks a new thought; edit mode sends the existing id so the service can update
            // it.
            long thoughtId = 0;
            if (thoughtResult != null) {
                thoughtId = thoughtResult.getThought_id();
            }

            UserResult userResult = new MethodUtils().getUserDetail(this);
            webAddThought(String.valueOf(thoughtId), String.valueOf(userResult.getUser_id()),
                    String.valueOf(fileTypeId), etThought.getText().toString(), strImg);


        } else if (v.equals(btnCancel)) {
            finish();
        } else if (v.equals(fileTypeButton)) {
            selectImage();
        }

    }


    /**
     * ButterKnife.bind must run before init, which uses the bound views, and the capture uri is
     * restored before anything can read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_thought);
        ButterKnife.bind(this);
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }


    /**
     * The action bar's up arrow just closes this screen; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_thought));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


    /**
     * Validates the thought field after every edit, so the required-field error appears or clears
     * as the user types.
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

        @Override
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.et_thought:
                    AppValidation.validateInput(AddThought.this, etThought,
                            layTextThought, getString(R.string.err_field_required));
                    break;
            }
        }

    }
}
