/*
 * Shows a form for creating or editing a notification: two titles, a description, a file type
 * picked from a spinner and an optional attachment. init reads an optional NotificationResult from
 * the intent, wires listeners and fetches the file types from the web service. If there is no
 * connection or the call fails, it falls back to a local database cache; once the types are in the
 * list, setDetail fills the form for editing. Attachments chosen through the picker come back in
 * onActivityResult, which sets selectedPath to the local file and strImg to a generated upload
 * name. Submit validates the form and sends everything in one multipart request through
 * webAddNotification.
 */
package com.elridor.app.activities.notification;

import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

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
import com.elridor.app.model.NotificationResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.FileTypeResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNotification extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.et_title)
    EditText eTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layTitle;
    @Bind(R.id.et_title_english)
    EditText eTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layTitleEnglish;
    @Bind(R.id.et_description)
    EditText eDescription;
    @Bind(R.id.layout_description)
    TextInputLayout layDescription;
    @Bind(R.id.spinner_file_type)
    Spinner sFileType;
    @Bind(R.id.iv_file)
    ImageView ivImage;
    @Bind(R.id.btn_select_file)
    ImageButton ivFileType;
    /**
     * Target uri of the camera capture. onActivityResult passes it to the cropper when the camera
     * returns, so it is saved and restored across activity recreation.
     */
    private Uri uri;
    @Bind(R.id.lay_attachment)
    LinearLayout layAttachment;
    @Bind(R.id.btn_cancel)
    Button bCancel;
    @Bind(R.id.btn_submit)
    Button bSubmit;

    /**
     * Backing list shared with typeAdapter. A successful fetch puts a placeholder entry at index
     * 0. onClick and onItemSelected work purely by spinner position within this list.
     */
    private ArrayList<FileTypeResult> fileTypeResults = new ArrayList<>();
    private SpinnerAdapter<FileTypeResult> typeAdapter;
    /**
     * strImg is the file name sent to the server; empty means nothing was picked, and when editing
     * it starts as the stored photo name. selectedPath is the local file to upload, and it stays
     * null until something new is picked.
     */
    private String strImg = "", selectedPath = null;
    /**
     * Set only when the launching intent carries extras. A non-null value puts the screen in edit
     * mode: it supplies the id sent on submit and the values setDetail shows.
     */
    private NotificationResult notificationResult;
    private FileTypeResultDao fileTypeResultDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notification);
        ButterKnife.bind(this);
        // Restores the camera uri if the activity was recreated while the camera app was in front.
        // Without it, uri would be null when the FLAG_SELECT_IMAGE_CAMERA result arrives.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");

        // initializing
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }

    /**
     * Starts a capture only when external storage is present. The uri that MethodUtils returns is
     * kept so the camera result can later be handed to the cropper.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            MethodUtils methodUtils = new MethodUtils();
            uri = methodUtils.cameraIntent(this);
        } else
            showToast(getString(R.string.no_memory_card));
    }

    private void init() {
        // check bundle
        Bundle bundle = getIntent().getExtras();
        // If extras exist but lack the "NotificationResult" key, the cast yields null and the
        // screen behaves as add mode.
        if (bundle != null) {
            notificationResult = new NotificationResult();
            notificationResult = (NotificationResult) bundle.getSerializable("NotificationResult");
        }

        // The adapter holds the same list object, so later addAll calls plus notifyDataSetChanged
        // refresh the spinner without creating a new adapter.
        typeAdapter = new SpinnerAdapter<>(this, fileTypeResults);
        sFileType.setAdapter(typeAdapter);

        // set text watcher to edited text
        eTitle.addTextChangedListener(new MyTextWatcher(eTitle));
        eTitleEnglish.addTextChangedListener(new MyTextWatcher(eTitleEnglish));
        eDescription.addTextChangedListener(new MyTextWatcher(eDescription));

        // The activity itself handles clicks. onClick tells the three buttons apart by comparing
        // the clicked view.
        ivFileType.setOnClickListener(this);
        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);

        setInputScroll(R.id.et_description);
        sFileType.setOnItemSelectedListener(this);
        // initDao has to run before webGetFileTypes, because both the success path and every
        // fallback path use fileTypeResultDao.
        initDao();
        webGetFileTypes();
    }

    private void initDao() {
        fileTypeResultDao = ((MyApp) getApplication()).getDaoSession().getFileTypeResultDao();
    }

    /**
     * Fills the spinner from the cached types, ordered by File_type_id ascending. If the cache is
     * empty it only shows the no-connection toast, and the form is left with no types and, when
     * editing, no details.
     */
    private void offlineOperation() {
        List<FileTypeResult> cachedFileTypes = fileTypeResultDao.queryBuilder().orderAsc(FileTypeResultDao.Properties.File_type_id).list();
        if (!cachedFileTypes.isEmpty()) {
            fileTypeResults.addAll(cachedFileTypes);
            typeAdapter.notifyDataSetChanged();
            if (notificationResult != null)
                setDetail();
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Each dialog option is identified by comparing its text with string resources, so the array
     * entries must match those strings exactly. Permission is checked on every tap, and the camera
     * or gallery is opened only when checkPermission returns true.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        // Calling the default Builder for the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Setting the Icon on the Alert box
        builder.setIcon(R.drawable.alert_logo);
        // Setting the title top display on the Alert Box
        builder.setTitle(getString(R.string.prompt_select_photo));
        // Creating the items to be displayed and setting up a listener for every item
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = SelectImageUtility.checkPermission(AddNotification.this);

                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result) {
                        MethodUtils methodUtils = new MethodUtils();
                        methodUtils.galleryIntent(AddNotification.this);
                    }
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        // Display the Alert Box
        builder.show();
    }

    // Set Detail to views
    private void setDetail() {

        // For File Type
        int file_type_id = notificationResult.getNotification_type();
        // Selects the first spinner entry whose file_type_id equals the notification's type. If
        // none matches, the selection stays unchanged.
        for (int i = 0; i < fileTypeResults.size(); i++) {
            if (fileTypeResults.get(i).getFile_type_id() == file_type_id) {
                sFileType.setSelection(i);
                break;
            }
        }

        eTitle.setText(notificationResult.getTitle());
        eTitleEnglish.setText(notificationResult.getTitle_english());
        eDescription.setText(notificationResult.getDescription());
        // Seeds strImg with the stored photo name. This lets submit pass the "select file" check
        // without a new pick, and the same name is sent back.
        strImg = notificationResult.getPhoto();

        // Preview failures, including a Throwable from loading a video thumbnail, are only
        // printed. This keeps the button relabelled to update even when the preview fails.
        try {
            if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_TEXT) {
                layAttachment.setVisibility(View.GONE);
            } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_IMAGE) {
                // Image notifications load the stored file from the server's Images path, named by
                // the photo field.
                Picasso.with(AddNotification.this)
                        .load(Uri.parse("http://media-host.example/api/Webservices/" +
                                "Images/" + notificationResult.getPhoto()))
                        .into(ivImage);
            } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_AUDIO) {
                ivImage.setImageResource(R.drawable.audio_icon);

            } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_VIDEO) {
                // Video notifications take a thumbnail from the stored file under the server's
                // Videos path.
                Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(this, "http://media-host.example/api/Webservices/" +
                        "Videos/" + notificationResult.getPhoto());
                ivImage.setImageBitmap(bitmap);

            } else if (notificationResult.getNotification_type() == AppConstants.FILE_TYPE_PDF) {
                ivImage.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        bSubmit.setText(getString(R.string.action_update));
    }

    // Web service to Add Notification
    private void webAddNotification(String notification_id, String user_id, String file_type_id,
                                    String title, String title_english, String description, String photo) {
        // All parameters arrive as strings and are wrapped with getRequestBody. When there is no
        // connection it shows a toast and sends nothing.
        if (AppValidation.isInternetAvaillable(this)) {
            showProgress();
            MultipartBody.Part file = null;
            // A file part named "uploaded_file" is attached only when something new was picked.
            // Otherwise the file argument is null while photo still carries strImg.
            if (selectedPath != null) {
                File sourceFile = new File(selectedPath);
                // ============ For retrofit multipart ============
                file = MultipartBody.Part.createFormData("uploaded_file", sourceFile.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), sourceFile));
            }

            try {
                Call<CommonResponse> commonResponseCall = MyApp.getRestClient().getWebService()
                        .addNotification(getRequestBody("add_notification"),
                                getRequestBody(getSect(this)),
                                getRequestBody(notification_id),
                                getRequestBody(user_id),
                                getRequestBody(file_type_id),
                                getRequestBody(title),
                                getRequestBody(title_english),
                                getRequestBody(description),
                                getRequestBody(photo),
                                file);

                // Runs asynchronously. Every callback path and the catch below dismiss the
                // progress that showProgress opened.
                commonResponseCall.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        dismissProgress();
                        CommonResponse webResponse = response.body();
                        // Retrofit gives a null body for unsuccessful responses; the progress is
                        // already dismissed and the HTTP status is shown.
                        if (webResponse == null) {
                            showError("" + response.code() + " " + response.message());
                            return;
                        }

                        // The success flag is a string compared without regard to case, so "TRUE"
                        // or "true" both count. Any other value shows the server's message in an
                        // alert.
                        if (webResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing NotificationActivity
                            // and drops activities above it, instead of stacking a new copy. This
                            // screen then finishes itself.
                            startActivity(new Intent(AddNotification.this, NotificationActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                            showToast(getString(R.string.detail_saved));
                        } else {
                            showAlert(AddNotification.this, webResponse.getMessage(), false);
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
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    // Web service to get file type List
    private void webGetFileTypes() {
        // Without a connection, it skips the request and goes straight to the cache.
        if (AppValidation.isInternetAvaillable(this)) {
            showProgress();
            try {
                Call<FileTypeResponse> fileTypeResponseCall = MyApp.getRestClient().getWebService()
                        .getFileTypes("get_file_type_list");

                fileTypeResponseCall.enqueue(new Callback<FileTypeResponse>() {
                    @Override
                    public void onResponse(Call<FileTypeResponse> call, Response<FileTypeResponse> response) {
                        dismissProgress();
                        FileTypeResponse webResponse = response.body();
                        // A null body only dismisses the progress. The list stays empty and
                        // nothing is shown.
                        if (webResponse == null)
                            return;

                        if (webResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            // add select file type to top first
                            FileTypeResult result = new FileTypeResult();
                            result.setFile_type(getString(R.string.select_file_type));
                            fileTypeResults.add(result);

                            if (!webResponse.getFileTypeList().isEmpty()) {
                                fileTypeResults.addAll(webResponse.getFileTypeList());

                                // Store file type list to local database
                                fileTypeResultDao.deleteAll();
                                fileTypeResultDao.insertOrReplaceInTx(fileTypeResults);
                            }
                            typeAdapter.notifyDataSetChanged();

                            // Detail filling waits until the types are loaded, so setDetail can
                            // find the matching spinner entry.
                            if (notificationResult != null)
                                setDetail();
                        }
                    }

                    @Override
                    public void onFailure(Call<FileTypeResponse> call, Throwable t) {
                        // On a failed call it tries the cache, then still reports the error.
                        dismissProgress();
                        offlineOperation();
                        showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                offlineOperation();
                showError("" + e.getMessage());
            }
        } else
            offlineOperation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Cancelled or failed picks are ignored, so the current selectedPath and strImg stay in
        // effect.
        if (resultCode == RESULT_OK) {
            CropImage.ActivityBuilder cropImage;
            try {
                switch (requestCode) {
                    // Gallery and camera images are not used directly. They go through the
                    // cropper, and the CROP_IMAGE_ACTIVITY_REQUEST_CODE case records the result.
                    case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                        cropImage = CropImage.activity(result.getData()).setGuidelines(CropImageView.Guidelines.ON);
                        cropImage.start(this);
                        break;

                    case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                        cropImage = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON);
                        cropImage.start(this);
                        break;

                    case AppConstants.FLAG_SELECT_AUDIO:
                        try {
                            selectedPath = new MethodUtils().getPath(this, result.getData());
                            // The extension is taken from the last dot in the path. For example,
                            // "/sdcard/Music/song.mp3" gives ".mp3", so strImg becomes
                            // "notification_audio_<millis>.mp3". A path with no dot makes
                            // substring(-1) throw; that is caught, and selectedPath is left set
                            // while strImg is left as it was.
                            String extension = selectedPath.substring(selectedPath.lastIndexOf("."));
                            strImg = "notification_audio_" + System.currentTimeMillis() + extension;

                            ivImage.setImageResource(R.drawable.audio_icon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case AppConstants.FLAG_SELECT_VIDEO:
                        try {
                            selectedPath = new MethodUtils().getPath(this, result.getData());
                            // Same extension rule as audio. The preview is a micro thumbnail made
                            // from the local video file.
                            String extension = selectedPath.substring(selectedPath.lastIndexOf("."));
                            strImg = "notification_video_" + System.currentTimeMillis() + extension;

                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(selectedPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                            ivImage.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case AppConstants.FLAG_SELECT_PDF:
                        try {
                            selectedPath = new MethodUtils().getPath(this, result.getData());
                            // Same extension rule as audio, with a fixed PDF icon as the preview.
                            String extension = selectedPath.substring(selectedPath.lastIndexOf("."));
                            strImg = "notification_pdf_" + System.currentTimeMillis() + extension;
                            ivImage.setImageResource(R.drawable.pdf_icon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // The cropped image is shown from its uri. The compressed copy is uploaded
                    // when getCompressedFilePath returns a non-empty path; otherwise the path
                    // resolved from the crop uri is used. Photo upload names always end in ".jpg".
                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult activityResult = CropImage.getActivityResult(result);
                        Uri resultUri = activityResult.getUri();
                        String compressFilePath = MethodUtils.getCompressedFilePath(this, resultUri);
                        try {
                            ivImage.setImageURI(resultUri);

                            selectedPath = new MethodUtils().getPath(this, resultUri);
                            strImg = "notification_photo" + System.currentTimeMillis() + ".jpg";
                            if (!TextUtils.isEmpty(compressFilePath))
                                selectedPath = compressFilePath;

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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(bSubmit)) {
            // The checks run in order and stop at the first failure. The empty branches rely on
            // validateInput to show the field error. Only spinner positions 1 and 2 may be
            // submitted, and position 2 also needs a picked file or a stored photo name in strImg.
            if (!AppValidation.validateInput(this, eTitle, layTitle, getString(R.string.err_field_required))) {
            } else if (!AppValidation.validateInput(this, eTitleEnglish, layTitleEnglish, getString(R.string.err_field_required))) {
            } else if (!AppValidation.validateInput(this, eDescription, layDescription, getString(R.string.err_field_required))) {
            } else if (sFileType.getSelectedItemPosition() <= 0)
                showToast(getString(R.string.select_file_type));
            else if (sFileType.getSelectedItemPosition() > 2)
                showToast("You can send only text or image type notification.");
            else if (sFileType.getSelectedItemPosition() != 1 && TextUtils.isEmpty(strImg))
                showToast(getString(R.string.select_file));
            else {
                // Sent as 0 when no NotificationResult was passed in, otherwise as the edited
                // notification's id.
                long notification_id = 0;
                if (notificationResult != null)
                    notification_id = notificationResult.getNotification_id();

                // Get Current User
                MethodUtils methodUtils = new MethodUtils();
                UserResult userResult = methodUtils.getUserDetail(this);

                // The file type is sent as the spinner position (1 or 2 here), not as the entry's
                // file_type_id.
                webAddNotification(String.valueOf(notification_id),
                        String.valueOf(userResult.getUser_id()),
                        String.valueOf(sFileType.getSelectedItemPosition()),
                        eTitle.getText().toString(),
                        eTitleEnglish.getText().toString(),
                        eDescription.getText().toString(),
                        strImg);
            }
        } else if (v.equals(bCancel)) {
            finish();
        } else if (v.equals(ivFileType)) {
            // Opens the picker that matches the spinner position: 2 for images, 3 for audio, 4 for
            // video, 5 for PDF. Positions 0 and 1 do nothing.
            if (sFileType.getSelectedItemPosition() != 1)
                if (sFileType.getSelectedItemPosition() == 2)
                    selectImage();
                else if (sFileType.getSelectedItemPosition() == 3)
                    new MethodUtils().selectAudio(this);
                else if (sFileType.getSelectedItemPosition() == 4)
                    new MethodUtils().selectVideo(this);
                else if (sFileType.getSelectedItemPosition() == 5)
                    new MethodUtils().selectPDF(this);
        }
    }

    /**
     * Makes the first selection callback leave the attachment state alone, so a photo name loaded
     * by setDetail survives. Every later change of type clears the picked file, its upload name
     * and the preview.
     */
    boolean firstSelection = true;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Position 1 needs no attachment, so its picker row is hidden; every other position,
            // including the placeholder, shows it.
            if (position == 1)
                layAttachment.setVisibility(View.GONE);
            else
                layAttachment.setVisibility(View.VISIBLE);

            if (!firstSelection) {
                selectedPath = null;
                strImg = "";
                ivImage.setImageResource(0);
            } else
                firstSelection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes the screen with the slide animation instead of the default
            // transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // =============================================================================================
    // ======================== For set action bar and overriding method by own ====================
    // =============================================================================================
    @Override
    protected void onResume() {
        super.onResume();
        // The action bar is set on every resume, and skipped when the theme provides none.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_notification));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    // Validates the input fields as the user types
    private class MyTextWatcher implements TextWatcher {

        /**
         * The single field this watcher was created for. Its id picks which field and layout
         * afterTextChanged revalidates.
         */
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
        public void afterTextChanged(Editable editable) {
            // Revalidates the edited field after each change, so the required-field error appears
            // or clears while typing. An id not listed here does nothing.
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddNotification.this, eTitle, layTitle, getString(R.string.err_field_required));
                    break;

                case R.id.et_title_english:
                    AppValidation.validateInput(AddNotification.this, eTitleEnglish, layTitleEnglish, getString(R.string.err_field_required));
                    break;

                case R.id.et_description:
                    AppValidation.validateInput(AddNotification.this, eDescription, layDescription, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
