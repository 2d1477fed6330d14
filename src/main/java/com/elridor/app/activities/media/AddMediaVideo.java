/*
 * Lets the user create or edit a video media entry, either as a typed link or as a video file
 * picked from the device, and sends it to the server as one multipart request. init reads an
 * optional MediaResult and video_type from the intent extras; with a MediaResult the form is
 * prefilled, and without one media_id 0 is sent. The checkbox switches between link mode and
 * attachment mode, and onActivityResult fills strImg and selectedPath after a pick. onClick
 * validates the form and passes everything to webAddMediaVideo, which returns to MediaActivity on
 * success.
 */
package com.elridor.app.activities.media;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.MediaResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMediaVideo extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layTitle;
    @Bind(R.id.et_title_english)
    EditText etTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layTitleEnglish;
    @Bind(R.id.et_user)
    EditText etUser;
    @Bind(R.id.layout_user)
    TextInputLayout layUser;
    @Bind(R.id.et_youtube_link)
    EditText etYoutubeLink;
    @Bind(R.id.cb_youtube)
    CheckBox cbYoutube;
    @Bind(R.id.layout_youtube_link)
    TextInputLayout layYoutubeLink;
    @Bind(R.id.iv_file)
    ImageView ivImage;
    @Bind(R.id.btn_select_file)
    ImageButton btnSelectFile;
    @Bind(R.id.lay_attachment)
    LinearLayout layAttachment;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Request code passed with the picker intent; onActivityResult only handles results that carry
     * this code.
     */
    private final int VIDEO = 400;
    /**
     * Video value sent to the server: the stored name in edit mode, a generated name after a file
     * pick, or the link text on submit in link mode. Empty means nothing has been chosen.
     */
    private String strImg = "";
    /**
     * Local path of a picked video, null until one is picked; a file part is added to the upload
     * only when this is set.
     */
    private String selectedPath = null;
    private MediaResult mediaResult;
    /**
     * Passed through unchanged to the server. It stays 0 when the intent has no extras, and
     * Bundle.getInt also gives 0 when the key is absent.
     */
    private int video_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_media_video);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mediaResult = (MediaResult) bundle.getSerializable("MediaResult");
            video_type = bundle.getInt("video_type");
            // setDetail runs before the checkbox listener is registered below, so its
            // setChecked(true) does not trigger onCheckedChanged, which would wipe the prefilled
            // link and strImg.
            if (mediaResult != null)
                setDetail();
        }
        // Only the three required text fields get live revalidation; the link field is checked
        // only on submit.
        etTitle.addTextChangedListener(new MyTextWatcher(etTitle));
        etTitleEnglish.addTextChangedListener(new MyTextWatcher(etTitleEnglish));
        etUser.addTextChangedListener(new MyTextWatcher(etUser));
        btnSelectFile.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        cbYoutube.setOnCheckedChangeListener(this);
    }

    private void selectVideo() {
        // ACTION_GET_CONTENT with a video MIME filter, wrapped in a chooser; the pick comes back
        // through onActivityResult with request code VIDEO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_video)), VIDEO);
    }

    private void setDetail() {
        etTitle.setText(mediaResult.getTitle());
        etTitleEnglish.setText(mediaResult.getTitle_english());
        etUser.setText(mediaResult.getUser_name());
        // Keeping the stored video value lets an edit be submitted without picking a new file;
        // selectedPath stays null, so no file part is sent.
        strImg = mediaResult.getVideo();
        if (mediaResult.getIs_youtube_video() == AppConstants.MEDIA_VIDEO_YOUTUBE) {
            cbYoutube.setChecked(true);
            etYoutubeLink.setText(mediaResult.getVideo());
            layYoutubeLink.setVisibility(View.VISIBLE);
            layAttachment.setVisibility(View.GONE);
        } else {
            // The thumbnail is built from the server copy of the video. Any failure is only
            // logged, which leaves the image empty while the rest of the form stays filled.
            try {
                etYoutubeLink.setText("");
                layYoutubeLink.setVisibility(View.GONE);
                layAttachment.setVisibility(View.VISIBLE);
                ivImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(AddMediaVideo.this, "http://media-host.example/app/Webservices/Videos/" + mediaResult.getVideo()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The submit button label marks edit mode.
        btnSubmit.setText(getString(R.string.action_update));
    }

    private void webAddMediaVideo(final String media_id, final String user_id, final String is_youtube_video, final String video_type, final String title, final String title_english, final String user_name, final String video) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        // The file part stays null when no local file was picked, and the request then carries
        // only the text fields.
        MultipartBody.Part body = null;
        if (selectedPath != null) {
            File file = new File(selectedPath);
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), reqFile);
        }
        try {
            // The first two parts are the action name and the getSect value; the remaining parts
            // follow the order of this method's parameters.
            Call<CommonResponse> mService = MyApp.getRestClient().getWebService().addMediaVideo(getRequestBody("add_media_video"), getRequestBody(getSect(this)),
                    getRequestBody(media_id),
                    getRequestBody(user_id),
                    getRequestBody(is_youtube_video),
                    getRequestBody(video_type),
                    getRequestBody(title),
                    getRequestBody(title_english),
                    getRequestBody(user_name),
                    getRequestBody(video),
                    body);
            mService.enqueue(new Callback<CommonResponse>() {

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    // Retrofit gives a null body for non-2xx responses. The progress is already
                    // dismissed and the call returns after showing the HTTP status.
                    CommonResponse baseResponse = response.body();
                    if (baseResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // A success flag of true in any letter case counts as success. Any other value
                    // shows the server message in an alert and keeps the form open.
                    if (baseResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        // If MediaActivity is already in the task, CLEAR_TOP closes the activities
                        // above it instead of stacking another copy on top.
                        startActivity(new Intent(AddMediaVideo.this, MediaActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else
                        showAlert(AddMediaVideo.this, baseResponse.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the call, so the progress shown
            // above is dismissed on this path as well.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    public String getPath(Uri uri) {
        // Reads the DATA column for the picked URI and returns its first row. That is the file
        // system path used for both the thumbnail and the upload.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent action) {
        super.onActivityResult(requestCode, resultCode, action);
        if (resultCode == RESULT_OK && requestCode == VIDEO) {
            try {
                Uri selectedImageUri = action.getData();

                String path = getPath(selectedImageUri);
                // Builds the upload name from the current time and the source extension: a path
                // ending in clip.mp4, picked at millisecond 12345, gives media_video_12345.mp4. A
                // path with no dot makes lastIndexOf return -1 and substring throw, and the catch
                // below turns that into a toast.
                int index = path.lastIndexOf(".");
                String name = "media_video_" + System.currentTimeMillis() + path.substring(index);
                // selectedPath and strImg are assigned only after the name is built, so a failed
                // lookup leaves the earlier selection as it was.
                selectedPath = path;
                strImg = name;
                // MICRO_KIND asks for the smallest thumbnail size.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(selectedPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                ivImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.select_video));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            layYoutubeLink.setVisibility(View.VISIBLE);
            layAttachment.setVisibility(View.GONE);
        } else {
            layYoutubeLink.setVisibility(View.GONE);
            layAttachment.setVisibility(View.VISIBLE);
        }
        // Switching mode in either direction discards whatever was chosen before, including a
        // prefilled link or a stored video from edit mode, so the user must enter or pick again.
        layYoutubeLink.setError(null);
        etYoutubeLink.setText("");
        strImg = "";
        selectedPath = null;
        ivImage.setImageResource(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(btnSubmit)) {
            if (!AppValidation.validateInput(this, etTitle, layTitle, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etTitleEnglish, layTitleEnglish, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etUser, layUser, getString(R.string.err_field_required)))
                return;
            // Validation stops at the first empty required field. Attachment mode needs strImg set
            // by a pick or by the edit prefill, while link mode takes the link text as strImg.
            int is_youtube_video = AppConstants.MEDIA_VIDEO_OTHER;
            if (cbYoutube.isChecked()) {
                if (!AppValidation.validateInput(this, etYoutubeLink, layYoutubeLink, getString(R.string.err_field_required)))
                    return;
                is_youtube_video = AppConstants.MEDIA_VIDEO_YOUTUBE;
                strImg = etYoutubeLink.getText().toString();
            } else if (TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.select_video));
                return;
            }

            // 0 is sent when no MediaResult was passed in; otherwise the id of the entry being
            // edited is sent.
            long media_id = 0;
            if (mediaResult != null)
                media_id = mediaResult.getMedia_id();
            // Every value is sent as a string, with the ids and flags converted by String.valueOf.
            UserResult userResult = new MethodUtils().getUserDetail(this);
            webAddMediaVideo(String.valueOf(media_id), String.valueOf(userResult.getUser_id()), String.valueOf(is_youtube_video), String.valueOf(video_type), etTitle.getText().toString(), etTitleEnglish.getText().toString(), etUser.getText().toString(), strImg);
        } else if (view.equals(btnCancel)) {
            finish();
        } else if (view.equals(btnSelectFile)) {
            selectVideo();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Up navigation closes the screen with a vertical slide animation.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and the up button are set on every resume, not only on creation.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_media));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Revalidates its field after every edit, so the required-field error appears or clears while
     * the user types.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            EditText editText;
            TextInputLayout textInputLayout;
            // The watched view's id picks the matching EditText and layout; any other id returns
            // without validating.
            switch (view.getId()) {
                case R.id.et_title:
                    editText = etTitle;
                    textInputLayout = layTitle;
                    break;
                case R.id.et_title_english:
                    editText = etTitleEnglish;
                    textInputLayout = layTitleEnglish;
                    break;
                case R.id.et_user:
                    editText = etUser;
                    textInputLayout = layUser;
                    break;

                default:
                    return;
            }
            AppValidation.validateInput(AddMediaVideo.this, editText, textInputLayout, getString(R.string.err_field_required));
        }
    }
}
