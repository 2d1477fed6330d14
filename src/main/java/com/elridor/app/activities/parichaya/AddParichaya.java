/*
 * Lets a user enter a new saint profile or edit an existing one, then submits it to the web
 * service. onCreate binds the views and calls init, which prefills the form when the intent
 * carries a SaintParichayaResult and attaches text watchers and click handling. A photo comes from
 * the camera or gallery, through a permission check when needed, then passes through a crop
 * activity whose result sets the preview, bitmap and file name. Submit checks the fields in a
 * fixed order and stops at the first failure before webAddParichaya posts them and returns to
 * ParichayaActivity on success.
 */
package com.elridor.app.activities.parichaya;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.SaintParichayaResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddParichaya extends BaseActivity {

    /**
     * AddParichaya$$ViewBinder fills these fields when ButterKnife.bind(this) runs in onCreate.
     * Each EditText is paired with the TextInputLayout passed alongside it to
     * AppValidation.validateInput. The fields have no access modifier so that binder, in the same
     * package, can assign them.
     */
    @Bind(R.id.et_saint_name)
    EditText etSaintName;
    @Bind(R.id.layout_saint_name)
    TextInputLayout laySaintName;
    @Bind(R.id.et_saint_name_english)
    EditText etSaintNameEnglish;
    @Bind(R.id.layout_saint_name_english)
    TextInputLayout laySaintNameEnglish;
    @Bind(R.id.et_saint_dob)
    EditText etDob;
    @Bind(R.id.layout_saint_dob)
    TextInputLayout layDob;
    @Bind(R.id.et_saint_father_name)
    EditText etFatherName;
    @Bind(R.id.layout_saint_father_name)
    TextInputLayout layFatherName;
    @Bind(R.id.et_saint_mother_name)
    EditText etMotherName;
    @Bind(R.id.layout_saint_mother_name)
    TextInputLayout layMotherName;
    @Bind(R.id.et_saint_birth_place)
    EditText etBirthPlace;
    @Bind(R.id.layout_saint_birth_place)
    TextInputLayout layBirthPlace;
    @Bind(R.id.et_saint_education)
    EditText etEducation;
    @Bind(R.id.layout_saint_education)
    TextInputLayout layEducation;
    @Bind(R.id.et_saint_diksha_diwas)
    EditText etDeekshaDate;
    @Bind(R.id.layout_saint_diksha_diwas)
    TextInputLayout layDeekshaDate;
    @Bind(R.id.et_saint_diksha_place)
    EditText etDeekshaPlace;
    @Bind(R.id.layout_saint_diksha_place)
    TextInputLayout layDeekshaPlace;
    @Bind(R.id.et_saint_acharya_shree)
    EditText etDeekshaBy;
    @Bind(R.id.layout_saint_acharya_shree)
    TextInputLayout layDeekshaBy;
    @Bind(R.id.et_saint_about_you)
    EditText etAboutSaint;
    @Bind(R.id.layout_saint_about_you)
    TextInputLayout layAboutYou;
    @Bind(R.id.iv_image_saint)
    ImageView ivSaintImage;
    @Bind(R.id.btn_image_saint)
    ImageButton btnSaintImage;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds the date of birth as picked, with a zero-based month like Calendar and DatePicker use,
     * so May is 4. It is set by setDetail from the loaded record, by MyDatePicker, or to today
     * when the picker first opens for a new entry. The submit checks read it again.
     */
    private int dobDD, dobMM, dobYY;
    /**
     * Holds the same three parts for the deeksha date, kept and used in the same way as the date
     * of birth.
     */
    private int deekshaDD, deekshaMM, deekshaYY;
    /**
     * Holds the content URI the camera writes its photo to. It is created before capture and saved
     * in onSaveInstanceState under "capture_uri", so the CAMERA result can still find it if the
     * activity is recreated while the camera app is in front.
     */
    private Uri uri;
    /**
     * Holds the bitmap of the last cropped photo. It stays null in edit mode until a new photo is
     * cropped; while it is null, webAddParichaya sends an empty image string along with the stored
     * photo name.
     */
    private Bitmap bmSaint;
    /**
     * Holds the photo file name sent with the form. After setDetail it is the record's stored
     * name; after each successful crop it is a new name of "saint_" plus the current milliseconds
     * and ".jpg". Submit refuses to proceed while it is empty.
     */
    private String strImgSaint;
    /**
     * Holds the record being edited, taken from the intent extras. Null means a new entry, and in
     * that case submit sends saint id 0.
     */
    private SaintParichayaResult saintParichayaResult;
    /**
     * Remembers the label of the option chosen in selectFile, so onRequestPermissionsResult can
     * start the matching intent once permission is granted.
     */
    private String userChoosenTask;
    /**
     * These are the request codes passed to startActivityForResult and told apart in
     * onActivityResult. They must differ from each other and from CropImage's request code, since
     * all of them share one switch.
     */
    private final int CAMERA = 0;
    private final int GALLERY = 1;

    /**
     * The order of steps matters. setContentView has to come before ButterKnife.bind because every
     * bound view is looked up as required. init comes after bind because it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_parichaya);
        ButterKnife.bind(this);
        // Restores the camera output URI saved before a recreation; on a fresh start it stays
        // null.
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

    /**
     * Asks MediaStore for a new external image entry and passes its URI as EXTRA_OUTPUT, so the
     * camera stores the full photo there. The URI is kept in the field because onActivityResult
     * reads the CAMERA result from it rather than from the returned intent. When
     * AppValidation.isSdcardPresent reports no storage, only a toast is shown.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }

    /**
     * Lets any app that handles ACTION_GET_CONTENT for images return one, behind a chooser titled
     * with the photo prompt. The picked URI comes back in the result intent's data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_select_photo)), GALLERY);
    }

    /**
     * Prefilling runs before the text watchers are attached, so the setText calls in setDetail do
     * not trigger validation on load. With no extras, or no record in them, the form starts empty
     * in add mode.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            saintParichayaResult = (SaintParichayaResult) bundle.getSerializable("SaintParichayaResult");
            if (saintParichayaResult != null) {
                setDetail();
            }
        }

        // Add TextChangedListener
        etSaintName.addTextChangedListener(new MyTextWatcher(etSaintName));
        // These watchers give live validation to the nine typed fields. The two date fields get no
        // watcher because their text comes only from the picker.
        etSaintNameEnglish.addTextChangedListener(new MyTextWatcher(etSaintNameEnglish));
        etFatherName.addTextChangedListener(new MyTextWatcher(etFatherName));
        etMotherName.addTextChangedListener(new MyTextWatcher(etMotherName));
        etBirthPlace.addTextChangedListener(new MyTextWatcher(etBirthPlace));
        etEducation.addTextChangedListener(new MyTextWatcher(etEducation));
        etDeekshaPlace.addTextChangedListener(new MyTextWatcher(etDeekshaPlace));
        etDeekshaBy.addTextChangedListener(new MyTextWatcher(etDeekshaBy));
        etAboutSaint.addTextChangedListener(new MyTextWatcher(etAboutSaint));

        // OnClickListener
        etDob.setFocusableInTouchMode(false);
        // With touch focus off, a tap reaches the activity's onClick instead of placing a cursor,
        // and onClick opens a DatePickerDialog. The deeksha date gets the same setup.
        etDob.setOnClickListener(this);
        etDeekshaDate.setFocusableInTouchMode(false);
        etDeekshaDate.setOnClickListener(this);
        // The image, submit and cancel buttons share the same onClick, which tells the views apart
        // by comparing them with the bound fields.
        btnSaintImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Set Scrollable EditText
        setInputScroll(R.id.et_saint_about_you);
    }

    /**
     * The home arrow closes the form with a slide animation. overridePendingTransition is called
     * right after finish so that it applies to this exit. Other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The options come from R.array.photo_options and are matched by comparing the tapped label
     * with string resources, so the array entries must equal those strings exactly. The choice is
     * stored before the permission result is acted on. When the check returns false nothing starts
     * here, and onRequestPermissionsResult later uses the stored choice.
     */
    private void selectFile() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                boolean result = SelectImageUtility.checkPermission(AddParichaya.this);
                if (items[i].equals(getString(R.string.choose_from_camera))) {
                    userChoosenTask = getString(R.string.choose_from_camera);
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[i].equals(getString(R.string.choose_from_gallery))) {
                    userChoosenTask = getString(R.string.choose_from_gallery);
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[i].equals(getString(R.string.photo_cancel))) {
                    dialogInterface.dismiss();
                }

            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the photo permission request code is handled, and only the first grant result is
        // checked. A cancelled request gives empty arrays, so nothing starts.
        switch (requestCode) {
            case SelectImageUtility.REQUEST_CODE_PHOTO_PERMISSIONS:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getString(R.string.choose_from_camera).equals(userChoosenTask)) {
                        cameraIntent();
                    } else if (getString(R.string.choose_from_gallery).equals(userChoosenTask)) {
                        galleryIntent();
                    }
                }
                break;
        }
    }

    /**
     * Works in two rounds. A camera or gallery result breaks out of the switch with an image URI
     * and starts the crop activity; the crop result then loads the final bitmap and returns. Any
     * result other than RESULT_OK, such as a cancel, leaves the previous photo and name untouched,
     * and unknown request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Uri uriImageData;
            switch (requestCode) {
                case CAMERA:
                    // The camera result intent is not read here, because the photo sits at the URI
                    // made in cameraIntent.
                    uriImageData = uri;
                    break;
                case GALLERY:
                    uriImageData = data.getData();
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult cropResult = CropImage.getActivityResult(data);
                    uriImageData = cropResult.getUri();
                    try {
                        // Loads the cropped image as a bitmap. Only when this succeeds are bmSaint
                        // and strImgSaint replaced, the name becoming "saint_" followed by the
                        // current milliseconds and ".jpg". A failure shows the message and keeps
                        // the earlier photo.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriImageData);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        bmSaint = bitmap;
                        strImgSaint = "saint_" + System.currentTimeMillis() + ".jpg";
                        ivSaintImage.setImageURI(uriImageData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError("" + e.getMessage());
                    }
                    return;
                default:
                    return;
            }
            // start the cropping activity for the picked image
            CropImage.activity(uriImageData)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setFixAspectRatio(true)
                    .start(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(btnSubmit)) {
            // Validate Name
            if (!AppValidation.validateInput(this, etSaintName, laySaintName, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Name English
            if (!AppValidation.validateInput(this, etSaintNameEnglish, laySaintNameEnglish, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Date Of Birth
            if (!AppValidation.validateInput(this, etDob, layDob, getString(R.string.err_field_required))) {
                return;
            }
            String toastMsg = "";
            // Today at midnight and the stored date of birth are built with the same Date
            // constructor from the same kind of parts, so before() compares calendar days. A date
            // of birth equal to today or later is rejected; picking today, for example, gives the
            // invalid_dob toast.
            Calendar calToday = Calendar.getInstance();
            Date dateToday = new Date(calToday.get(Calendar.YEAR), calToday.get(Calendar.MONTH), calToday.get(Calendar.DAY_OF_MONTH), 0, 0);
            Date dob = new Date(dobYY, dobMM, dobDD, 0, 0);
            if (!dob.before(dateToday)) {
                toastMsg = getString(R.string.invalid_dob);
                showToast(toastMsg);
                return;
            }

            // Validate Father's Name
            if (!AppValidation.validateInput(this, etFatherName, layFatherName, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Mother's Name
            if (!AppValidation.validateInput(this, etMotherName, layMotherName, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Birth Place
            if (!AppValidation.validateInput(this, etBirthPlace, layBirthPlace, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Education
            if (!AppValidation.validateInput(this, etEducation, layEducation, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Deeksha Diwas
            if (!AppValidation.validateInput(this, etDeekshaDate, layDeekshaDate, getString(R.string.err_field_required))) {
                return;
            }
            // The deeksha date must fall strictly before today and strictly after the date of
            // birth. With both set to the same day, dob.before(deeksha) is false and the combined
            // error is shown.
            Date deeksha = new Date(deekshaYY, deekshaMM, deekshaDD, 0, 0);
            if (!deeksha.before(dateToday)) {
                toastMsg = getString(R.string.invalid_deeksha_date);
                showToast(toastMsg);
                return;
            } else if (!dob.before(deeksha)) {
                toastMsg = getString(R.string.invalid_deeksha_or_dob);
                showToast(toastMsg);
                return;
            }

            // Validate Deeksha Place
            if (!AppValidation.validateInput(this, etDeekshaPlace, layDeekshaPlace, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Deeksha By
            if (!AppValidation.validateInput(this, etDeekshaBy, layDeekshaBy, getString(R.string.err_field_required))) {
                return;
            }

            // Validate About you
            if (!AppValidation.validateInput(this, etAboutSaint, layAboutYou, getString(R.string.err_field_required))) {
                return;
            }

            // Validate Image
            if (TextUtils.isEmpty(strImgSaint)) {
                // strImgSaint comes from a crop or from setDetail, so an edited record passes this
                // check with its stored photo and needs no new pick.
                toastMsg = "\u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0902\u0924 \u0915\u0940 \u092b\u094b\u091f\u094b \u091a\u0941\u0928\u0947\u0902";
                showToast(toastMsg);
                return;
            }

            // Saint id 0 is sent for a new entry and the record's id when editing. The user id
            // comes from the stored user detail read through MethodUtils.
            long saintId = 0;
            if (saintParichayaResult != null) {
                saintId = saintParichayaResult.getSaint_id();
            }
            UserResult userResult = new MethodUtils().getUserDetail(this);
            // Each value is sent as the text shown in its field, so the dates go in the format
            // produced by MethodUtils.getDate or as loaded from the record.
            webAddParichaya(String.valueOf(saintId), String.valueOf(userResult.getUser_id()), etSaintName.getText().toString(),
                    etSaintNameEnglish.getText().toString(), etDob.getText().toString(), etFatherName.getText().toString(),
                    etMotherName.getText().toString(), etBirthPlace.getText().toString(), etEducation.getText().toString(),
                    etDeekshaDate.getText().toString(), etDeekshaPlace.getText().toString(), etDeekshaBy.getText().toString(),
                    etAboutSaint.getText().toString(), strImgSaint);
        } else if (v.equals(btnCancel)) {
            finish();
        } else if (v.equals(btnSaintImage)) {
            selectFile();
        } else if (v.equals(etDob)) {
            // In edit mode the picker opens at the last set date, loaded or picked. For a new
            // entry it opens at today until a date has been picked.
            if (saintParichayaResult == null && TextUtils.isEmpty(etDob.getText())) {
                Calendar cal = Calendar.getInstance();
                dobDD = cal.get(Calendar.DATE);
                dobMM = cal.get(Calendar.MONTH);
                dobYY = cal.get(Calendar.YEAR);
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new MyDatePicker(etDob), dobYY, dobMM, dobDD);
            datePickerDialog.show();
        } else if (v.equals(etDeekshaDate)) {
            if (saintParichayaResult == null && TextUtils.isEmpty(etDeekshaDate.getText())) {
                Calendar cal = Calendar.getInstance();
                deekshaDD = cal.get(Calendar.DATE);
                deekshaMM = cal.get(Calendar.MONTH);
                deekshaYY = cal.get(Calendar.YEAR);
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new MyDatePicker(etDeekshaDate), deekshaYY, deekshaMM, deekshaDD);
            datePickerDialog.show();
        }
    }

    /**
     * Fills each input from the record and sets the picker parts from its date strings. Those
     * strings must hold three dash-separated numbers with the year first; for example,
     * "1975-08-21" gives year 1975, month 7 (zero-based) and day 21.
     */
    private void setDetail() {
        etSaintName.setText(saintParichayaResult.getName());
        etSaintNameEnglish.setText(saintParichayaResult.getName_english());
        etDob.setText(saintParichayaResult.getDob());
        String[] dob = saintParichayaResult.getDob().split("-");
        for (int i = 0; i < dob.length; i++) {
            dobYY = Integer.parseInt(dob[0]);
            dobMM = Integer.parseInt(dob[1]) - 1;
            dobDD = Integer.parseInt(dob[2]);
        }
        etFatherName.setText(saintParichayaResult.getFather_name());
        etMotherName.setText(saintParichayaResult.getMother_name());
        etBirthPlace.setText(saintParichayaResult.getBirth_place());
        etEducation.setText(saintParichayaResult.getEducation());
        etDeekshaDate.setText(saintParichayaResult.getDeeksha_date());
        String[] deeksha = saintParichayaResult.getDeeksha_date().split("-");
        for (int i = 0; i < deeksha.length; i++) {
            deekshaYY = Integer.parseInt(deeksha[0]);
            deekshaMM = Integer.parseInt(deeksha[1]) - 1;
            deekshaDD = Integer.parseInt(deeksha[2]);
        }
        etDeekshaPlace.setText(saintParichayaResult.getDeeksha_place());
        etDeekshaBy.setText(saintParichayaResult.getDeeksha_by());
        etAboutSaint.setText(saintParichayaResult.getAbout());

        // Keeping the stored photo name lets the submit image check pass, and the name is sent
        // back unchanged unless a new crop replaces it. Picasso loads the preview from the
        // server's image folder, and the submit button is relabelled as an update.
        strImgSaint = saintParichayaResult.getPhoto();
        Picasso.with(this).load(Uri.parse("http://app.example/Webservices/Images/" + saintParichayaResult.getPhoto())).into(ivSaintImage);
        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * One listener class serves both date fields and chooses which to update by the view it was
     * built with. The picker's month is zero-based and is stored as is. The field text is
     * formatted by MethodUtils.getDate from the day, month and year.
     */
    private class MyDatePicker implements DatePickerDialog.OnDateSetListener {
        private View view;

        public MyDatePicker(View view) {
            this.view = view;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            if (view.equals(etDob)) {
                dobDD = day;
                dobMM = month;
                dobYY = year;
                etDob.setText(MethodUtils.getDate(dobDD, dobMM, dobYY));
            } else if (view.equals(etDeekshaDate)) {
                deekshaDD = day;
                deekshaMM = month;
                deekshaYY = year;
                etDeekshaDate.setText(MethodUtils.getDate(deekshaDD, deekshaMM, deekshaYY));
            }
        }
    }

    /**
     * Only afterTextChanged does any work. It re-runs the required-field check for the edited
     * field after every change, so an error from a failed submit updates as the user types. Views
     * not in the switch are ignored.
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
            switch (view.getId()) {
                case R.id.et_saint_name:
                    AppValidation.validateInput(AddParichaya.this, etSaintName, laySaintName, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_name_english:
                    AppValidation.validateInput(AddParichaya.this, etSaintNameEnglish, laySaintNameEnglish, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_father_name:
                    AppValidation.validateInput(AddParichaya.this, etFatherName, layFatherName, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_mother_name:
                    AppValidation.validateInput(AddParichaya.this, etMotherName, layMotherName, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_birth_place:
                    AppValidation.validateInput(AddParichaya.this, etBirthPlace, layBirthPlace, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_education:
                    AppValidation.validateInput(AddParichaya.this, etEducation, layEducation, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_diksha_place:
                    AppValidation.validateInput(AddParichaya.this, etDeekshaPlace, layDeekshaPlace, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_acharya_shree:
                    AppValidation.validateInput(AddParichaya.this, etDeekshaBy, layDeekshaBy, getString(R.string.err_field_required));
                    break;
                case R.id.et_saint_about_you:
                    AppValidation.validateInput(AddParichaya.this, etAboutSaint, layAboutYou, getString(R.string.err_field_required));
                    break;
            }
        }
    }

    /**
     * The action bar title and up arrow are set on each resume. The null check covers a theme that
     * has no action bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.title_saint_parichay));
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }
    }

    /**
     * The internet check returns before the progress indicator is shown. After showProgress, each
     * path hides the indicator again: onResponse, onFailure, and the catch for errors while
     * building or queueing the call. The bitmap is encoded by MethodUtils.getStringImage only when
     * a new photo was cropped; otherwise an empty string goes with the photo name.
     */
    private void webAddParichaya(String saintId, String userId, String strSaintName, String strSaintNameEnglish,
                                 String strSaintDob, String strFatherName, String strMotherName, String strBirthPlace,
                                 String strEducation, String strDeekshaDiwas, String strDeekshaPlace, String strDeekshaBy,
                                 String strAboutYou, String photo) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        String strBitmap = "";
        if (bmSaint != null) {
            strBitmap = new MethodUtils().getStringImage(bmSaint);
        }
        try {
            // Sends the action name "add_saint_parichaya" and the value from getSect along with
            // the form values. enqueue runs the request in the background, and on Android Retrofit
            // delivers its callbacks on the main thread, so they can touch views.
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addParichaya
                    ("add_saint_parichaya", getSect(this), saintId, userId, strSaintName, strSaintNameEnglish,
                            strSaintDob, strFatherName, strMotherName, strBirthPlace, strEducation, strDeekshaDiwas,
                            strDeekshaPlace, strDeekshaBy, strAboutYou, photo, strBitmap);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    // Retrofit gives a null body for non-2xx responses. In that case progress is
                    // hidden and the HTTP status is shown.
                    CommonResponse res = response.body();
                    if (res == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Success means a case-insensitive "true" in isSuccess. In that case
                    // ParichayaActivity is started with CLEAR_TOP, so an existing instance in the
                    // task comes to the front with the activities above it removed, and this
                    // screen finishes. Otherwise the server's message is shown in an alert and the
                    // form stays open.
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddParichaya.this, ParichayaActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        showAlert(AddParichaya.this, res.getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    // Network or conversion failures show the throwable's text.
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }
}
