/*
 * Form screen for creating or editing a blog post with a title, an English title, a description,
 * an author name and a photo. init prefills the form from a BlogResult passed in the intent, or
 * starts from a blank one, and attaches watchers that recheck each field as it changes. The photo
 * button offers gallery or camera, and either result goes through the crop screen, whose result
 * sets the bitmap and a new photo file name. Submit validates the fields in order, copies them
 * into blogResult, requires a photo name, and then webAddBlog sends everything. On success the app
 * returns to BlogActivity.
 */
package com.elridor.app.activities.blogs;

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
import android.text.TextUtils;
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
import com.elridor.app.model.BlogResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBlog extends BaseActivity {
    /**
     * These values serve both as the request codes for startActivityForResult and as positions in
     * the photo_options list, since showPhotoDialog compares the clicked index against them.
     */
    private static final int GALLERY = 0;
    private static final int CAMERA = 1;
    /**
     * Holds the form values as they pass validation, and the id of the post being edited; after
     * init it is never null.
     */
    private BlogResult blogResult;
    /**
     * Photo file name sent with the post: the existing name in edit mode, or a new timestamped
     * name after cropping; submit refuses to proceed while it is empty.
     */
    private String strBlogName;
    /**
     * Set only after a successful crop; while it is null, webAddBlog sends an empty image string
     * with the photo name.
     */
    private Bitmap blogPhotoBitmap;
    @Bind(R.id.et_title)
    EditText inputTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layoutTitle;
    @Bind(R.id.et_title_english)
    EditText inputTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layoutTitleEnglish;
    @Bind(R.id.et_description)
    EditText inputDescription;
    @Bind(R.id.layout_description)
    TextInputLayout layoutDescription;
    @Bind(R.id.et_by_name)
    EditText inputName;
    @Bind(R.id.layout_by_name)
    TextInputLayout layoutName;
    @Bind(R.id.iv_image_blog)
    ImageView ivImage;
    @Bind(R.id.btn_image)
    ImageButton btnImage;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Destination the camera writes into; it is kept here and in the instance state because the
     * camera result may not carry the image itself.
     */
    private Uri uri;

    private void init() {
        blogResult = new BlogResult();
        // A missing extra or a bundle without a "BlogResult" entry both leave a blank BlogResult,
        // so the screen works as a new-post form.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            blogResult = (BlogResult) b.getSerializable("BlogResult");
            if (blogResult != null) {
                setDetail();
            } else {
                blogResult = new BlogResult();
            }
        }
        // One watcher per input, each keyed to its own view, so editing a field updates that
        // field's error message immediately.
        inputTitle.addTextChangedListener(new MyTextWatcher(inputTitle));
        inputTitleEnglish.addTextChangedListener(new MyTextWatcher(inputTitleEnglish));
        inputDescription.addTextChangedListener(new MyTextWatcher(inputDescription));
        inputName.addTextChangedListener(new MyTextWatcher(inputName));
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnImage.setOnClickListener(this);
        setInputScroll(R.id.et_description);
    }

    /**
     * Fills the inputs from the post being edited and takes over its photo name, so an update can
     * be submitted without picking a new image.
     */
    private void setDetail() {
        inputTitle.setText(blogResult.getTitle());
        inputTitleEnglish.setText(blogResult.getTitle_english());
        inputDescription.setText(blogResult.getDescription());
        inputName.setText(blogResult.getBlog_by_name());
        strBlogName=blogResult.getPhoto();
        // Shows the current photo by appending the stored file name to the image base URL.
        Picasso.with(this).load(Uri.parse("http://media.example/Webservices/Images/"+blogResult.getPhoto())).into(ivImage);
        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Starts the picker for the chosen source. The gallery path gets the image back in the result
     * data. The camera path first inserts an empty MediaStore entry and tells the camera to write
     * into its uri, which onActivityResult reads back.
     */
    private void showOptionDialog(int action) {
        Intent intent = null;
        switch (action) {
            case GALLERY:
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), GALLERY);
                break;
            case CAMERA:
                // Without external storage, no MediaStore entry is created and only a toast is
                // shown.
                if (AppValidation.isSdcardPresent()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, CAMERA);
                } else {
                    showToast(getString(R.string.no_memory_card));
                }
                break;
        }
    }

    /**
     * Lists the photo_options strings. A tap at position 0 or 1 opens the gallery or the camera
     * respectively, so the array must keep that order; any other position just closes the dialog.
     */
    private void showPhotoDialog() {
        String[] items = getResources().getStringArray(R.array.photo_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.prompt_select_photo));
        dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case GALLERY:
                        showOptionDialog(GALLERY);
                        break;
                    case CAMERA:
                        showOptionDialog(CAMERA);
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rechecks a single field after each edit, choosing the field pair by the watched view's id
     * and marking the field required when it is empty.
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

        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddBlog.this, inputTitle, layoutTitle, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddBlog.this, inputTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddBlog.this, inputDescription, layoutDescription, getString(R.string.err_field_required));
                    break;
                case R.id.et_by_name:
                    AppValidation.validateInput(AddBlog.this, inputName, layoutName, getString(R.string.err_field_required));
                    break;
            }
        }
    }

    /**
     * Sends the post to the web service for both new and edited posts, passing the user id, the
     * blog id, the form values, the photo name and, when a new photo was cropped, the image as a
     * string.
     */
    private void webAddBlog() {
        // Returns before the progress dialog opens, so no dismissal is needed on this path.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        long blogId = 0;
        if (blogResult != null) {
            blogId = blogResult.getBlog_id();
        }
        UserResult loginResult = new MethodUtils().getUserDetail(this);
        String blogImage="";
        if(blogPhotoBitmap!=null){
            MethodUtils methodUtils = new MethodUtils();
            blogImage = methodUtils.getStringImage(blogPhotoBitmap);
        }

        // Any exception thrown while the arguments are read or the call is built ends in the catch
        // below, which closes the progress dialog.
        try {
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addBlog(
                    "add_blog",
                    getSect(this),
                    String.valueOf(blogId),
                    String.valueOf(loginResult.getUser_id()),
                    blogResult.getTitle(),
                    blogResult.getTitle_english(),
                    blogResult.getDescription(),
                    blogResult.getBlog_by_name(),
                    blogResult.getPhoto(),
                    blogImage
            );
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // A missing body shows the HTTP status once the progress dialog is closed.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Success is a case-insensitive "true". The list screen is then brought up
                    // with CLEAR_TOP, this form is finished, and the toast still appears after
                    // finishing.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddBlog.this, BlogActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        // A server-side refusal keeps the form open with the server's message, so
                        // the user can correct the fields and resubmit.
                        showAlert(AddBlog.this, commonResponse.getMessage(), false);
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
            showError(e.getMessage() + "");
        }
    }

    /**
     * Works in two rounds. A gallery or camera result supplies an image uri that is handed to the
     * crop screen. The crop result is then shown, decoded into blogPhotoBitmap, and given a name
     * made of blog_, the current millisecond time and .jpg. Cancelled results and other request
     * codes change nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri imageUri=null;
            switch (requestCode) {
                case GALLERY:
                    imageUri = data.getData();
                    break;
                case CAMERA:
                    // The camera does not reliably return the picture in data, so the uri stored
                    // before launching it is used.
                    imageUri = uri;
                    break;
                // result of the crop screen
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();
                    try {
                        ivImage.setImageURI(imageUri);
                        Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        blogPhotoBitmap= bm;
                        strBlogName ="blog_"+System.currentTimeMillis() + ".jpg";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                default:
                    return;
            }
            // Only the gallery and camera cases reach this point, because both other cases return
            // early.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setRequestedSize(AppConstants.REQUEST_IMAGE_SIZE_WIDTH, AppConstants.REQUEST_IMAGE_SIZE_HEIGHT)
                    .start(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Fields are checked in screen order, and the first failure stops the submit with its
        // error shown. Values that passed before the failure are already copied into blogResult.
        super.onClick(v);
        if (v.equals(btnSubmit)) {
            if (!AppValidation.validateInput(AddBlog.this, inputTitle, layoutTitle, getString(R.string.err_field_required))) {
                return;
            }
            blogResult.setTitle(inputTitle.getText().toString());
            if (!AppValidation.validateInput(AddBlog.this, inputTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required))) {
                return;
            }
            blogResult.setTitle_english(inputTitleEnglish.getText().toString());
            if (!AppValidation.validateInput(AddBlog.this, inputDescription, layoutDescription, getString(R.string.err_field_required))) {
                return;
            }
            blogResult.setDescription(inputDescription.getText().toString());
            if (!AppValidation.validateInput(AddBlog.this, inputName, layoutName, getString(R.string.err_field_required))) {
                return;
            }
            blogResult.setBlog_by_name(inputName.getText().toString());
            // The photo check runs after the text checks, so a missing photo is reported only once
            // all four fields are filled.
            if(TextUtils.isEmpty(strBlogName)){
                showToast(getString(R.string.err_photo_required));
                return;
            }
            blogResult.setPhoto(strBlogName);

            webAddBlog();

        } else if (v.equals(btnCancel)) {
            finish();
        } else if (v.equals(btnImage)) {
            showPhotoDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_blog);
        // Binding must happen before init, which uses the bound views.
        ButterKnife.bind(this);
        // Restoring the camera uri before any result arrives lets a capture still work when the
        // activity was recreated while the camera app was open.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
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
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Leaves with a slide animation that mirrors the one used when BlogActivity opens
                // this form.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_blog));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
