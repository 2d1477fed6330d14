/*
 * Lets the user create a minority scheme entry, or edit one passed in the launching intent, and
 * submits it as a multipart request. On start it loads file types and categories from the server
 * and caches them with greenDAO, or falls back to that cache when offline; both spinners carry a
 * placeholder at index 0. The file-type spinner's position decides which picker btnSelectFile
 * opens, and pickers report back through onActivityResult. That method sets selectedPath, the file
 * to upload, and strImg, the name sent with it. onItemSelected clears that pair when the type
 * changes, guarded by firstSelection, and onClick validates the form before calling
 * webAddMinorityScheme.
 */
package com.elridor.app.activities.minority;

import android.app.Activity;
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
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.FileTypeResult;
import com.elridor.app.model.FileTypeResultDao;
import com.elridor.app.model.MinorityCategoryResult;
import com.elridor.app.model.MinorityCategoryResultDao;
import com.elridor.app.model.MinorityResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.MinorityCategoryResponse;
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

public class AddMinorityScheme extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.spinner_category)
    Spinner spinnerCategory;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layoutTitle;
    @Bind(R.id.et_title_english)
    EditText etTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layoutTitleEnglish;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.layout_description)
    TextInputLayout layoutDescription;
    @Bind(R.id.spinner_file_type)
    Spinner spinnerFileType;
    @Bind(R.id.iv_file)
    ImageView ivFile;
    @Bind(R.id.btn_select_file)
    ImageButton btnSelectFile;
    @Bind(R.id.lay_attachment)
    LinearLayout layAttachment;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Camera output location returned by MethodUtils.cameraIntent. It is saved in
     * onSaveInstanceState and restored in onCreate, so the crop step can still find the photo if
     * the activity is recreated while the camera app is open.
     */
    private Uri uri;
    /**
     * Attachment name sent as the attachment field. Empty means no file has been chosen, and
     * submit refuses that for every file-type position except 1. In edit mode it starts as the
     * stored file_url.
     */
    private String strImg = "";
    /**
     * Local path of a newly picked file; null means there is nothing new to upload, so the request
     * carries no file part.
     */
    private String selectedPath = null;
    private SpinnerAdapter<FileTypeResult> typeAdapter;
    private SpinnerAdapter<MinorityCategoryResult> catAdapter;
    /**
     * These lists back the spinner adapters directly, so filling them and then calling
     * notifyDataSetChanged redraws the spinners; once loaded, index 0 of each holds a placeholder.
     */
    private ArrayList<FileTypeResult> fileTypeResults = new ArrayList<>();
    private ArrayList<MinorityCategoryResult> minorityCategoryResults = new ArrayList<>();
    private FileTypeResultDao fileTypeResultDao;
    private MinorityCategoryResultDao minorityCategoryResultDao;
    /**
     * Entry being edited, taken from the intent extras. Null means a new entry, which is submitted
     * with id 0.
     */
    private MinorityResult minorityTabResult;
    /**
     * True while the next file-type selection event should keep the current attachment instead of
     * clearing it; onItemSelected reads it and setDetail resets it.
     */
    boolean firstSelection = true;


    /**
     * Opens the camera only when external storage is present. The returned uri is where the photo
     * is written, and the crop step needs it later.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            uri = new MethodUtils().cameraIntent(AddMinorityScheme.this);
        } else showToast(getString(R.string.no_memory_card));
    }

    /**
     * The adapters are attached while the lists are still empty, so later fills only need
     * notifyDataSetChanged. initDao must run before webGetMinorityTypesAndCategories, because both
     * the response handler and the offline fallback use the DAOs.
     */
    private void init() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            minorityTabResult = (MinorityResult) mBundle.getSerializable("MinorityTabResult");
        }
        catAdapter = new SpinnerAdapter<>(AddMinorityScheme.this, minorityCategoryResults);
        spinnerCategory.setAdapter(catAdapter);
        typeAdapter = new SpinnerAdapter<>(AddMinorityScheme.this, fileTypeResults);
        spinnerFileType.setAdapter(typeAdapter);

        etTitle.addTextChangedListener(new MyTextWatcher(etTitle));
        etTitleEnglish.addTextChangedListener(new MyTextWatcher(etTitleEnglish));
        etDescription.addTextChangedListener(new MyTextWatcher(etDescription));

        btnSelectFile.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        setInputScroll(R.id.et_description);
        spinnerCategory.setOnItemSelectedListener(this);
        spinnerFileType.setOnItemSelectedListener(this);
        initDao();
        webGetMinorityTypesAndCategories();

    }

    /**
     * Both DAOs come from the session held by MyApp.
     */
    private void initDao() {
        DaoSession daoSession = ((MyApp) getApplication()).getDaoSession();
        fileTypeResultDao = daoSession.getFileTypeResultDao();
        minorityCategoryResultDao = daoSession.getMinorityCategoryResultDao();
    }

    /**
     * Fills the spinners from the local cache. File types are used as cached, and after an online
     * load that cache already includes the placeholder. Categories are cached without one, so a
     * placeholder with id 0 is prepended here. An empty category cache shows the connection
     * message instead.
     */
    private void offlineOperation() {
        List<FileTypeResult> results = fileTypeResultDao.queryBuilder().orderAsc(FileTypeResultDao.Properties.File_type_id).list();
        if (!results.isEmpty()) {
            fileTypeResults.clear();
            fileTypeResults.addAll(new ArrayList<>(results));
            typeAdapter.notifyDataSetChanged();
        }
        List<MinorityCategoryResult> result = minorityCategoryResultDao.queryBuilder().orderAsc(MinorityCategoryResultDao.Properties.Minority_category_id).list();
        if (!result.isEmpty()) {
            minorityCategoryResults.clear();
            minorityCategoryResults.add(new MinorityCategoryResult(0, "केटेगरी चुनें"));
            minorityCategoryResults.addAll(new ArrayList<>(result));
            catAdapter.notifyDataSetChanged();
        } else showToast(getString(R.string.v_internet_connection));
        // Edit mode is filled in here only when cached file types exist, after both lists are filled.
        if (minorityTabResult != null && !results.isEmpty())
            setDetail();
    }

    /**
     * Offers camera, gallery or cancel. The tapped row is matched by its text against the string
     * resources, so the array entries must equal those strings exactly.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddMinorityScheme.this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on every row tap, including cancel, but its result
                // only gates the camera and gallery choices.
                boolean result = SelectImageUtility.checkPermission(AddMinorityScheme.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result)
                        new MethodUtils().galleryIntent(AddMinorityScheme.this);
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Copies the edited entry into the form. Each spinner moves to the entry with the matching id
     * and keeps its current position if none matches. strImg takes the stored file name, so an
     * unchanged attachment is resent by name with no file part.
     */
    private void setDetail() {
        int catId = minorityTabResult.getMinority_category_id();
        for (int i = 0; i < minorityCategoryResults.size(); i++) {
            if (minorityCategoryResults.get(i).getMinority_category_id() == catId) {
                spinnerCategory.setSelection(i);
                break;
            }
        }
        int typeId = minorityTabResult.getFile_type_id();
        for (int i = 0; i < fileTypeResults.size(); i++) {
            if (fileTypeResults.get(i).getFile_type_id() == typeId) {
                spinnerFileType.setSelection(i);
                firstSelection = true; // the selection event this raises keeps the stored attachment
                break;
            }
        }
        etTitle.setText(minorityTabResult.getTitle());
        etTitleEnglish.setText(minorityTabResult.getTitle_english());
        etDescription.setText(minorityTabResult.getDescription());
        strImg = minorityTabResult.getFile_url();
        // The preview depends on the file type: text hides the attachment row, images load from
        // the server's image folder, video builds a thumbnail from its URL, and audio and PDF show
        // fixed icons. Any failure, including the thumbnail fetch, is printed and skipped, so the
        // form still opens without a preview.
        try {
            if (minorityTabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                layAttachment.setVisibility(View.GONE);
            } else if (minorityTabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                Picasso.with(this).load(Uri.parse("http://files.example/Webservices/Images/" + minorityTabResult.getFile_url())).into(ivFile);
            } else if (minorityTabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                ivFile.setImageResource(R.drawable.audio_icon);
            } else if (minorityTabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                ivFile.setImageBitmap(MethodUtils.getTThumbnailFromUrl(this, "http://files.example/Webservices/Videos/" + minorityTabResult.getFile_url()));
            } else if (minorityTabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                ivFile.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Sends the entry as text parts plus an optional file. minority_id is "0" for a new entry or
     * the edited entry's id, so the same call serves both add and update. The request is queued
     * asynchronously, and the progress dialog is dismissed in both callbacks and in the catch.
     */
    private void webAddMinorityScheme(String minority_id, String user_id, String category_id, String type_id, String title, String title_english,
                                      String description, String attachment) {
        if (!AppValidation.isInternetAvaillable(AddMinorityScheme.this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        MultipartBody.Part fileToUpload = null;
        // Only a newly picked file is uploaded, under the part name uploaded_file. In edit mode
        // with the stored attachment kept, selectedPath is null and the server gets only the name
        // in the attachment field.
        if (selectedPath != null) {
            File file = new File(selectedPath);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fileToUpload = MultipartBody.Part.createFormData("uploaded_file", file.getName(), mFile);
        }
        try {
            Call<CommonResponse> call = MyApp.getRestClient().getWebService()
                    .addMinorityScheme(getRequestBody("add_minority_scheme"), getRequestBody(getSect(AddMinorityScheme.this))
                            , getRequestBody(minority_id), getRequestBody(user_id), getRequestBody(category_id), getRequestBody(type_id)
                            , getRequestBody(title), getRequestBody(title_english), getRequestBody(description), getRequestBody(attachment)
                            , fileToUpload);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse checkModel = response.body();
                    // A response with no body dismisses the progress dialog and shows the HTTP
                    // status.
                    if (checkModel == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // On success, the list screen is started with CLEAR_TOP, which drops
                    // activities above it, and this screen finishes. Otherwise the server's
                    // message appears in an alert and the form stays filled.
                    if (checkModel.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddMinorityScheme.this, MinorityActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else showAlert(AddMinorityScheme.this, checkModel.getMessage(), false);

                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // If building the call throws, the dialog is closed and the message shown, so the user
            // can try again.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Loads both lists from the server. It falls back to the cache via offlineOperation when there
     * is no connection, when the call fails, or when building the call throws. The lists are
     * appended to, not cleared, which relies on this running only from init while they are still
     * empty.
     */
    private void webGetMinorityTypesAndCategories() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            Call<MinorityCategoryResponse> call = MyApp.getRestClient().getWebService().getMinorityTypeAndCategory("get_minority_file_types_and_categories", getSect(this));
            call.enqueue(new Callback<MinorityCategoryResponse>() {
                @Override
                public void onResponse(Call<MinorityCategoryResponse> call, Response<MinorityCategoryResponse> response) {
                    dismissProgress();
                    MinorityCategoryResponse minorityCategoryResponse = response.body();
                    // A missing body, or an isSuccess other than "true", leaves both lists empty
                    // without any message.
                    if (minorityCategoryResponse == null)
                        return;
                    if (minorityCategoryResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // A placeholder goes in at index 0, ahead of the server entries. Submit
                        // rejects position 0, and the file-type placeholder is cached together
                        // with those entries.
                        FileTypeResult result = new FileTypeResult();
                        result.setFile_type(getString(R.string.select_file_type));
                        fileTypeResults.add(result);
                        // The cache is replaced only when the server sends at least one entry, so
                        // an empty server list keeps the old cache. For example, with two server
                        // types A and B the list becomes [placeholder, A, B], and all three are
                        // stored.
                        if (!minorityCategoryResponse.getFileTypeList().isEmpty()) {
                            fileTypeResults.addAll(minorityCategoryResponse.getFileTypeList());
                            fileTypeResultDao.deleteAll();
                            fileTypeResultDao.insertOrReplaceInTx(fileTypeResults);
                        }
                        MinorityCategoryResult categoryResult = new MinorityCategoryResult();
                        categoryResult.setMinority_category_name("केटेगरी चुनें");
                        minorityCategoryResults.add(categoryResult);
                        if (!minorityCategoryResponse.getMinorityCategoryList().isEmpty()) {
                            minorityCategoryResults.addAll(minorityCategoryResponse.getMinorityCategoryList());
                            minorityCategoryResultDao.deleteAll();
                            // Cached without the placeholder, as MinorityActivity caches them.
                            minorityCategoryResultDao.insertOrReplaceInTx(minorityCategoryResponse.getMinorityCategoryList());
                        }
                        typeAdapter.notifyDataSetChanged();
                        catAdapter.notifyDataSetChanged();
                        // Edit mode is filled in only after both lists and adapters are updated,
                        // because setDetail finds the spinner positions by searching these lists.
                        if (minorityTabResult != null)
                            setDetail();
                    }
                }

                @Override
                public void onFailure(Call<MinorityCategoryResponse> call, Throwable t) {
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
    }

    /**
     * Each picker reports here. Gallery and camera images first go to the crop screen, whose
     * result comes back later under CROP_IMAGE_ACTIVITY_REQUEST_CODE. Audio, video and PDF set the
     * path and name directly. Results other than RESULT_OK are ignored, leaving any earlier
     * attachment in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                    try {
                        CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(AddMinorityScheme.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                    try {
                        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case AppConstants.FLAG_SELECT_AUDIO:
                    try {
                        selectedPath = new MethodUtils().getPath(AddMinorityScheme.this, data.getData());
                        // The generated name keeps the picked file's extension: a path ending in
                        // song.mp3 at time 12345 gives minority_audio_12345.mp3. A path with no
                        // dot makes substring throw, and the exception is caught and printed.
                        int indexForExt = selectedPath.lastIndexOf(".");
                        String ext = selectedPath.substring(indexForExt);
                        strImg = "minority_audio_" + System.currentTimeMillis() + ext;
                        ivFile.setImageResource(R.drawable.audio_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case AppConstants.FLAG_SELECT_VIDEO:
                    try {

                        selectedPath = new MethodUtils().getPath(AddMinorityScheme.this, data.getData());
                        int indexForExt1 = selectedPath.lastIndexOf(".");
                        String ext1 = selectedPath.substring(indexForExt1);
                        strImg = "minority_video_" + System.currentTimeMillis() + ext1;
                        // MICRO_KIND asks for a small thumbnail frame from the local video, used
                        // only as the preview.
                        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(selectedPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                        ivFile.setImageBitmap(thumb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case AppConstants.FLAG_SELECT_PDF:
                    try {
                        selectedPath = new MethodUtils().getPath(AddMinorityScheme.this, data.getData());
                        int indexForExt2 = selectedPath.lastIndexOf(".");
                        String ext2 = selectedPath.substring(indexForExt2);
                        strImg = "minority_pdf_" + System.currentTimeMillis() + ext2;
                        ivFile.setImageResource(R.drawable.pdf_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The cropped image is shown from its uri. The compressed copy is uploaded when
                // getCompressedFilePath returns a non-empty path; otherwise the path resolved from
                // the crop uri is used. The name ends in .jpg with no underscore before the time,
                // e.g. minority_photo12345.jpg.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        String imagePath = MethodUtils.getCompressedFilePath(AddMinorityScheme.this, resultUri);
                        try {
                            ivFile.setImageURI(resultUri);
                            selectedPath = new MethodUtils().getPath(AddMinorityScheme.this, resultUri);
                            strImg = "minority_photo" + System.currentTimeMillis() + ".jpg";
                            selectedPath = TextUtils.isEmpty(imagePath) ? selectedPath : imagePath;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * Submit checks, in order, the category, the three text fields, the file type and then the
     * attachment, and stops at the first failure. File-type position 1 is handled as a type
     * without a file: it needs no attachment and the select button ignores it. Positions 2 to 5
     * open the image, audio, video and PDF pickers, so these positions rely on the server's types
     * arriving in that order after the placeholder.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(btnSubmit)) {
            if (spinnerCategory.getSelectedItemPosition() <= 0) {
                showToast("कृप्या केटेगरी चुनें");
                return;
            }
            if (!AppValidation.validateInput(AddMinorityScheme.this, etTitle, layoutTitle, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(AddMinorityScheme.this, etTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(AddMinorityScheme.this, etDescription, layoutDescription, getString(R.string.err_field_required)))
                return;
            if (spinnerFileType.getSelectedItemPosition() <= 0) {
                showToast(getString(R.string.select_file_type));
                return;
            }
            if (spinnerFileType.getSelectedItemPosition() != 1) {
                if (TextUtils.isEmpty(strImg)) {
                    showToast(getString(R.string.select_file));
                    return;
                }
            }
            long id = 0;
            if (minorityTabResult != null)
                id = minorityTabResult.getMinority_id();
            UserResult userResult = new MethodUtils().getUserDetail(AddMinorityScheme.this);
            // The ids of the selected category and file type entries are sent.
            webAddMinorityScheme(String.valueOf(id), String.valueOf(userResult.getUser_id()),
                    String.valueOf(minorityCategoryResults.get(spinnerCategory.getSelectedItemPosition()).getMinority_category_id()),
                    String.valueOf(fileTypeResults.get(spinnerFileType.getSelectedItemPosition()).getFile_type_id()),
                    etTitle.getText().toString(), etTitleEnglish.getText().toString(),
                    etDescription.getText().toString(), strImg);
        } else if (v.equals(btnCancel)) {
            finish();
        } else if (v.equals(btnSelectFile)) {
            if (spinnerFileType.getSelectedItemPosition() == 1) {
                return;
            } else if (spinnerFileType.getSelectedItemPosition() == 2) {
                selectImage();
            } else if (spinnerFileType.getSelectedItemPosition() == 3) {
                new MethodUtils().selectAudio(AddMinorityScheme.this);
            } else if (spinnerFileType.getSelectedItemPosition() == 4) {
                new MethodUtils().selectVideo(AddMinorityScheme.this);
            } else if (spinnerFileType.getSelectedItemPosition() == 5) {
                new MethodUtils().selectPDF(AddMinorityScheme.this);
            }
        }
    }

    /**
     * The camera uri is restored before anything else, and the views are bound before init uses
     * them; only then is the data loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            uri = savedInstanceState.getParcelable("uri");
        setContentView(R.layout.activity_add_minority_scheme);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    /**
     * Both spinners report here, but only file-type changes do anything. Position 1 hides the
     * attachment row. Any event after the first clears the chosen file, its name and the preview.
     * For example, in edit mode with a stored image, switching to audio empties strImg, so submit
     * then asks for a file.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_file_type:
                if (position == 1) {
                    layAttachment.setVisibility(View.GONE);
                } else {
                    layAttachment.setVisibility(View.VISIBLE);
                }
                // The first selection comes from setting up the spinner and keeps the current attachment
                if (!firstSelection) {
                    selectedPath = null;
                    strImg = "";
                    ivFile.setImageResource(0);
                } else {
                    firstSelection = false;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The up button closes the screen with a slide animation; other items go to the base class.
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
     * Keeps any pending camera uri across recreation so that onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uri", uri);
    }

    /**
     * The action bar title and up navigation are applied again on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_minority));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

        }
    }

    /**
     * Revalidates its field after every edit, so the required-field error on the matching
     * TextInputLayout updates as the user types. The view it was built with selects the field by
     * id; a view with any other id does nothing.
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
                    AppValidation.validateInput(AddMinorityScheme.this, etTitle, layoutTitle, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddMinorityScheme.this, etTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddMinorityScheme.this, etDescription, layoutDescription, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
