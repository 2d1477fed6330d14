/*
 * Activity where a user writes a pathshala post, or edits an existing one passed in through the
 * intent, with a title, an English title, a description, a file type and an optional attachment.
 * On creation it binds the views, fills the file type spinner from the web service, falls back to
 * the greenDAO cache when that fails, and in edit mode fills the form once the list is in. The
 * spinner position decides which picker the select button opens. onActivityResult records the
 * picked file's local path in selectedPath and a generated upload name in strImg, and
 * onItemSelected clears those fields again when the type changes. Submit validates the form and
 * sends everything as a multipart request, then returns to PathshalaActivity on success.
 */
package com.elridor.app.activities.pathshala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import com.elridor.app.model.PathshalaQueResult;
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

public class AddPathshalaPost extends BaseActivity implements
        AdapterView.OnItemSelectedListener {

    /**
     * Request codes passed to startActivityForResult by the pickers. onActivityResult switches on
     * them to decide how to read the returned data.
     */
    private final int IMAGE_CAMERA = 200, IMAGE_GALLERY = 201,
            AUDIO = 300, VIDEO = 400, PDF = 500;
    /**
     * These fields are assigned by the generated ViewBinder during ButterKnife.bind in onCreate,
     * so they are null before that call.
     */
    @Bind(R.id.et_title)
    EditText titleEditText;
    @Bind(R.id.et_title_english)
    EditText titleEnglishEditText;
    @Bind(R.id.et_description)
    EditText descriptionEditText;
    @Bind(R.id.spinner_file_type)
    Spinner fileTypeSpinner;
    @Bind(R.id.iv_file)
    ImageView previewImageView;
    @Bind(R.id.btn_select_file)
    ImageButton selectFileButton;
    @Bind(R.id.lay_attachment)
    LinearLayout attachmentLayout;
    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;
    @Bind(R.id.layout_title_english)
    TextInputLayout titleEnglishLayout;
    @Bind(R.id.layout_description)
    TextInputLayout descriptionLayout;

    /**
     * Backing list of the spinner adapter, filled in place and followed by notifyDataSetChanged so
     * the adapter sees the change. After a successful web load, index 0 holds a placeholder entry
     * that only carries the prompt text.
     */
    private ArrayList<FileTypeResult> fileTypeResults = new ArrayList<>();
    private SpinnerAdapter<FileTypeResult> typeAdapter;
    /**
     * Output Uri for the camera photo. It is saved in onSaveInstanceState and restored in
     * onCreate, so it is still set when the result arrives after the activity was recreated.
     */
    private Uri uri;
    private FileTypeResultDao fileTypeResultDao;
    /**
     * Read from the intent extras and sent unchanged as the question type. It stays 0 when there
     * are no extras.
     */
    private int que_type;
    /**
     * Non-null only when editing, and then setDetail fills the form from it and its id is sent on
     * submit.
     */
    private PathshalaQueResult pathshalaQueResult;
    /**
     * strImg is the file name sent to the server, and selectedPath is the local file to upload.
     * With selectedPath null no file part is attached, while a non-empty strImg still satisfies
     * the attachment check on submit.
     */
    private String strImg = "", selectedPath = null;
    /**
     * When true, the next onItemSelected leaves the chosen attachment alone, and that handler
     * resets the flag to false.
     */
    boolean firstSelection = true;

    /**
     * Inserts an empty MediaStore image row to get a Uri the camera app writes the photo into.
     * onActivityResult later reads this field rather than the result intent.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
            uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(
                    i,
                    IMAGE_CAMERA);
        } else
            showToast(getString(R.string.no_memory_card));
    }

    /**
     * The picked image's Uri comes back as data.getData() under IMAGE_GALLERY.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_select_photo)), IMAGE_GALLERY);
    }

    /**
     * The adapter and DAO are set up before webGetFileTypes, because its callbacks notify the
     * adapter and read or write the DAO.
     */
    private void init() {
        if (getIntent().getExtras() != null) {
            pathshalaQueResult = (PathshalaQueResult) getIntent().getExtras().getSerializable("PathshalaQueResult");
            que_type = getIntent().getExtras().getInt("que_type");
        }

        // The adapter wraps the same list object, so later clear/addAll calls on fileTypeResults
        // show up after a notify.
        typeAdapter = new SpinnerAdapter<>(this, fileTypeResults);
        fileTypeSpinner.setAdapter(typeAdapter);

        titleEditText.addTextChangedListener(new MyTextWatcher(titleEditText));
        titleEnglishEditText.addTextChangedListener(new MyTextWatcher(titleEnglishEditText));
        descriptionEditText.addTextChangedListener(new MyTextWatcher(descriptionEditText));

        // All three buttons are handled by onClick below.
        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_description);

        fileTypeSpinner.setOnItemSelectedListener(this);

        initDao();
        //Get FileType
        webGetFileTypes();
    }

    private void initDao() {
        fileTypeResultDao = ((MyApp) getApplication())
                .getDaoSession().getFileTypeResultDao();
    }

    /**
     * Loads the cached file types ordered by File_type_id and replaces the spinner contents with
     * them. With an empty cache it only shows the no-internet toast and leaves the list as it was.
     * Every failure path of webGetFileTypes ends here.
     */
    private void offlineOperation() {
        List<FileTypeResult> list = fileTypeResultDao
                .queryBuilder()
                .orderAsc(FileTypeResultDao.Properties.File_type_id)
                .list();
        // In edit mode the form is filled only after the list is in place, so setDetail can find
        // the matching spinner entry.
        if (!list.isEmpty()) {
            fileTypeResults.clear();
            fileTypeResults.addAll(new ArrayList<>(list));
            typeAdapter.notifyDataSetChanged();
            if (pathshalaQueResult != null) {
                setDetail();
            }
        } else
            showToast(getString(R.string.v_internet_connection));

    }

    /**
     * The result comes back under the AUDIO request code and is resolved to a file path there.
     */
    private void selectAudio() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_audio)), AUDIO);
    }

    /**
     * Offers camera, gallery or cancel. The chosen row is recognized by comparing its text with
     * string resources, so the photo_options array must use exactly those strings.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(AddPathshalaPost.this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission result is checked on every tap. When it is false, neither the
                // camera nor the gallery is opened.
                boolean result = SelectImageUtility
                        .checkPermission(AddPathshalaPost.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result)
                        galleryIntent();

                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * CATEGORY_OPENABLE limits the chooser to documents that can be opened as a stream.
     */
    private void selectPDF() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_pdf)), PDF);
    }

    private void selectVideo() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_video)), VIDEO);
    }

    /**
     * Fills the form from the post being edited. The spinner goes to the entry whose file_type_id
     * equals the post's ans_type_id, and with no match the selection stays where it was.
     */
    private void setDetail() {

        int fileTypeId = pathshalaQueResult.getAns_type_id();
        for (int i = 0; i < fileTypeResults.size(); i++) {
            if (fileTypeResults.get(i).getFile_type_id() == fileTypeId) {
                fileTypeSpinner.setSelection(i);
                firstSelection = true; // the selection event this raises keeps the stored attachment
                break;
            }
        }

        titleEditText.setText(pathshalaQueResult.getQuestion());
        titleEnglishEditText.setText(pathshalaQueResult.getQue_english());
        descriptionEditText.setText(pathshalaQueResult.getAnswer());

        // Keeping the stored file name lets an update pass the attachment check and resend that
        // name. selectedPath stays null, so no file is uploaded again.
        strImg = pathshalaQueResult.getFile_url();
        // Shows a preview that depends on the answer type: text hides the attachment area, an
        // image loads from the server's image folder, a video gets a thumbnail from its server
        // URL, and audio and PDF get fixed icons. Any error while building the preview is only
        // logged.
        try {
            if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_TEXT) {
                attachmentLayout.setVisibility(View.GONE);
            } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                Picasso.with(this)
                        .load(Uri.parse("http://app-host.example/Webservices/Images/" + pathshalaQueResult.getFile_url()))
                        .into(previewImageView);
            } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                previewImageView.setImageResource(R.drawable.audio_icon);
            } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                previewImageView.setImageBitmap(MethodUtils.getTThumbnailFromUrl(this,
                        "http://app-host.example/Webservices/Videos/" + pathshalaQueResult.getFile_url()));
            } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_PDF) {
                previewImageView.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // In edit mode the submit button shows the update label.
        submitButton.setText(getString(R.string.action_update));
    }

    /**
     * Sends the post as multipart form data. Every text value is wrapped with getRequestBody, and
     * the file part named uploaded_file is added only when selectedPath is set. Without internet
     * it only shows a toast and sends nothing.
     */
    private void webAddPathshalaPost(String sPathQueId, String sUserId, String sQueType, String sFileTypeId,
                                     String sTitle, String sTitleEng, String sDescription, String sFileName) {
        if (AppValidation.isInternetAvaillable(this)) {
            showProgress();
            MultipartBody.Part body = null;
            if (selectedPath != null) {
                File file = new File(selectedPath);
                body = MultipartBody.Part.createFormData("uploaded_file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }

            try {
                // The first two parts are the fixed action name and the value of getSect(this),
                // followed by the post fields in the order of the method's parameters.
                MyApp.getRestClient().getWebService()
                        .addPathshalaPost(getRequestBody("add_pathshala_post"), getRequestBody(getSect(this)),
                                getRequestBody(sPathQueId), getRequestBody(sUserId), getRequestBody(sQueType), getRequestBody(sFileTypeId),
                                getRequestBody(sTitle), getRequestBody(sTitleEng), getRequestBody(sDescription), getRequestBody(sFileName), body)
                        .enqueue(new Callback<CommonResponse>() {
                            @Override
                            public void onFailure(Call<CommonResponse> call, Throwable t) {
                                dismissProgress();
                                showError(t.toString());
                            }

                            @Override
                            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                                dismissProgress();
                                // A null body, such as on an HTTP error, shows the HTTP status
                                // after hiding the progress.
                                CommonResponse commonResponse = response.body();
                                if (commonResponse == null) {
                                    showError("" + response.code() + " " + response.message());
                                    return;
                                }
                                // On success it returns to an existing PathshalaActivity, clearing
                                // the activities above it, and finishes this one. Otherwise the
                                // server's message is shown in an alert.
                                if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                    startActivity(new Intent(AddPathshalaPost.this, PathshalaActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                    showToast(getString(R.string.detail_saved));
                                } else
                                    showAlert(AddPathshalaPost.this, commonResponse.getMessage(), false);
                            }
                        });

            } catch (Exception e) {
                // A failure while building or queuing the call also hides the progress, so the
                // dialog does not stay open.
                e.printStackTrace();
                dismissProgress();
                showError(e.getMessage() + "");
            }
        } else
            showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Loads the file types from the web service. Any failure, a null body or an unsuccessful reply
     * falls back to offlineOperation, and without internet the cache is used directly.
     */
    private void webGetFileTypes() {
        if (AppValidation.isInternetAvaillable(this)) {
            showProgress();

            try {
                MyApp.getRestClient().getWebService().getFileTypes("get_file_type_list")
                        .enqueue(new Callback<FileTypeResponse>() {
                            @Override
                            public void onFailure(Call<FileTypeResponse> call, Throwable t) {
                                dismissProgress();
                                offlineOperation();
                                showError(t.toString());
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
                                    // The prompt entry goes first, so spinner position 0 means no
                                    // type was chosen, and onClick rejects it.
                                    FileTypeResult fileTypeResult = new FileTypeResult();
                                    fileTypeResult.setFile_type(getString(R.string.select_file_type));
                                    fileTypeResults.add(fileTypeResult);
                                    // The cache is replaced only when the server returned types.
                                    // The whole list, placeholder included, is stored. With an
                                    // empty server list only the placeholder is shown and the old
                                    // cache is kept.
                                    if (!fileTypeResponse.getFileTypeList().isEmpty()) {
                                        fileTypeResults.addAll(fileTypeResponse.getFileTypeList());
                                        fileTypeResultDao.deleteAll();
                                        fileTypeResultDao
                                                .insertOrReplaceInTx(fileTypeResults);
                                    }
                                    typeAdapter.notifyDataSetChanged();

                                    // Edit mode fills the form only after the list is loaded, so
                                    // the spinner lookup can match.
                                    if (pathshalaQueResult != null) {
                                        setDetail();
                                    }

                                } else
                                    offlineOperation();
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                offlineOperation();
                showError(e.getMessage() + "");
            }
        } else
            offlineOperation();
    }

    /**
     * Resolves a content Uri to a file path through the DATA column. A null cursor or missing
     * column throws, and each caller's catch asks for another file.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves selectedPath and strImg as they
     * were. Camera and gallery results go to the cropper first, and the cropped image comes back
     * under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case IMAGE_CAMERA:
                    try {
                        // The camera result is read from the saved uri field, because the photo
                        // was written to that EXTRA_OUTPUT location.
                        CropImage.ActivityBuilder activityBuilder = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON);
                        activityBuilder.start(this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case IMAGE_GALLERY:
                    try {
                        CropImage.ActivityBuilder activityBuilder = CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON);
                        activityBuilder.start(this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        // If compression produced a path, that file is uploaded; otherwise the
                        // path resolved from the cropped Uri is used.
                        String compressFile = MethodUtils.getCompressedFilePath(this, resultUri);
                        try {
                            previewImageView.setImageURI(resultUri);
                            MethodUtils methodUtils = new MethodUtils();
                            selectedPath = methodUtils.getPath(this, resultUri);
                            // The upload name is built from the current time in milliseconds, so
                            // 1234 gives "pathshala_photo1234.jpg".
                            strImg = "pathshala_photo" + System.currentTimeMillis() + ".jpg";
                            if (!TextUtils.isEmpty(compressFile))
                                selectedPath = compressFile;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case AUDIO:
                    try {
                        selectedPath = getPath(data.getData());
                        // The extension is taken from the last dot and includes the dot, so
                        // "/music/song.mp3" at time 1234 becomes "pathshala_audio_1234.mp3". A
                        // path without a dot makes substring(-1) throw, and the catch asks for
                        // another file.
                        int lastDot = selectedPath.lastIndexOf(".");
                        String fileExtension = selectedPath.substring(lastDot);
                        strImg = "pathshala_audio_" + System.currentTimeMillis() + fileExtension;
                        previewImageView.setImageResource(R.drawable.audio_icon);

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.select_file));
                    }
                    break;

                case VIDEO:
                    try {
                        selectedPath = getPath(data.getData());
                        int lastDot = selectedPath.lastIndexOf(".");
                        String fileExtension = selectedPath.substring(lastDot);
                        strImg = "pathshala_video_" + System.currentTimeMillis() + fileExtension;
                        // The preview is a micro-size thumbnail read from the local video file.
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(selectedPath,
                                MediaStore.Images.Thumbnails.MICRO_KIND);
                        previewImageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.select_file));
                    }
                    break;

                case PDF:
                    try {
                        selectedPath = getPath(data.getData());
                        // PDF names follow the same pattern, so "/docs/a.pdf" at 1234 gives
                        // "pathshala_file_1234.pdf".
                        int lastDot = selectedPath.lastIndexOf(".");
                        String fileExtension = selectedPath.substring(lastDot);
                        strImg = "pathshala_file_" + System.currentTimeMillis() + fileExtension;
                        previewImageView.setImageResource(R.drawable.pdf_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.select_file));
                    }
                    break;
            }

    }

    /**
     * Submit checks the title, the English title and the description in that order, stopping at
     * the first empty field. Then a type must be chosen (position above 0). Position 1 needs no
     * file, and any other position needs a non-empty strImg.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(submitButton)) {
            if (!AppValidation.validateInput(this, titleEditText, titleLayout, getString(R.string.err_field_required)))
                return;

            if (!AppValidation.validateInput(this, titleEnglishEditText, titleEnglishLayout, getString(R.string.err_field_required)))
                return;

            if (!AppValidation.validateInput(this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required)))
                return;

            if (fileTypeSpinner.getSelectedItemPosition() <= 0)
                showToast(getString(R.string.select_file_type));
            else if (fileTypeSpinner.getSelectedItemPosition() != 1 && TextUtils.isEmpty(strImg))
                showToast(getString(R.string.select_file));
            else {
                // 0 marks a new post, and an edit sends the existing post's id.
                long pathshalaQueId = 0;
                if (pathshalaQueResult != null)
                    pathshalaQueId = pathshalaQueResult.getPathshala_que_id();


                UserResult userResult = new MethodUtils().getUserDetail(AddPathshalaPost.this);

                String sTitle = titleEditText.getText().toString();
                String sTitleEng = titleEnglishEditText.getText().toString();
                String sDescription = descriptionEditText.getText().toString();
                // The file type sent is the spinner position itself, not the selected entry's
                // file_type_id.
                webAddPathshalaPost(String.valueOf(pathshalaQueId), String.valueOf(userResult.getUser_id())
                        , String.valueOf(que_type), String.valueOf(fileTypeSpinner.getSelectedItemPosition())
                        , sTitle, sTitleEng, sDescription, strImg);
            }
        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(selectFileButton)) {
            // Positions 2 to 5 open the image, audio, video and PDF pickers. Positions 0 and 1 do
            // nothing.
            if (fileTypeSpinner.getSelectedItemPosition() == 2) {
                selectImage();
            } else if (fileTypeSpinner.getSelectedItemPosition() == 3) {
                selectAudio();
            } else if (fileTypeSpinner.getSelectedItemPosition() == 4) {
                selectVideo();
            } else if (fileTypeSpinner.getSelectedItemPosition() == 5) {
                selectPDF();
            }
        }
    }

    /**
     * The views are bound before init because init uses them. The capture Uri is restored so a
     * camera result that arrives after recreation can still be read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pathshala_post);

        ButterKnife.bind(this);
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        showAdminDialog(this);
        init();
    }

    /**
     * Keeps the camera output Uri across process death or a configuration change while the camera
     * app is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }

    /**
     * Position 1 hides the attachment area and every other position shows it. After the first
     * event, any type change clears the picked file, its name and the preview. For example, after
     * setDetail the event it raises keeps the stored file, and a later user change clears it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (position == 1) {
                attachmentLayout.setVisibility(View.GONE);
            } else {
                attachmentLayout.setVisibility(View.VISIBLE);
            }
            // The first selection is the initial one and keeps any loaded attachment
            if (!firstSelection) {
                selectedPath = null;
                strImg = "";
                previewImageView.setImageResource(0);
            }
            firstSelection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The home arrow closes the screen with a slide-out animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The title and up navigation are set again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_pathshala));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Validates the field it is attached to after each edit, so the required-field error appears
     * or clears as the user types. The view id picks which TextInputLayout shows the error.
     */
    private class MyTextWatcher implements TextWatcher {
        private View v;

        private MyTextWatcher(View view) {
            v = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (v.getId()) {

                case R.id.et_title:
                    AppValidation.validateInput(AddPathshalaPost.this, titleEditText, titleLayout, getString(R.string.err_field_required));
                    break;

                case R.id.et_title_english:
                    AppValidation.validateInput(AddPathshalaPost.this, titleEnglishEditText, titleEnglishLayout, getString(R.string.err_field_required));
                    break;

                case R.id.et_description:
                    AppValidation.validateInput(AddPathshalaPost.this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required));
                    break;

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }
}
