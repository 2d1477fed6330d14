/*
 * Edits one program record: title, English title, description, date, time, address, city, contact,
 * email, website and an optional attachment chosen by file type. init loads the file types into
 * the spinner, from the server while online (refreshing the local DAO cache) or else from that
 * cache. When the launching intent carries a ProgramResult, setDetail fills the form once the list
 * is ready and the submit button reads as an update. Pickers and cropping report through
 * onActivityResult, which sets selectedPath and strImg; onItemSelected clears both when the type
 * changes. Submit validates the fields, then webAddProgram posts a multipart request.
 */
package com.elridor.app.activities.programs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.adapter.SpinnerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.FileTypeResult;
import com.elridor.app.model.FileTypeResultDao;
import com.elridor.app.model.ProgramResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.FileTypeResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles clicks through the onClick override, which BaseActivity also receives, and is the
 * spinner's selection listener. One method therefore dispatches every button and field tap by
 * comparing the clicked view.
 */
public class AddProgram extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The ButterKnife binder fills these view fields in onCreate. They stay null until then, so
     * every use comes after ButterKnife.bind.
     */
    @Bind(R.id.et_title_english)
    EditText titleEnglishEdit;
    @Bind(R.id.layout_title_english)
    TextInputLayout titleEnglishLayout;

    @Bind(R.id.et_description)
    EditText descriptionEdit;

    @Bind(R.id.layout_description)
    TextInputLayout descriptionLayout;

    @Bind(R.id.et_date)
    EditText dateEdit;

    @Bind(R.id.layout_date)
    TextInputLayout dateLayout;

    @Bind(R.id.et_title)
    EditText titleEdit;

    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;

    @Bind(R.id.et_time)
    EditText timeEdit;

    @Bind(R.id.layout_time)
    TextInputLayout timeLayout;
    @Bind(R.id.et_address)
    EditText addressEdit;

    @Bind(R.id.layout_address)
    TextInputLayout addressLayout;

    @Bind(R.id.et_city)
    EditText cityEdit;

    @Bind(R.id.layout_city)
    TextInputLayout cityLayout;
    @Bind(R.id.et_contact)
    EditText contactEdit;

    @Bind(R.id.layout_contact)
    TextInputLayout contactLayout;

    @Bind(R.id.et_email)
    EditText emailEdit;

    @Bind(R.id.layout_email)
    TextInputLayout emailLayout;

    @Bind(R.id.et_website)
    EditText websiteEdit;

    @Bind(R.id.layout_website)
    TextInputLayout websiteLayout;

    @Bind(R.id.spinner_file_type)
    Spinner fileTypeSpinner;

    @Bind(R.id.iv_file)
    ImageView fileImage;

    @Bind(R.id.btn_select_file)
    ImageButton selectFileButton;

    @Bind(R.id.lay_attachment)
    LinearLayout attachmentLayout;

    @Bind(R.id.btn_cancel)
    Button cancelButton;

    @Bind(R.id.btn_submit)
    Button submitButton;

    /**
     * year, month and day are the date the date picker opens with. month is zero-based like
     * Calendar's, so setDetail subtracts one from the stored text: a stored month of 3 becomes 2.
     */
    private int year;
    private int month;
    private int day;
    /**
     * This is where the camera app writes its photo. It is saved in onSaveInstanceState under
     * "camera_uri" because the activity can be recreated while the camera is open, and the crop
     * step in onActivityResult reads it afterwards.
     */
    private Uri uri;
    /**
     * hour and min are 24-hour values. They come from the stored "HH:mm" text in setDetail or from
     * the time picker, and the picker opens on them.
     */
    private int hour;
    private int min;

    /**
     * The adapter wraps the same fileTypeResults instance. Code therefore changes that list in
     * place and calls notifyDataSetChanged instead of replacing it.
     */
    private SpinnerAdapter<FileTypeResult> typeAdapter;
    private ArrayList<FileTypeResult> fileTypeResults = new ArrayList<>();
    /**
     * strImg is the attachment name sent as fileName. An empty value means no attachment is
     * chosen. In edit mode it starts as the record's existing file URL.
     */
    private String strImg = "";
    /**
     * selectedPath is the local file to upload. While it is null, webAddProgram sends no file
     * part.
     */
    private String selectedPath = null;
    /**
     * programTabResult is non-null only when editing. It supplies the program id that is sent,
     * triggers setDetail, and keeps the date and time pickers on its values.
     */
    private ProgramResult programTabResult;
    private FileTypeResultDao fileTypeResultDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_program);
        ButterKnife.bind(this);
        // On a fresh start there is no saved state, and uri stays null until a camera capture sets
        // it.
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("camera_uri");
        }
        // init runs after bind because it attaches listeners to the bound views.
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", uri);
    }

    private void init() {
        // Any extras bundle switches to edit mode. If the "ProgramTabResult" key is absent,
        // getSerializable gives null and the screen stays in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            programTabResult = new ProgramResult();
            programTabResult = (ProgramResult) bundle.getSerializable("ProgramTabResult");
        }
        // The list is still empty here. It is filled later by the web call or by offlineOperation.
        typeAdapter = new SpinnerAdapter<>(this, fileTypeResults);
        fileTypeSpinner.setAdapter(typeAdapter);

        // Each watcher re-runs the required-field check on every edit, so an error shown after
        // submit clears as the user types.
        titleEdit.addTextChangedListener(new MyTextWatcher(titleEdit));
        titleEnglishEdit.addTextChangedListener(new MyTextWatcher(titleEnglishEdit));
        descriptionEdit.addTextChangedListener(new MyTextWatcher(descriptionEdit));
        addressEdit.addTextChangedListener(new MyTextWatcher(addressEdit));
        cityEdit.addTextChangedListener(new MyTextWatcher(cityEdit));
        contactEdit.addTextChangedListener(new MyTextWatcher(contactEdit));
        emailEdit.addTextChangedListener(new MyTextWatcher(emailEdit));
        websiteEdit.addTextChangedListener(new MyTextWatcher(websiteEdit));

        // With touch focus off, a tap on the date or time field arrives as a click and opens a
        // picker, instead of raising the keyboard.
        dateEdit.setFocusableInTouchMode(false);
        timeEdit.setFocusableInTouchMode(false);

        dateEdit.setOnClickListener(this);
        timeEdit.setOnClickListener(this);
        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_description);
        fileTypeSpinner.setOnItemSelectedListener(this);
        // initDao has to run before webGetFileTypes, because both its offline path and its success
        // path use fileTypeResultDao.
        initDao();
        webGetFileTypes();
    }

    private void initDao() {
        // The DAO comes from the session held by the application object, so the cache is shared
        // across screens.
        MyApp myApp = (MyApp) getApplication();
        fileTypeResultDao = myApp.getDaoSession().getFileTypeResultDao();
    }

    private void offlineOperation() {
        // Reads every cached type in ascending File_type_id order. These are the rows written on
        // the last successful fetch, placeholder included.
        List<FileTypeResult> list = fileTypeResultDao.queryBuilder().orderAsc(FileTypeResultDao.Properties.File_type_id).list();
        // An empty cache leaves the spinner empty and only reports the missing connection.
        if (!list.isEmpty()) {
            fileTypeResults.clear();
            fileTypeResults.addAll(new ArrayList<>(list));
            typeAdapter.notifyDataSetChanged();
            if (programTabResult != null) {
                // setDetail runs only after the list is filled, because it looks for the record's
                // type among the spinner entries.
                setDetail();
            }
        } else {
            showToast(getString(R.string.v_internet_connection));
        }
    }

    // Create dialog model Box for take Photo and browse gallery
    private void selectImage() {
        // Options are told apart by comparing their text with string resources, not by index. The
        // array entries must match those strings exactly.
        final String[] options = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(AddProgram.this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission is checked before either source starts. When it returns false,
                // neither the camera nor the gallery opens.
                boolean result = SelectImageUtility.checkPermission(AddProgram.this);
                if (options[item].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (options[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result)
                        new MethodUtils().galleryIntent(AddProgram.this);
                } else if (options[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    // Starts the camera when a memory card is present
    private void cameraIntent() {
        // The Uri that cameraIntent returns is stored in uri so the crop step can read the photo
        // when the result comes back.
        if (AppValidation.isSdcardPresent()) {
            uri = new MethodUtils().cameraIntent(AddProgram.this);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }

    /**
     * Fills the form from programTabResult. It first selects the spinner entry whose id equals the
     * record's file type; if none matches, the selection is left unchanged.
     */
    private void setDetail() {
        int fileTypeId = programTabResult.getFile_type_id();
        for (int i = 0; i < fileTypeResults.size(); i++) {
            if (fileTypeResults.get(i).getFile_type_id() == fileTypeId) {
                fileTypeSpinner.setSelection(i);
                break;
            }
        }
        titleEdit.setText(programTabResult.getTitle());
        titleEnglishEdit.setText(programTabResult.getTitle_english());
        descriptionEdit.setText(programTabResult.getDescription());
        dateEdit.setText(programTabResult.getProgram_date());
        // The stored date is split on '-' into year, month and day. The month is shifted to
        // zero-based for the picker. Text without three numeric parts throws here.
        String[] date = programTabResult.getProgram_date().split("-");
        for (int i = 0; i < date.length; i++) {
            year = Integer.parseInt(date[0]);
            month = Integer.parseInt(date[1]) - 1;
            day = Integer.parseInt(date[2]);
        }
        timeEdit.setText(programTabResult.getProgram_time());
        // The stored time is split on ':', so "14:30" gives hour 14 and min 30.
        String[] time = programTabResult.getProgram_time().split(":");
        for (int i = 0; i < time.length; i++) {
            hour = Integer.parseInt(time[0]);
            min = Integer.parseInt(time[1]);
        }
        addressEdit.setText(programTabResult.getAddress());
        cityEdit.setText(programTabResult.getCity());
        contactEdit.setText(programTabResult.getContact());
        emailEdit.setText(programTabResult.getEmail() + "");
        websiteEdit.setText(programTabResult.getWebsite() + "");

        // Taking over the existing file name lets an unchanged attachment pass the check in
        // onClick and be sent again by name, without upload.
        strImg = programTabResult.getFile_url();
        // A failure while loading the preview is only logged, so the fields filled above stay as
        // they are.
        try {
            // The text type hides the attachment row. The other types show a remote image, a
            // remote video thumbnail or a fixed icon.
            if (programTabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                attachmentLayout.setVisibility(View.GONE);
            } else if (programTabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                Picasso.with(this).load(Uri.parse("http://media.example/ASB/App/Webservices/Images/" + programTabResult.getFile_url())).into(fileImage);
            } else if (programTabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                fileImage.setImageResource(R.drawable.audio_icon);
            } else if (programTabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                fileImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(this, "http://media.example/ASB/App/Webservices/Videos/" + programTabResult.getFile_url()));
            } else if (programTabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                fileImage.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The label change is the only visible sign of edit mode on the submit button.
        submitButton.setText(getString(R.string.action_update));
    }

    /**
     * All values travel as text parts built by getRequestBody, after the action name and the value
     * from getSect. The file part goes last.
     */
    private void webAddProgram(String programId, String userId, String fileTypeId, String title, String titleEnglish,
                               String description, String date, String time, String address, String city, String contactNo,
                               String email, String website, String fileName) {
        // When offline, the method only shows a message, before any progress indicator appears, so
        // there is nothing to dismiss.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        // body stays null unless a new file was picked. In that case the server gets only
        // fileName.
        MultipartBody.Part body = null;
        if (selectedPath != null) {
            File file = new File(selectedPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes in a part named "uploaded_file", under its own name on disk, while
            // strImg is sent separately as the name to store.
            body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestFile);
        }

        try {
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addProgram(
                    getRequestBody("add_program"),
                    getRequestBody(getSect(this)),
                    getRequestBody(programId),
                    getRequestBody(userId),
                    getRequestBody(fileTypeId),
                    getRequestBody(title),
                    getRequestBody(titleEnglish),
                    getRequestBody(description),
                    getRequestBody(date),
                    getRequestBody(time),
                    getRequestBody(address),
                    getRequestBody(city),
                    getRequestBody(contactNo),
                    getRequestBody(email),
                    getRequestBody(website),
                    getRequestBody(fileName),
                    body
            );
            // The request runs asynchronously. Each callback dismisses the progress indicator
            // first, so it is cleared on every outcome.
            call.enqueue(new retrofit2.Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable throwable) {
                    dismissProgress();
                    showError(throwable.toString());
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // An empty body shows the HTTP status, after the progress indicator has been
                    // dismissed.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // On success, FLAG_ACTIVITY_CLEAR_TOP brings back an existing ProgramActivity
                    // and closes the activities above it. finish then removes this screen.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddProgram.this, ProgramActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        // A refusal from the server keeps the form open and shows the server's own
                        // message.
                        showAlert(AddProgram.this, commonResponse.getMessage(), false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }
    }

    // Fetches the file types from the server and fills the spinner
    private void webGetFileTypes() {
        // Without a connection, the spinner is filled from the cache instead.
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            Call<FileTypeResponse> call = MyApp.getRestClient().getWebService().getFileTypes("get_file_type_list");
            call.enqueue(new retrofit2.Callback<FileTypeResponse>() {
                @Override
                public void onFailure(Call<FileTypeResponse> call, Throwable throwable) {
                    dismissProgress();
                    // After a network failure, the cache is loaded before the error is shown.
                    offlineOperation();
                    showError(throwable.toString());
                }

                @Override
                public void onResponse(Call<FileTypeResponse> call, Response<FileTypeResponse> response) {
                    dismissProgress();
                    FileTypeResponse fileTypeResponse = response.body();
                    if (fileTypeResponse == null) {
                        offlineOperation();
                        return;
                    }
                    if (fileTypeResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // A placeholder entry with only a label goes in first, at position 0. Real
                        // types therefore start at position 1, which is what onClick's position
                        // checks rely on.
                        FileTypeResult fileTypeResult = new FileTypeResult();
                        fileTypeResult.setFile_type(getString(R.string.select_file_type));
                        fileTypeResults.add(fileTypeResult);
                        // The cache is replaced only when the server sent at least one type.
                        // Otherwise the spinner shows just the placeholder.
                        if (!fileTypeResponse.getFileTypeList().isEmpty()) {
                            fileTypeResults.addAll(fileTypeResponse.getFileTypeList());
                            // The old rows are deleted before insertion, so the cache mirrors the
                            // whole list, placeholder included.
                            fileTypeResultDao.deleteAll();
                            fileTypeResultDao.insertOrReplaceInTx(fileTypeResults);
                        }
                        typeAdapter.notifyDataSetChanged();
                        if (programTabResult != null) {
                            setDetail();
                        }
                    } else {
                        // A reply that is not successful falls back to the cached list, just like
                        // a failed request.
                        offlineOperation();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            showError(e.getMessage() + "");
        }
    }


    // Create Datepicker listener
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            AddProgram.this.year = year;
            AddProgram.this.month = monthOfYear;
            AddProgram.this.day = dayOfMonth;
            dateEdit.setText(MethodUtils.getDate(day, month, year));
        }
    };

    // Create Time picker listener
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            AddProgram.this.hour = hourOfDay;
            AddProgram.this.min = minute;
            timeEdit.setText(MethodUtils.getTime(hour, min, 0));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves the earlier file, name and preview
        // in place.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    // A gallery image is not used directly. It goes to the cropper, and its result
                    // comes back as CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    case AppConstants.FLAG_SELECT_IMAGE_GALLERY: // Access Storage image
                        CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
                        break;
                    case AppConstants.FLAG_SELECT_IMAGE_CAMERA: // Access Camera image
                        // A camera photo goes through the same crop step, read from the uri saved
                        // when the camera started.
                        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).start(this);
                        break;
                    case AppConstants.FLAG_SELECT_AUDIO:
                        // The upload name keeps the extension from the last '.' of the path:
                        // ".../a.mp3" gives "program_audio_<millis>.mp3". A path without a dot or
                        // a null path throws, and the outer catch shows the select-file message.
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        int ind = selectedPath.lastIndexOf(".");
                        String ext = selectedPath.substring(ind);
                        strImg = "program_audio_" + System.currentTimeMillis() + ext;
                        fileImage.setImageResource(R.drawable.audio_icon);
                        break;
                    case AppConstants.FLAG_SELECT_VIDEO:
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        int index = selectedPath.lastIndexOf(".");
                        String extension = selectedPath.substring(index);
                        strImg = "program_video_" + System.currentTimeMillis() + extension;
                        // The preview is a micro-size thumbnail made from the local video file.
                        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(selectedPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                        fileImage.setImageBitmap(thumb);
                        break;
                    case AppConstants.FLAG_SELECT_PDF:
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        int index1 = selectedPath.lastIndexOf(".");
                        String extension1 = selectedPath.substring(index1);
                        strImg = "program_pdf_" + System.currentTimeMillis() + extension1;
                        fileImage.setImageResource(R.drawable.pdf_icon);
                        break;
                    // The cropped image is shown from its Uri. The compressed copy becomes the
                    // upload whenever getCompressedFilePath returns a non-empty path; otherwise
                    // the path resolved from the crop Uri is used.
                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        String filePath = MethodUtils.getCompressedFilePath(this, resultUri);
                        try {
                            fileImage.setImageURI(resultUri);
                            selectedPath = new MethodUtils().getPath(this, resultUri);
                            strImg = "program_photo" + System.currentTimeMillis() + ".jpg" ;
                            if(!TextUtils.isEmpty(filePath)) {
                                selectedPath = filePath;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.select_file));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // BaseActivity sees every click first, before the view comparisons below.
        super.onClick(view);
        if (view.equals(submitButton)) {
            // The required fields are checked in order, and the first empty one stops the submit.
            // Email and website are optional.
            if (!AppValidation.validateInput(this, titleEdit, titleLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, titleEnglishEdit, titleEnglishLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, descriptionEdit, descriptionLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, dateEdit, dateLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, timeEdit, timeLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, addressEdit, addressLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, cityEdit, cityLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, contactEdit, contactLayout, getString(R.string.err_field_required))) {
                return;
            }
            // Position 0 is the placeholder entry, and an empty spinner gives a negative position.
            // Both count as no type chosen.
            if (fileTypeSpinner.getSelectedItemPosition() <= 0) {
                showToast(getString(R.string.select_file_type));
                return;
            }
            // Position 1 needs no attachment. Every other type needs a non-empty strImg, from a
            // pick or from the existing record.
            if (fileTypeSpinner.getSelectedItemPosition() == 1 || !TextUtils.isEmpty(strImg)) {
                ProgramResult event = programTabResult;
                // Program id 0 is sent when adding, and the record's id when editing.
                long eID = 0;
                if(event!=null){
                    eID = event.getProgram_id();
                }
                UserResult userResult = new MethodUtils().getUserDetail(this);
                // The spinner position itself is sent as the file type value, next to the
                // signed-in user's id.
                webAddProgram(
                        String.valueOf(eID),
                        String.valueOf(userResult.getUser_id()),
                        String.valueOf(fileTypeSpinner.getSelectedItemPosition()),
                        titleEdit.getText().toString(),
                        titleEnglishEdit.getText().toString(),
                        descriptionEdit.getText().toString(),
                        dateEdit.getText().toString(),
                        timeEdit.getText().toString(),
                        addressEdit.getText().toString(),
                        cityEdit.getText().toString(),
                        contactEdit.getText().toString(),
                        emailEdit.getText().toString() + "",
                        websiteEdit.getText().toString() + "",
                        strImg
                );
                return;
            }
            showToast(getString(R.string.select_file));
        } else if (view.equals(cancelButton)) {
            finish();
        } else if (view.equals(selectFileButton)) {
            // Each position from 2 to 5 opens the matching picker: image source dialog, audio,
            // video or PDF. Position 1 and the placeholder do nothing.
            if (fileTypeSpinner.getSelectedItemPosition() == 1) {
                // this type takes no attachment
            } else if (fileTypeSpinner.getSelectedItemPosition() == 2) {
                selectImage();
            } else if (fileTypeSpinner.getSelectedItemPosition() == 3) {
                new MethodUtils().selectAudio(this);
            } else if (fileTypeSpinner.getSelectedItemPosition() == 4) {
                new MethodUtils().selectVideo(this);
            } else if (fileTypeSpinner.getSelectedItemPosition() == 5) {
                new MethodUtils().selectPDF(this);
            }
        } else if (view.equals(dateEdit)) {
            // In add mode the picker always opens on today's date, not on the last pick. In edit
            // mode it opens on the stored or last picked values.
            if (programTabResult == null) {
                Calendar cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
            }
            new DatePickerDialog(this, dateSetListener, year, month, day).show();
        } else if (view.equals(timeEdit)) {
            if (programTabResult == null) {
                Calendar cal = Calendar.getInstance();
                min = cal.get(Calendar.MINUTE);
                hour = cal.get(Calendar.HOUR_OF_DAY);
            }
            // The final true shows the picker in 24-hour mode, which matches hour being
            // HOUR_OF_DAY.
            new TimePickerDialog(this, timeSetListener, hour, min, true).show();
        }
    }

    /**
     * Maps the watched view's id back to its field and layout pair, so one class can serve every
     * text field.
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
            int id = view.getId();
            TextInputLayout layout;
            EditText editText;
            switch (id) {
                case R.id.et_title_english:
                    editText = titleEnglishEdit;
                    layout = titleEnglishLayout;
                    break;
                case R.id.et_title:
                    editText = titleEdit;
                    layout = titleLayout;
                    break;
                case R.id.et_description:
                    editText = descriptionEdit;
                    layout = descriptionLayout;
                    break;
                case R.id.et_date:
                    editText = dateEdit;
                    layout = dateLayout;
                    break;
                case R.id.et_time:
                    editText = timeEdit;
                    layout = timeLayout;
                    break;
                case R.id.et_address:
                    editText = addressEdit;
                    layout = addressLayout;
                    break;
                case R.id.et_contact:
                    editText = contactEdit;
                    layout = contactLayout;
                    break;
                case R.id.et_city:
                    editText = cityEdit;
                    layout = cityLayout;
                    break;
                // Email, and website through the default case, return without checking, because
                // they are optional.
                case R.id.et_email:
                    return;
                default:
                    return;
            }
            // Shows or clears the required-field error for the edited field.
            AppValidation.validateInput(AddProgram.this, editText, layout, getString(R.string.err_field_required));
        }
    }

    /**
     * The position of the last selection event. Events of the same type keep the current file.
     * Every change of type drops the picked file, name and preview, so a file is never sent under
     * a different type.
     */
    int selectedPosition = -1;

    /**
     * Hides the attachment row for position 1, the type without a file, and shows it for every
     * other position.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            if (position == 1) {
                attachmentLayout.setVisibility(View.GONE);
            } else {
                attachmentLayout.setVisibility(View.VISIBLE);
            }
            // Dropping selectedPath, strImg and the preview together keeps onClick's strImg check
            // and the uploaded file in step.
            if (selectedPosition != -1 && selectedPosition != position) {
                selectedPath = null;
                strImg = "";
                fileImage.setImageResource(0);
            }
            selectedPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and up arrow are set again on every resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_programs));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
