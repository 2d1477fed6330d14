/*
 * Form for adding or editing a bhajan with an audio file. onCreate binds the views, calls
 * showAdminDialog and then init. init reads an optional BhajanResult and bhajan_type from the
 * extras, fills the form when editing, and attaches live validators and click listeners. Picking
 * audio opens a content chooser whose result sets selectedPath and a new upload name in strImg.
 * Submit validates the three fields and the audio name, then webAddBhajan sends every value plus
 * the optional file as a multipart call and returns to BhajanActivity on success.
 */
package com.elridor.app.activities.bhajan;

import android.content.Intent;
import android.database.Cursor;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.BhajanResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBhajan extends BaseActivity {
    @Bind(R.id.et_title) EditText titleEdit;
    @Bind(R.id.layout_title) TextInputLayout titleLayout;
    @Bind(R.id.et_title_english) EditText titleEnglishEdit;
    @Bind(R.id.layout_title_english) TextInputLayout titleEnglishLayout;
    @Bind(R.id.et_singer) EditText singerEdit;
    @Bind(R.id.layout_singer) TextInputLayout singerLayout;
    @Bind(R.id.iv_file) ImageView fileImage;
    @Bind(R.id.btn_select_file) ImageButton selectFileButton;
    @Bind(R.id.lay_attachment) LinearLayout attachmentLayout;
    @Bind(R.id.btn_cancel) Button cancelButton;
    @Bind(R.id.btn_submit) Button submitButton;
    /**
     * Request code that onActivityResult matches against the audio chooser's result.
     */
    private final int AUDIO = 300;
    /**
     * Audio name sent to the server: the existing name when editing, or bhajan_ plus the current
     * millis and the extension after a pick; when empty, submit is blocked.
     */
    private String strImg = "";
    /**
     * Local path of a newly picked file; null means no file part is uploaded, as when an edit
     * keeps the old audio.
     */
    private String selectedPath = null;
    private BhajanResult bhajanResult;
    /**
     * Read from the extras and sent unchanged; it stays 0 when the extras lack it.
     */
    private int bhajan_type;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bhajan);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A present BhajanResult switches the form to edit mode: the fields are filled and the
            // submit button is relabelled.
            bhajanResult = (BhajanResult) bundle.getSerializable("BhajanResult");
            bhajan_type = bundle.getInt("bhajan_type");
            if (bhajanResult != null) {
                setDetail();
            }
        }

        // validate the fields as the user types
        titleEdit.addTextChangedListener(new MyTextWatcher(titleEdit));
        titleEnglishEdit.addTextChangedListener(new MyTextWatcher(titleEnglishEdit));
        singerEdit.addTextChangedListener(new MyTextWatcher(singerEdit));

        selectFileButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void selectVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_audio)), AUDIO);
    }

    private void setDetail() {
        titleEdit.setText(bhajanResult.getTitle());
        titleEnglishEdit.setText(bhajanResult.getTitle_english());
        singerEdit.setText(bhajanResult.getSinger());
        // Keeping the existing audio name lets an edit pass the strImg check without choosing a
        // new file.
        strImg = bhajanResult.getAudio();

        try {
            // A thumbnail failure is caught as any Throwable and only logged, so the form still
            // opens.
            fileImage.setImageBitmap(
                MethodUtils.getTThumbnailFromUrl(this, "http://content.example/Webservices/Audios/" + bhajanResult.getAudio()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        submitButton.setText(getString(R.string.action_update));
    }

    private void webAddBhajan(String id, String userId, String bhajanType, String title, String titleEnglish, String singer,
        String audio) {
        // An offline submit stops before the progress dialog is shown.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        MultipartBody.Part multipartFile = null;
        if (selectedPath != null) {
            File file = new File(selectedPath);
            // The whole file becomes the body of a part named uploaded_file, keeping its original
            // file name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartFile = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestBody);
        }
        try {
            Call<CommonResponse> call = MyApp.getRestClient()
                .getWebService()
                .addBhajan(getRequestBody("add_bhajan"), getRequestBody(getSect(this)), getRequestBody(id),
                    getRequestBody(userId), getRequestBody(bhajanType), getRequestBody(title), getRequestBody(titleEnglish),
                    getRequestBody(singer), getRequestBody(audio), multipartFile);
            call.enqueue(new Callback<CommonResponse>() {
                @Override public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError("" + t.toString());
                }

                @Override public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse commonResponse = response.body();
                    // A response without a body shows the HTTP status, after progress is already
                    // dismissed.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Success is the string true in any letter case; the clear-top intent clears
                    // the activities above an existing BhajanActivity, and this form finishes.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddBhajan.this, BhajanActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        // A refusal from the server shows its message in an alert and keeps the
                        // form open so it can be corrected.
                        showAlert(AddBhajan.this, commonResponse.getMessage(), false);
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building or enqueuing the call dismiss the progress dialog and show
            // the message.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Resolves a content URI to a file path by querying the DATA column and reading the first row;
     * the activity manages the cursor, and a null cursor or a missing column throws, which
     * onActivityResult catches.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == AUDIO) {
            try {
                Uri selectAudioUri = data.getData();
                String path = getPath(selectAudioUri);
                // The extension starts at the last dot, e.g. /music/song.mp3 picked at millis 1000
                // gives bhajan_1000.mp3; a path with no dot makes substring throw, and the catch
                // shows the error.
                int removeExtension = path.lastIndexOf(".");
                strImg = "bhajan_" + System.currentTimeMillis() + path.substring(removeExtension);
                selectedPath = path;
                fileImage.setImageResource(R.drawable.audio_icon);
            } catch (Exception e) {
                e.printStackTrace();
                showError("" + e.getMessage());
            }
        }
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        // Checks run in form order and stop at the first failure; the audio check comes last,
        // after all three text fields pass.
        if (v.equals(submitButton)) {
            if (!AppValidation.validateInput(this, titleEdit, titleLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, titleEnglishEdit, titleEnglishLayout,
                getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, singerEdit, singerLayout, getString(R.string.err_field_required))) {
                return;
            } else if (TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.select_bhajan));
                return;
            }

            // A new bhajan is sent with id 0, while an edit sends the id of the existing bhajan.
            long bhajan_id = 0;
            if (bhajanResult != null) {
                bhajan_id = bhajanResult.getBhajan_id();
            }
            UserResult mUserResult = new MethodUtils().getUserDetail(this);
            webAddBhajan(String.valueOf(bhajan_id), String.valueOf(mUserResult.getUser_id()), String.valueOf(bhajan_type),
                titleEdit.getText().toString(), titleEnglishEdit.getText().toString(), singerEdit.getText().toString(), strImg);
        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(selectFileButton)) {
            selectVideo();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_bhajan));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Re-runs validation for the single field it was created for, chosen by that view's id after
     * each change; the other two callbacks do nothing.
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
                    AppValidation.validateInput(AddBhajan.this, titleEdit, titleLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddBhajan.this, titleEnglishEdit, titleEnglishLayout,
                        getString(R.string.err_field_required));
                    break;
                case R.id.et_singer:
                    AppValidation.validateInput(AddBhajan.this, singerEdit, singerLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
