/*
 * Screen for writing a new user news item, or editing one that exists, with a title, a description
 * and an optional cropped image. When the intent carries a UserNewsResult, setDetail fills the
 * form and the news id is sent so the server updates that item. Otherwise the id sent is 0. An
 * image comes from the camera or the gallery, goes through the crop screen, and onActivityResult
 * then records its local path and a generated name. Submit checks both text fields and sends
 * everything as one multipart request to the add_user_news action. On success the screen returns
 * to the news list.
 */
package com.elridor.app.activities.usernews;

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
import com.elridor.app.model.UserNewsResult;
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

public class AddUserNews extends BaseActivity {


    @Bind(R.id.et_title)
    EditText editTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layoutTitle;
    @Bind(R.id.et_description)
    EditText editDescription;
    @Bind(R.id.layout_description)
    TextInputLayout layoutDescription;
    @Bind(R.id.iv_file)
    ImageView imageView;
    @Bind(R.id.btn_select_file)
    ImageButton selectFileButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;

    @Bind(R.id.btn_submit)
    Button submitButton;


    /**
     * Image name sent with the request. It is empty when there is no image, is set to the server's
     * file name when editing, and gets a fresh generated name after a crop.
     */
    private String strImg = "";

    /**
     * Target of the camera capture. It is kept across activity recreation so the crop step can
     * still find the photo.
     */
    private Uri uri;

    /**
     * Local file to upload. It stays null until a crop succeeds, and while it is null no file part
     * is sent.
     */
    private String selectedPath = null;

    /**
     * Item being edited. It is null in add mode.
     */
    private UserNewsResult userNewsResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the camera target. The activity can be recreated while the camera app is
            // open, and the FLAG_SELECT_IMAGE_CAMERA branch needs this uri to start cropping.
            uri = savedInstanceState.getParcelable("camera_uri");
        }
        setContentView(R.layout.activity_add_user_news);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", uri);
    }

    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            MethodUtils methodUtils = new MethodUtils();
            // Launches the camera and keeps the returned uri, which onActivityResult later passes
            // to the crop screen.
            uri = methodUtils.cameraIntent(this);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }


    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras are read under the key "UserNewsTabResult". If there are no extras or no
            // value under that key, the screen stays in add mode.
            userNewsResult = (UserNewsResult) bundle.getSerializable("UserNewsTabResult");
        }
        editTitle.addTextChangedListener(new MyTextWatcher(editTitle));
        editDescription.addTextChangedListener(new MyTextWatcher(editDescription));

        setInputScroll(R.id.et_description);


        // All three buttons use the activity as their listener, so their clicks go to onClick
        // below.
        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Runs after the text watchers are attached, so the setText calls in setDetail also run
        // validation on the prefilled text.
        if (userNewsResult != null) {
            setDetail();
        }


    }

    private void selectImage() {
        final String[] options = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every choice. When it returns false, neither the
                // camera nor the gallery is opened.
                boolean isRunTime = SelectImageUtility.checkPermission(AddUserNews.this);
                // The chosen entry is matched by its text against string resources, so the
                // photo_options array must contain those exact strings.
                if (options[item].equals(getString(R.string.choose_from_camera))) {
                    if (isRunTime)
                        AddUserNews.this.cameraIntent();

                } else if (options[item].equals(getString(R.string.choose_from_gallery))) {
                    if (isRunTime) {
                        MethodUtils methodUtils = new MethodUtils();
                        methodUtils.galleryIntent(AddUserNews.this);
                    }
                } else if (options[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();

                }

            }
        });
        builder.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled pick or crop, are ignored and leave
        // the earlier image in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                    try {
                        CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // photo picked from the gallery
                case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                    try {
                        // The gallery gives its uri through data. If anything fails here,
                        // including null data, the exception is printed and no crop starts.
                        CropImage.activity(data.getData())
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // cropped image
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        // A compressed copy of the cropped file is made here. Its path replaces
                        // the plain file path below whenever it is non-empty.
                        String path = MethodUtils.getCompressedFilePath(this, resultUri);


                        try {
                            imageView.setImageURI(resultUri);
                            MethodUtils methodUtils = new MethodUtils();
                            selectedPath = methodUtils.getPath(AddUserNews.this, resultUri);
                            // The generated name is the prefix plus the current milliseconds, for
                            // example 12345 gives "user_news_photo12345.jpg". Submit then sends
                            // newsType 2.
                            strImg = "user_news_photo" + System.currentTimeMillis() + ".jpg";
                            if (TextUtils.isEmpty(path)) {
                            } else {
                                selectedPath = path;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    private void setDetail() {
        editTitle.setText(userNewsResult.getTitle());
        editDescription.setText(userNewsResult.getDescription());
        // Keeps the server file name, so resubmitting without a new image still sends newsType 2
        // and the same name, with no file part.
        strImg = userNewsResult.getFileUrl();

        try {
            if (!TextUtils.isEmpty(strImg)) {
                // The stored image is loaded from the server's image folder by its file name. Load
                // errors are caught so the form still opens.
                Picasso.with(this).load(Uri.parse("http://news.example/Webservices/Images/" + userNewsResult.getFileUrl())).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The submit button shows the update label only when an existing item was passed in.
        submitButton.setText(getString(R.string.action_update));
    }


    /**
     * One watcher is made per field. afterTextChanged picks the field by view id and re-runs the
     * required-field check, so the error shows or clears while the user types.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddUserNews.this, editTitle, layoutTitle, getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddUserNews.this, editDescription, layoutDescription, getString(R.string.err_field_required));
                    break;
            }

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Title is checked before description. The first failing check stops the submit, so the
        // description error appears only once the title passes.
        if (v.equals(submitButton)) {

            if (!AppValidation.validateInput(AddUserNews.this, editTitle, layoutTitle, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(AddUserNews.this, editDescription, layoutDescription, getString(R.string.err_field_required))) {
                return;
            }
            // Type 1 means no image name and type 2 means an image name is set.
            int newsType = 1;
            if (!TextUtils.isEmpty(strImg)) {
                newsType = 2;
            }
            // An id of 0 asks for a new item. An existing item's id asks for that item to be
            // updated.
            long newsId = 0;
            if (userNewsResult != null) {
                newsId = userNewsResult.getNewsId();
            }
            MethodUtils methodUtils = new MethodUtils();
            UserResult userResult = methodUtils.getUserDetail(this);
            // News date, expiry date and file name go out empty, and strImg fills the last text
            // part.
            webAddUserNews(String.valueOf(newsId), String.valueOf(userResult.getUser_id()), String.valueOf(newsType), editTitle.getText().toString(), editDescription.getText().toString(), "", "", "", strImg);

        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(selectFileButton)) {
            selectImage();

        }
    }

    private void webAddUserNews(final String news_id, String user_id, String news_type_id, String title, String description, String news_date, String expiry_date, String filename, String filetype) {
        // When offline, the user gets a toast and nothing is sent, so no progress dialog is left
        // showing.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        MultipartBody.Part filePart = null;
        if (selectedPath != null) {
            File file = new File(selectedPath);
            // The file is sent under the form name "uploaded_file" with its own file name. When
            // selectedPath is null, filePart stays null.
            filePart = MultipartBody.Part.createFormData("uploaded_file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        try {
            // The arguments are positional, so their order must match the parameters of
            // addUserNews in the web service.
            MyApp.getRestClient().getWebService().addUserNews(getRequestBody("add_user_news"),
                    getRequestBody(getSect(this)),
                    getRequestBody(news_id),
                    getRequestBody(user_id),
                    getRequestBody(news_type_id),
                    getRequestBody(title),
                    getRequestBody(description),
                    getRequestBody(news_date),
                    getRequestBody(expiry_date),
                    getRequestBody(filename),
                    getRequestBody(filetype), filePart).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // A response without a body dismisses the progress and shows the HTTP status.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // The success flag is compared to "true" as text. With
                    // FLAG_ACTIVITY_CLEAR_TOP, an existing UserNewsActivity is brought forward
                    // with the activities above it cleared, and this screen is finished as well.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddUserNews.this, UserNewsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(commonResponse.getMessage());
                    } else {
                        // A server-side failure keeps the user on the form with its input and
                        // shows the server message.
                        showAlert(AddUserNews.this, commonResponse.getMessage(), false);
                    }

                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // A network or parsing failure dismisses the progress dialog and shows the
                    // throwable's text.
                    dismissProgress();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_user_news));
            actionBar.setDisplayHomeAsUpEnabled(true); // show or hide the default home button
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button closes the screen without submitting.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
