/*
 * Screen that creates or edits either a news item or a saint vani entry; the static SAINT_ID picks
 * which, with zero meaning news. onCreate binds the views, and init reads the record to edit from
 * the intent extras, wires the listeners and loads the file types. The types come from the web
 * service when online, or else from the local database cache, and the form is filled from the
 * record only after that list has entries. The spinner choice decides which picker the select-file
 * button opens, and onActivityResult stores the picked file's local path in selectedPath and a
 * generated upload name in strImg. On submit the fields are checked in turn, and webAddNews sends
 * them as a multipart request, returning to the list screen on success.
 */
package com.elridor.app.activities.news;

import android.app.Activity;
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
import com.elridor.app.activities.saintvani.SaintListActivity;
import com.elridor.app.adapter.SpinnerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.FileTypeResult;
import com.elridor.app.model.FileTypeResultDao;
import com.elridor.app.model.NewsResult;
import com.elridor.app.model.SaintVaniResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.FileTypeResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks registered with this are handled by the onClick override below, which first passes them
 * to BaseActivity.
 */
public class AddNews extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Static and never assigned in this class, so the value it holds at launch selects the mode.
     * Zero means news: flag "1", NewsActivity on success and the notice title. Any other value
     * means saint vani and is sent as the saint id.
     */
    public static long SAINT_ID = 0;
    @Bind(R.id.spinner_file_type)
    Spinner fileTypeSpinner;
    @Bind(R.id.iv_file)
    ImageView imageView;
    @Bind(R.id.et_title)
    EditText titleEditText;
    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;
    @Bind(R.id.et_title_english)
    EditText titleEnglishEditText;
    @Bind(R.id.layout_title_english)
    TextInputLayout titleEnglishLayout;
    @Bind(R.id.et_description)
    EditText descriptionEditText;
    @Bind(R.id.layout_description)
    TextInputLayout descriptionLayout;
    @Bind(R.id.et_date)
    EditText dateEditText;
    @Bind(R.id.layout_date)
    TextInputLayout dateLayout;
    @Bind(R.id.et_time)
    EditText timeEditText;
    @Bind(R.id.layout_time)
    TextInputLayout timeLayout;
    @Bind(R.id.et_city)
    EditText cityEditText;
    @Bind(R.id.layout_city)
    TextInputLayout cityLayout;
    @Bind(R.id.btn_select_file)
    ImageButton selectFileButton;
    @Bind(R.id.lay_attachment)
    LinearLayout attachmentLayout;
    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;
    /**
     * The chosen date and time, read by the pickers as their starting values and by the check on
     * submit. month is zero-based, as in Calendar and DatePickerDialog, so a stored month of 03 is
     * kept as 2.
     */
    private int year, month, day, min, hour;
    /**
     * Where the camera writes its photo. It is saved under capture_uri in onSaveInstanceState, so
     * the crop step still finds the photo if the activity is recreated while the camera is open.
     */
    private Uri uri;
    private SpinnerAdapter<FileTypeResult> typeAdapter;
    /**
     * Backs the spinner adapter. After an online load, index 0 holds a prompt item that has only
     * its label set, followed by the server's types.
     */
    private ArrayList<FileTypeResult> fileTypeResults = new ArrayList<>();
    private InputStream inputStream;
    /**
     * Attachment name sent as fileUrl: the stored name of an edited record, or a generated name
     * for a newly picked file. Empty means no attachment, which submit refuses for any spinner
     * position except 1.
     */
    private String strImg = "";
    /**
     * Local path of a newly picked file. null means there is nothing new to upload, so webAddNews
     * builds no file part.
     */
    private String selectedPath = null;
    /**
     * init fills at most one of these two from the extras, chosen by SAINT_ID. A non-null value
     * puts the screen in edit mode.
     */
    private NewsResult newsTabResult;
    private SaintVaniResult saintVaniResult;
    private FileTypeResultDao fileTypeResultDao;
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // The parameter shadows the field, hence the qualified name. month and day have
            // different parameter names, so they need no qualifier.
            AddNews.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;

            dateEditText.setText(MethodUtils.getDate(day, month, AddNews.this.year));

        }
    };
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {

            // hour is shadowed by the parameter in the same way. minute is not, so min is assigned
            // directly.
            AddNews.this.hour = hour;
            min = minute;

            // Seconds are always passed as zero.
            timeEditText.setText(MethodUtils.getTime(AddNews.this.hour, min, 0));

        }
    };
    /**
     * The position the spinner reported last. A report of the same type keeps the attachment
     * restored from an existing record (or picked); only another type drops it.
     */
    int selectedPosition = -1;

    /**
     * Starts the capture only when storage is present and keeps the returned Uri for the crop
     * step. Without storage, uri keeps its previous value.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent())
            uri = new MethodUtils().cameraIntent(this);
        else
            showToast(getString(R.string.no_memory_card));
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. The adapter wraps the
     * shared list, so later additions only need notifyDataSetChanged.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Which extra is read depends on SAINT_ID; a record stored under the other key is
            // ignored.
            if (SAINT_ID == 0)
                newsTabResult = (NewsResult) bundle.getSerializable("NewsTabResult");
            else
                saintVaniResult = (SaintVaniResult) bundle.getSerializable("SaintVaniResult");
        }

        typeAdapter = new SpinnerAdapter<>(this, fileTypeResults);
        fileTypeSpinner.setAdapter(typeAdapter);

        titleEditText.addTextChangedListener(new MyTextWatcher(titleEditText));
        titleEnglishEditText.addTextChangedListener(new MyTextWatcher(titleEnglishEditText));
        descriptionEditText.addTextChangedListener(new MyTextWatcher(descriptionEditText));
        cityEditText.addTextChangedListener(new MyTextWatcher(cityEditText));

        // Date and time are never typed. A tap opens a picker through onClick instead of focusing
        // the field.
        dateEditText.setFocusableInTouchMode(false);
        timeEditText.setFocusableInTouchMode(false);
        dateEditText.setOnClickListener(this);
        timeEditText.setOnClickListener(this);

        setInputScroll(R.id.et_description);

        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        fileTypeSpinner.setOnItemSelectedListener(this);

        // initDao must come before webGetFileList, because both its success path and its offline
        // fallback use the DAO.
        initDao();
        webGetFileList();
    }

    private void initDao() {
        fileTypeResultDao = ((MyApp) getApplication()).getDaoSession().getFileTypeResultDao();
    }

    /**
     * Falls back to the file types cached in the local database, sorted by id, and then fills the
     * form from any record being edited. With an empty cache it only shows the no-connection
     * message, and the spinner stays empty.
     */
    private void offlineOperation() {

        List cachedFileTypes = fileTypeResultDao.queryBuilder().orderAsc(FileTypeResultDao.Properties.File_type_id).list();
        if (!cachedFileTypes.isEmpty()) {
            fileTypeResults.addAll(new ArrayList<>(cachedFileTypes));
            typeAdapter.notifyDataSetChanged();

            if (newsTabResult != null)
                setNewsDetail();
            if (saintVaniResult != null)
                setSaintVaniDetail();

        } else {
            showToast(getString(R.string.v_internet_connection));
        }

    }

    /**
     * Matches the tapped label against string resources, so the entries of the photo_options array
     * must equal those strings exactly. When checkPermission returns false, no picker is started.
     */
    private void selectImage() {
        final String[] photoOptions = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(photoOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                final boolean result = SelectImageUtility.checkPermission(AddNews.this);
                if (photoOptions[item].equals(getString(R.string.choose_from_camera))) {
                    if (result)
                        cameraIntent();

                } else if (photoOptions[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result)
                        new MethodUtils().galleryIntent(AddNews.this);

                } else if (photoOptions[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Copies the edited news record into the form. It needs fileTypeResults filled first, because
     * it selects the spinner entry whose file_type_id matches the record; when none matches, the
     * selection stays where it is.
     */
    private void setNewsDetail() {

        int file_type_id = newsTabResult.getFileTypeId();
        for (int i = 0; i < fileTypeResults.size(); i++) {
            int id = fileTypeResults.get(i).getFile_type_id();
            if (id == file_type_id) {
                fileTypeSpinner.setSelection(i);
                break;
            }
        }
        titleEditText.setText(newsTabResult.getTitle());
        titleEnglishEditText.setText(newsTabResult.getTitleEnglish());
        descriptionEditText.setText(newsTabResult.getDescription());
        dateEditText.setText(newsTabResult.getNewsDate());
        // The date text is year-month-day. The month is made zero-based to match Calendar and the
        // date picker, so 03 becomes 2.
        String[] date = newsTabResult.getNewsDate().split("-");
        for (int j = 0; j < date.length; j++) {
            year = Integer.parseInt(date[0]);
            month = Integer.parseInt(date[1]) - 1;
            day = Integer.parseInt(date[2]);
        }
        timeEditText.setText(newsTabResult.getNewsTime());
        // The time text must start with hours and minutes separated by ':'; any part after the
        // minutes is ignored.
        String[] time = newsTabResult.getNewsTime().split(":");
        for (int j = 0; j < time.length; j++) {
            hour = Integer.parseInt(time[0]);
            min = Integer.parseInt(time[1]);
        }
        cityEditText.setText(newsTabResult.getCity());

        // Spinner reports of the same type do not clear this value. So an unchanged stored file
        // still passes the attachment check on submit.
        strImg = newsTabResult.getFileUrl();

        // Shows a preview of the stored attachment by type. Text hides the attachment area, an
        // image loads from the server's image folder, a video gets a thumbnail built from the
        // remote file, and audio and PDF get fixed icons. Any failure is only logged, so the
        // update label below is still set.
        try {
            if (newsTabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                attachmentLayout.setVisibility(View.GONE);
            } else if (newsTabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                Picasso.with(this).load(Uri.parse("http://portal.example/app/Webservices/Images/" + newsTabResult.getFileUrl())).into(imageView);
            } else if (newsTabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                imageView.setImageResource(R.drawable.audio_icon);
            } else if (newsTabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                final Bitmap thumbnail = MethodUtils.getTThumbnailFromUrl(this, "http://portal.example/app/Webservices/Videos/" + newsTabResult.getFileUrl());
                imageView.setImageBitmap(thumbnail);
            } else if (newsTabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                imageView.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // An edit uses the same webAddNews call as a new entry; only the record's id sent as
        // newsId tells them apart.
        submitButton.setText(getString(R.string.action_update));

    }

    /**
     * Same steps as setNewsDetail, but reading the saint vani record, so the same date, time and
     * file type rules apply.
     */
    private void setSaintVaniDetail() {

        int file_type_id = saintVaniResult.getFileTypeId();
        for (int i = 0; i < fileTypeResults.size(); i++) {
            int id = fileTypeResults.get(i).getFile_type_id();
            if (id == file_type_id) {
                fileTypeSpinner.setSelection(i);
                break;
            }
        }
        titleEditText.setText(saintVaniResult.getTitle());
        titleEnglishEditText.setText(saintVaniResult.getTitleEnglish());
        descriptionEditText.setText(saintVaniResult.getDescription());
        dateEditText.setText(saintVaniResult.getNewsDate());
        String[] date = saintVaniResult.getNewsDate().split("-");
        for (int j = 0; j < date.length; j++) {
            year = Integer.parseInt(date[0]);
            month = Integer.parseInt(date[1]) - 1;
            day = Integer.parseInt(date[2]);
        }
        timeEditText.setText(saintVaniResult.getNewsTime());
        String[] time = saintVaniResult.getNewsTime().split(":");
        for (int j = 0; j < time.length; j++) {
            hour = Integer.parseInt(time[0]);
            min = Integer.parseInt(time[1]);
        }
        cityEditText.setText(saintVaniResult.getCity());

        // As in setNewsDetail, the stored name lets an unchanged attachment pass the check on
        // submit.
        strImg = saintVaniResult.getFileUrl();

        try {
            if (saintVaniResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                attachmentLayout.setVisibility(View.GONE);
            } else if (saintVaniResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                Picasso.with(this).load(Uri.parse("http://portal.example/app/Webservices/Images/" + saintVaniResult.getFileUrl())).into(imageView);
            } else if (saintVaniResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                imageView.setImageResource(R.drawable.audio_icon);
            } else if (saintVaniResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                final Bitmap thumbnail = MethodUtils.getTThumbnailFromUrl(this, "http://portal.example/app/Webservices/Videos/" + saintVaniResult.getFileUrl());
                imageView.setImageBitmap(thumbnail);
            } else if (saintVaniResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                imageView.setImageResource(R.drawable.pdf_icon);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        submitButton.setText(getString(R.string.action_update));

    }

    /**
     * Sends each field as its own text part, led by the fixed action add_news and the value from
     * getSect. A file part is added only when selectedPath is set. When offline it shows a toast
     * and returns before any progress is shown.
     */
    private void webAddNews(String newsId, String uId, String newsFlag, String saintId, String fileTypeId, String title, String titleEnglish, String description, String newsDate, String newsTime, String city, String fileUrl) {

        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        MultipartBody.Part body = null;

        // When no new file was picked, body stays null, and an edit that keeps its stored file
        // sends only the fileUrl name.
        if (selectedPath != null) {
            File file = new File(selectedPath);
            // The file itself becomes the part body under the form name uploaded_file, with its
            // local file name. The name the server should store goes separately as fileUrl.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestFile);
        }

        try {

            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addNews(
                    getRequestBody("add_news"),
                    getRequestBody(getSect(this)),
                    getRequestBody(newsId),
                    getRequestBody(uId),
                    getRequestBody(newsFlag),
                    getRequestBody(saintId),
                    getRequestBody(fileTypeId),
                    getRequestBody(title),
                    getRequestBody(titleEnglish),
                    getRequestBody(description),
                    getRequestBody(newsDate),
                    getRequestBody(newsTime),
                    getRequestBody(city),
                    getRequestBody(fileUrl),
                    body);
            call.enqueue(new Callback<CommonResponse>() {

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // A response without a body hides the progress and shows the HTTP status.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Success returns to the list screen for the current mode, clearing the
                    // activities above it, and closes this one. Any other result shows the
                    // server's message in an alert and leaves the form as it was.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (SAINT_ID == 0)
                            startActivity(new Intent(AddNews.this, NewsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        else
                            startActivity(new Intent(AddNews.this, SaintListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        showAlert(AddNews.this, commonResponse.getMessage(), false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }

    }

    /**
     * Loads the file types. Online, it requests get_file_type_list, puts a prompt item first,
     * replaces the whole cache table with the combined list, and fills the form from any edited
     * record.
     */
    private void webGetFileList() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperation();
            return;
        }
        showProgress();

        try {

            Call<FileTypeResponse> call = MyApp.getRestClient().getWebService().getFileTypes("get_file_type_list");
            call.enqueue(new Callback<FileTypeResponse>() {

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
                    // With the literal first, a null success flag counts as failure instead of
                    // throwing. A missing body, a failed call and an exception all fall back to
                    // offlineOperation.
                    if (fileTypeResponse == null || !"true".equalsIgnoreCase(fileTypeResponse.getIsSuccess())) {
                        offlineOperation();
                        return;
                    }
                    if (fileTypeResponse.getIsSuccess().equalsIgnoreCase("true")) {

                        // An empty list from the server changes nothing: no prompt item, no cache
                        // update and no form fill.
                        if (!fileTypeResponse.getFileTypeList().isEmpty()) {

                            // The prompt item has only its label set. It takes position 0, so real
                            // types start at position 1.
                            FileTypeResult fType = new FileTypeResult();
                            fType.setFile_type(getString(R.string.select_file_type));
                            fileTypeResults.add(fType);
                            fileTypeResults.addAll(fileTypeResponse.getFileTypeList());

                            // The table is emptied first so that types the server dropped do not
                            // stay in the cache. The prompt item is stored along with the real
                            // types.
                            fileTypeResultDao.deleteAll();
                            fileTypeResultDao.insertOrReplaceInTx(fileTypeResults);

                            // Notified before the form is filled, so the spinner already counts
                            // the new entries when setSelection runs.
                            typeAdapter.notifyDataSetChanged();

                            if (newsTabResult != null)
                                setNewsDetail();
                            if (saintVaniResult != null)
                                setSaintVaniDetail();
                        }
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

    /**
     * The crop activity is started for gallery and camera images, and its own result then sets the
     * preview, selectedPath and a generated strImg. Audio, video and PDF picks set these directly.
     * Results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stream is opened and closed at once. Any failure, such as a null intent from a
        // cancelled pick, is only logged, and handling goes on.
        try {
            inputStream = getContentResolver().openInputStream(data.getData());
            if (inputStream != null)
                inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // Image picked from the gallery
                case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                    try {
                        CropImage.activity(data.getData())
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Photo taken with the camera
                case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                    try {
                        // This reads the field instead of the intent, because the camera wrote to
                        // the Uri chosen in cameraIntent, which is restored after recreation.
                        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        String filePath = MethodUtils.getCompressedFilePath(this, resultUri);
                        try {
                            imageView.setImageURI(resultUri);
                            selectedPath = new MethodUtils().getPath(this, resultUri);
                            // The generated name is news_photo, then the current time in
                            // milliseconds, then .jpg; the server receives it as fileUrl.
                            strImg = "news_photo" + System.currentTimeMillis() + ".jpg";
                            // A compressed copy is uploaded when getCompressedFilePath returns
                            // one; otherwise the path resolved from the crop Uri is used.
                            if (!TextUtils.isEmpty(filePath))
                                selectedPath = filePath;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Audio file
                case AppConstants.FLAG_SELECT_AUDIO:
                    try {
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        // The extension is taken from the last dot, so a path a.b.mp3 gives .mp3.
                        // A path without a dot, or a null path, throws here, and the exception is
                        // only logged, so strImg keeps its previous value.
                        int i = selectedPath.lastIndexOf(".");
                        strImg = "news_audio_" + System.currentTimeMillis() + selectedPath.substring(i);
                        imageView.setImageResource(R.drawable.audio_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Video file
                case AppConstants.FLAG_SELECT_VIDEO:
                    try {
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        int i = selectedPath.lastIndexOf(".");
                        strImg = "news_video_" + System.currentTimeMillis() + selectedPath.substring(i);
                        // MICRO_KIND asks for a small thumbnail. A null result only clears the
                        // preview.
                        final Bitmap thumb = ThumbnailUtils.createVideoThumbnail(selectedPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                        imageView.setImageBitmap(thumb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // PDF file
                case AppConstants.FLAG_SELECT_PDF:
                    try {
                        selectedPath = new MethodUtils().getPath(this, data.getData());
                        int i = selectedPath.lastIndexOf(".");
                        strImg = "news_pdf_" + System.currentTimeMillis() + selectedPath.substring(i);
                        imageView.setImageResource(R.drawable.pdf_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The submit checks run in order and stop at the first failure, so only one message shows
        // at a time. They cover the text fields, the date and time, the city, the file type and,
        // except at position 1, the attachment name.
        if (v.equals(submitButton)) {

            if (!AppValidation.validateInput(this, titleEditText, titleLayout, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, titleEnglishEditText, titleEnglishLayout, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, dateEditText, dateLayout, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, timeEditText, timeLayout, getString(R.string.err_field_required)))
                return;
            Calendar now = Calendar.getInstance();
            // Both Dates are built the same way from raw calendar fields, so they compare
            // consistently to the minute; seconds play no part.
            if (AppValidation.isAfterDate(new Date(year, month, day, hour, min), new Date(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)))) {
                showToast(getString(R.string.invalid_date_time));
                return;
            }
            if (!AppValidation.validateInput(this, cityEditText, cityLayout, getString(R.string.err_field_required)))
                return;
            // Position 0 is the prompt item, or the spinner is empty, so no real type is chosen.
            if (fileTypeSpinner.getSelectedItemPosition() <= 0) {
                showToast(getString(R.string.select_file_type));
                return;
            }

            // Position 1 hides the attachment area, so it alone may submit without a file name. An
            // edit keeps its stored name in strImg, and passes this check unless the type was
            // changed.
            if (fileTypeSpinner.getSelectedItemPosition() != 1 && TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.select_file));
                return;
            }

            // Zero for a new entry; an edited record of either kind supplies its own id.
            long newsId = 0;
            if (newsTabResult != null)
                newsId = newsTabResult.getNewsId();
            if (saintVaniResult != null)
                newsId = saintVaniResult.getNewsId();

            UserResult userResult = new MethodUtils().getUserDetail(this);
            String newsFlag = "0";
            if (SAINT_ID == 0) {
                newsFlag = "1";
            }
            // The selected spinner position is what is sent as the file type id.
            webAddNews(String.valueOf(newsId), String.valueOf(userResult.getUser_id()), newsFlag, String.valueOf(SAINT_ID), String.valueOf(fileTypeSpinner.getSelectedItemPosition()), titleEditText.getText().toString(), titleEnglishEditText.getText().toString(), descriptionEditText.getText().toString(), dateEditText.getText().toString(), timeEditText.getText().toString(), cityEditText.getText().toString(), strImg);

        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(selectFileButton)) {

            // Each position opens a different picker, and its result comes back to
            // onActivityResult.
            if (fileTypeSpinner.getSelectedItemPosition() == 1) {
                // This file type takes no attachment
            } else if (fileTypeSpinner.getSelectedItemPosition() == 2) {
                selectImage();
            } else if (fileTypeSpinner.getSelectedItemPosition() == 3) {
                new MethodUtils().selectAudio(this);
            } else if (fileTypeSpinner.getSelectedItemPosition() == 4) {
                new MethodUtils().selectVideo(this);
            } else if (fileTypeSpinner.getSelectedItemPosition() == 5) {
                new MethodUtils().selectPDF(this);
            }
        } else if (v.equals(dateEditText)) {
            Calendar mcurrentTime;
            // A loaded news item keeps its parsed date. Otherwise the picker opens on today until
            // the field holds a date, which a saint vani edit fills in on load.
            if (newsTabResult == null && TextUtils.isEmpty(dateEditText.getText())) {
                mcurrentTime = Calendar.getInstance();
                day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
                month = mcurrentTime.get(Calendar.MONTH);
                year = mcurrentTime.get(Calendar.YEAR);
            }
            DatePickerDialog datePicker = new DatePickerDialog(this, dateSetListener, year, month, day);
            datePicker.show();
        } else if (v.equals(timeEditText)) {
            Calendar mcurrentTime;
            // Same rule as for the date: outside news editing, an empty field starts from the
            // current time, and otherwise the stored hour and minute are used.
            if (newsTabResult == null && TextUtils.isEmpty(timeEditText.getText())) {
                mcurrentTime = Calendar.getInstance();
                min = mcurrentTime.get(Calendar.MINUTE);
                hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            }
            // true asks for a 24-hour clock, matching the HOUR_OF_DAY values stored in hour.
            TimePickerDialog timePicker = new TimePickerDialog(this, timeSetListener, hour, min, true);
            timePicker.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before init, which uses the bound views. The capture Uri is
        // restored before init, so a camera result delivered after recreation can still be
        // cropped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_news);
        ButterKnife.bind(this);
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
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            if (i == 1) {
                attachmentLayout.setVisibility(View.GONE);
            } else {
                attachmentLayout.setVisibility(View.VISIBLE);
            }

            // The first selection comes from setting up the spinner and keeps the loaded file
            if (selectedPosition != -1 && selectedPosition != i) {
                selectedPath = null;
                strImg = "";
                imageView.setImageResource(0);
            }
            selectedPosition = i;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(SAINT_ID == 0 ? getString(R.string.title_notice) : getString(R.string.title_saint_vani));
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }
    }

    /**
     * Revalidates its own field after each edit, so a required-field error shown by submit clears
     * or appears as the user types. Dispatch is by the id of the watched view.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2,
                                      int i3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddNews.this, titleEditText, titleLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddNews.this, titleEnglishEditText, titleEnglishLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_description:
                    AppValidation.validateInput(AddNews.this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_date:
                    AppValidation.validateInput(AddNews.this, dateEditText, dateLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_time:
                    AppValidation.validateInput(AddNews.this, timeEditText, timeLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_city:
                    AppValidation.validateInput(AddNews.this, cityEditText, cityLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
