/*
 * Lets the user create a contact, or edit one passed in through the intent, by filling in name,
 * mobile, email and an optional Facebook link, picking a photo, and sending it all to the server.
 * init prefills the form when a ContactResult extra is present and wires the listeners. The photo
 * button opens a gallery or camera chooser, and onActivityResult runs the result through a square
 * crop that stores the bitmap and a new file name. Submit validates the fields in order into
 * contactTabResult, then webAddContact posts them with the photo encoded as a string and returns
 * to the contact list on success.
 */
package com.elridor.app.activities.contacts;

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
import com.elridor.app.model.ContactResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddContact extends BaseActivity {
    @Bind(R.id.layout_name)
    TextInputLayout layoutName;
    @Bind(R.id.et_name)
    EditText inputName;
    @Bind(R.id.layout_mobile)
    TextInputLayout layoutMobile;
    @Bind(R.id.et_mobile)
    EditText inputMobile;
    @Bind(R.id.layout_email)
    TextInputLayout layoutEmail;
    @Bind(R.id.et_email)
    EditText inputEmail;
    @Bind(R.id.layout_facebook_url)
    TextInputLayout layoutFacebookLink;
    @Bind(R.id.et_facebook_url)
    EditText inputFacebookLink;
    @Bind(R.id.iv_image_user)
    ImageView ivImage;
    @Bind(R.id.btn_image)
    ImageButton btnImage;
    @Bind(R.id.btn_submit)
    Button bSubmit;
    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Request codes for startActivityForResult, and also the row positions in the photo dialog, so
     * GALLERY must stay 0 and CAMERA 1 to match the list order read by showPhotoDialog.
     */
    private static final int CAMERA = 1, GALLERY = 0;
    /**
     * Holds the contact being edited or built. init makes it non-null, and onClick copies the
     * validated form into it before upload.
     */
    private ContactResult contactTabResult;
    /**
     * MediaStore entry that the camera writes into. It is saved across recreation so the CAMERA
     * result can still find the image to crop.
     */
    private Uri uri;
    /**
     * Cropped photo waiting to be uploaded. It is null until a crop succeeds, and while it is null
     * webAddContact sends an empty image string.
     */
    private Bitmap bmPhotoBitmap;
    /**
     * Photo file name sent with the contact. It starts empty, is taken from an existing contact's
     * photo, or becomes contact_<millis>.jpg after a crop, and submit is refused while it is
     * empty.
     */
    private String strName = "";

    /**
     * Starts from an empty ContactResult and replaces it only when the intent carries one under
     * ContactTabResult. A missing extra, or one whose value is null, falls back to a fresh object
     * so later setters never hit null. Must run after ButterKnife.bind, since it uses the bound
     * views.
     */
    private void init() {
        contactTabResult = new ContactResult();
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            contactTabResult = (ContactResult) extras.getSerializable("ContactTabResult");
            if (contactTabResult != null) {
                setDetail();
            } else {
                contactTabResult = new ContactResult();
            }
        }

        // Each required field re-runs the required check on every edit, so its error shows or
        // clears while typing; the optional Facebook link only has its error cleared.
        inputName.addTextChangedListener(new MyTextWatcher(inputName));
        inputMobile.addTextChangedListener(new MyTextWatcher(inputMobile));
        inputEmail.addTextChangedListener(new MyTextWatcher(inputEmail));
        inputFacebookLink.addTextChangedListener(new MyTextWatcher(inputFacebookLink));
        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnImage.setOnClickListener(this);
    }

    //Set detail to fetch by ContactTabResult class
    private void setDetail() {
        inputName.setText(contactTabResult.getName());
        inputMobile.setText(contactTabResult.getMobile());
        inputEmail.setText(contactTabResult.getEmail());
        inputFacebookLink.setText(contactTabResult.getFacebook_url());
        // Keeping the existing photo name lets an edit be submitted without picking a new picture;
        // bmPhotoBitmap stays null, so no image data is uploaded.
        strName = contactTabResult.getPhoto();
        // Shows the stored photo by appending its file name to the server's fixed image path;
        // fit() scales it to the ImageView's size.
        Picasso.with(this).load(Uri.parse("http://app.example/Webservices/Images/" + contactTabResult.getPhoto()))
                .fit().into(ivImage);

        // Relabels the button so the same screen reads as an update.
        bSubmit.setText(getString(R.string.action_update));
    }

    //Call the method to select images.
    private void showOptionDialog(int value) {

        Intent intent;
        switch (value) {
            case GALLERY:
                intent = new Intent();
                // Any app that can return image content may answer. The chooser is titled with the
                // app name, and the result comes back under GALLERY.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), GALLERY);
                break;

            case CAMERA:
                // The camera path needs external storage because it first inserts an empty image
                // row into external MediaStore and passes that uri as EXTRA_OUTPUT. The full-size
                // picture is therefore written there instead of being returned in the intent.
                if (AppValidation.isSdcardPresent()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, CAMERA);
                } else
                    showToast(getString(R.string.no_memory_card));
                break;
        }
    }

    //Show pop up to select an image from the gallery or camera.
    private void showPhotoDialog() {
        String[] items = getResources().getStringArray(R.array.photo_options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int setPosition) {
                // The chosen row index is passed straight through as GALLERY or CAMERA; any other
                // index only dismisses the dialog.
                switch (setPosition) {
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
        builder.show();
    }

    // Sends the contact details to the server.
    private void webAddContact() {
        // No request is made without a connection. Otherwise the progress indicator stays up until
        // onResponse, onFailure or the catch below dismisses it.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
        } else {
            showProgress();
            // Stays 0 only if contactTabResult is null; otherwise the id carried by the contact,
            // from the intent extra or a fresh object, is sent.
            long contact_id = 0;
            if (contactTabResult != null)
                contact_id = contactTabResult.getContact_id();
            UserResult userDetail = new MethodUtils().getUserDetail(this);

            // Stays empty unless a new photo was cropped, so an edit that keeps the old photo
            // sends only its file name.
            String imageString = "";
            if (bmPhotoBitmap != null)
                imageString = new MethodUtils().getStringImage(bmPhotoBitmap);

            try {
                // Arguments are positional: the action name, the value from getSect, the contact
                // id, the current user's id, the fields copied in onClick, the photo file name and
                // the encoded image.
                MyApp.getRestClient().getWebService().addContact(
                        "add_contact",
                        getSect(this),
                        String.valueOf(contact_id),
                        String.valueOf(userDetail.getUser_id()),
                        contactTabResult.getName(),
                        contactTabResult.getMobile(),
                        contactTabResult.getEmail(),
                        contactTabResult.getFacebook_url(),
                        contactTabResult.getPhoto(),
                        imageString).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        // Progress is dismissed before the null check, so an empty body ends the
                        // request with the HTTP status.
                        dismissProgress();
                        final CommonResponse obj = response.body();
                        if (obj == null) {
                            showError("" + response.code() + " " + response.message());
                            return;
                        }
                        // isSuccess is compared as text without regard to case. Any other text
                        // shows the server's message in an alert and keeps the form open for
                        // correction.
                        if (obj.getIsSuccess().equalsIgnoreCase("true")) {
                            // CLEAR_TOP returns to an existing ContactActivity and removes the
                            // screens stacked above it, and finish closes this one.
                            startActivity(new Intent(AddContact.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                            showToast(getString(R.string.detail_saved));
                        } else {
                            showAlert(AddContact.this, obj.getMessage(), false);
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
    }

    //Text watcher for validation.
    private class MyTextWatcher implements TextWatcher {
        private View view;

        /**
         * Keeps the watched view so afterTextChanged can branch on its id; each field gets its own
         * instance.
         */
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
        public void afterTextChanged(Editable editable) {
            // Branches on the watched view's id, so each watcher checks only its own field. The
            // result of validateInput is ignored here because typing only updates the error that
            // is shown.
            switch (view.getId()) {
                case R.id.et_name:
                    AppValidation.validateInput(AddContact.this, inputName, layoutName, getString(R.string.err_field_required));
                    break;
                case R.id.et_mobile:
                    AppValidation.validateInput(AddContact.this, inputMobile, layoutMobile, getString(R.string.err_field_required));
                    break;
                case R.id.et_email:
                    AppValidation.validateInput(AddContact.this, inputEmail, layoutEmail, getString(R.string.err_field_required));
                    break;
                case R.id.et_facebook_url:
                    layoutFacebookLink.setError(null);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, which leaves any earlier photo in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA:
                    // Both sources feed the same square crop, capped at REQUEST_IMAGE_MAX_SIZE on
                    // each side, and its result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    // For the camera, the image is read from uri because the capture was written
                    // there.
                    CropImage.activity(uri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true)
                            .setMaxCropResultSize(AppConstants.REQUEST_IMAGE_MAX_SIZE, AppConstants.REQUEST_IMAGE_MAX_SIZE)
                            .start(this);
                    break;

                case GALLERY:
                    // The gallery's pick arrives as the intent's data uri.
                    Uri selectedImageUri = intent.getData();
                    CropImage.activity(selectedImageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true)
                            .setMaxCropResultSize(AppConstants.REQUEST_IMAGE_MAX_SIZE, AppConstants.REQUEST_IMAGE_MAX_SIZE)
                            .start(this);
                    break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                    Uri resultUri = result.getUri();

                    try {
                        // Reads the cropped file back as a bitmap for upload, while the preview is
                        // shown straight from the file's uri.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        bmPhotoBitmap = bitmap;
                        // Builds a fresh timestamped name that replaces any old photo name, so the
                        // server gets a new name with the new image; a crop at millis 123456 is
                        // named contact_123456.jpg.
                        strName = "contact_" + System.currentTimeMillis() + ".jpg";
                        ivImage.setImageURI(resultUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError("" + e.getMessage());
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; this method then chooses between submit, cancel
        // and the photo button.
        super.onClick(view);
        if (view.equals(bSubmit)) {
            // Fields are checked in the order name, mobile, email, and each value that passes is
            // stored at once. A later failure therefore leaves the earlier fields already copied
            // into contactTabResult, and the first failing check stops the submit with its error
            // shown.
            if (!AppValidation.validateInput(AddContact.this, inputName, layoutName, getString(R.string.err_field_required))) {
                return;
            }
            contactTabResult.setName(inputName.getText().toString());

            if (!AppValidation.validateInput(AddContact.this, inputMobile, layoutMobile, getString(R.string.err_field_required))) {
                return;
            }
            contactTabResult.setMobile(inputMobile.getText().toString());

            if (!AppValidation.validateInput(AddContact.this, inputEmail, layoutEmail, getString(R.string.err_field_required))) {
                return;
            }
            contactTabResult.setEmail(inputEmail.getText().toString());

            // The Facebook link is optional and is stored even when empty.
            contactTabResult.setFacebook_url("" + inputFacebookLink.getText().toString());

            // A photo is required: a new contact needs a crop first, while an edited one already
            // has its stored file name.
            if (TextUtils.isEmpty(strName)) {
                showToast("कृपया फोटो चुनें !");
                return;
            }
            contactTabResult.setPhoto(strName);
            webAddContact();
        } else if (view.equals(bCancel)) {
            finish();
        } else if (view.equals(btnImage)) {
            showPhotoDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        // Binding must come before init, which uses the bound views.
        ButterKnife.bind(this);
        // Restores the camera target before init, so a capture started before recreation can still
        // be cropped when its result arrives.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        showAdminDialog(this);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putParcelable("capture_uri", uri);
    }

    //Handles the ActionBar home button.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // Sets the exit animation right after finish so that it applies to this close.
            this.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and up button are set on each resume; the action bar may be absent, hence the null
        // check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_contact_us));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
