/*
 * Lets a user enter an e-book's title, English title, author, cover image and PDF, then sends them
 * to the web service as one multipart request. When an EBookResult arrives in the intent extras,
 * its values prefill the form and the submit button changes to the update label. A cover is picked
 * from the camera or the gallery, passed through the cropper, and returns here as a file path plus
 * a timestamped name. A PDF is resolved to a path, or copied into the cache, before it gets its
 * own name. Submit checks every field in order, copies each into eBookResult and only then calls
 * webAddEBook.
 */
package com.elridor.app.activities.ebooks;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.EBookResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEBook extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the three pickers apart, next to the
     * cropper's own code.
     */
    private static final int GALLERY = 0;
    private static final int CAMERA = 1;
    private static final int PDF = 2;
    @Bind(R.id.et_title)
    EditText inputTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layoutTitle;
    @Bind(R.id.et_title_english)
    EditText inputTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layoutTitleEnglish;

    @Bind(R.id.et_author)
    EditText inputAuthor;
    @Bind(R.id.layout_author)
    TextInputLayout layoutAuthor;

    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.btn_cover)
    ImageButton btnCover;

    @Bind(R.id.iv_pdf_book)
    ImageView ivPdfBook;
    @Bind(R.id.btn_pdf_ebook)
    ImageButton btnPdfBook;

    @Bind(R.id.btn_submit)
    Button bSubmit;
    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Holds the values sent to the server. After init it is never null, whether it came from the
     * extras or was created empty.
     */
    private EBookResult eBookResult;
    /**
     * File names sent in the photo and pdf fields. Submit is blocked while either is empty or
     * null, and when editing they start as the server's existing names.
     */
    private String strCover = "", strEbook = "";
    /**
     * Local paths of newly picked files. While a path is null, its multipart part stays null and
     * no file is attached for it.
     */
    private String selectedCoverPath = null;
    private String selectedEbookPath = null;
    /**
     * Where the camera writes its photo. It is kept in the instance state because the activity may
     * be recreated while the camera app is open.
     */
    private Uri uri;

    /**
     * A MediaStore row is inserted first to get a content Uri for EXTRA_OUTPUT. The CAMERA result
     * is then read from this.uri, not from the returned intent.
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
     * The picked image's Uri comes back in data.getData() under the GALLERY code.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_select_photo)), GALLERY);
    }

    /**
     * The extras are read under the key "EBookResult". A bundle without that entry falls back to a
     * fresh object, so setDetail runs only for a real book. Click handling goes to this activity's
     * onClick.
     */
    private void init() {
        eBookResult = new EBookResult();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eBookResult = (EBookResult) bundle.getSerializable("EBookResult");
            if (eBookResult != null) {
                setDetail();
            } else {
                eBookResult = new EBookResult();
            }
        }

        inputTitle.addTextChangedListener(new MyTextWatcher(inputTitle));
        inputTitleEnglish.addTextChangedListener(new MyTextWatcher(inputTitleEnglish));
        inputAuthor.addTextChangedListener(new MyTextWatcher(inputAuthor));

        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnCover.setOnClickListener(this);
        btnPdfBook.setOnClickListener(this);
    }

    /**
     * Each option is matched by its text against string resources, so the photo_options entries
     * must equal those strings. The permission check runs on every tap, and when it fails nothing
     * is launched here.
     */
    private void selectImage() {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = SelectImageUtility.checkPermission(AddEBook.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The chosen PDF's Uri comes back in data.getData() under the PDF code.
     */
    private void selectPDF() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_pdf)), PDF);
    }

    /**
     * The existing cover and PDF names go into strCover and strEbook, so an edit can pass
     * validation without picking new files. The selected paths stay null, so no file is uploaded
     * unless a new one is chosen.
     */
    private void setDetail() {
        inputTitle.setText(eBookResult.getTitle());
        inputTitleEnglish.setText(eBookResult.getTitle_english());
        inputAuthor.setText(eBookResult.getAuthor());

        strCover = eBookResult.getPhoto();
        Uri uri = Uri.parse("http://backend.example/Webservices/Images/" + eBookResult.getPhoto());
        Picasso.with(this).load(uri).into(ivCover);

        strEbook = eBookResult.getPdf();
        ivPdfBook.setImageResource(R.drawable.pdf_icon);

        bSubmit.setText(getString(R.string.action_update));
    }

    /**
     * With no connection it returns before showing progress. Otherwise book_id is taken from
     * eBookResult, and each file part is built only when a local path exists.
     */
    private void webAddEBook() {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        long book_id = 0;
        if (eBookResult != null) {
            book_id = eBookResult.getBook_id();
        }
        MethodUtils methodUtils = new MethodUtils();
        UserResult user = methodUtils.getUserDetail(this);

        MultipartBody.Part mfile_cover = null;
        if (selectedCoverPath != null) {
            File file_cover = new File(selectedCoverPath);
            mfile_cover = MultipartBody.Part.createFormData("photo_file", file_cover.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file_cover));
        }

        MultipartBody.Part mfile_ebook = null;
        if (selectedEbookPath != null) {
            File file_ebook = new File(selectedEbookPath);
            mfile_ebook = MultipartBody.Part.createFormData("pdf_file", file_ebook.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file_ebook));
        }

        Call<CommonResponse> call;
        try {
            // The argument order must match the web service declaration: the "add_ebook" action,
            // the sect, book id, user id, title, English title, author, photo name, pdf name, then
            // the cover and PDF parts.
            call = MyApp.getRestClient().getWebService().addEBook(getRequestBody("add_ebook"), getRequestBody(getSect(this)),
                    getRequestBody(String.valueOf(book_id)), getRequestBody(String.valueOf(user.getUser_id())),
                    getRequestBody(eBookResult.getTitle()), getRequestBody(eBookResult.getTitle_english()),
                    getRequestBody(eBookResult.getAuthor()), getRequestBody(eBookResult.getPhoto()),
                    getRequestBody(eBookResult.getPdf()), mfile_cover, mfile_ebook);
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
                    // A null body, as Retrofit gives for a non-2xx reply, hides the progress and
                    // shows the HTTP status.
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // The success flag is compared to "true" without regard to case. On success,
                    // FLAG_ACTIVITY_CLEAR_TOP returns to EBookActivity and this screen finishes.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddEBook.this, EBookActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        // A failure reported by the server shows its message in an alert and
                        // leaves the form as it was.
                        showAlert(AddEBook.this, commonResponse.getMessage(), false);
                    }
                }
            });
        } catch (Exception ex) {
            // An exception thrown while building or enqueueing the call still hides the progress
            // before the error is shown.
            ex.printStackTrace();
            dismissProgress();
            showError(ex.getMessage() + "");
        }
    }

    /**
     * Turns a content Uri into a file path through the MediaStore DATA column, reading the first
     * row. Returns null when the provider gives no such path.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }

    /**
     * The copy gets a timestamped name in the cache directory so it does not overwrite an earlier
     * copy. The data is streamed in 8192-byte blocks, both streams are closed in finally, and the
     * new file's path is returned.
     */
    private String copyPdfToCache(Uri uri) throws IOException {
        File file = new File(getCacheDir(), "ebook_" + System.currentTimeMillis() + ".pdf");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            if (in != null) {
                in.close();
            }
        }
        return file.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            try {
                CropImage.ActivityBuilder activityBuilder = null;
                switch (requestCode) {
                    case GALLERY:
                        // Gallery and camera images both go to the cropper. Its result comes back
                        // to this method under CROP_IMAGE_ACTIVITY_REQUEST_CODE, and the builder
                        // is started after the switch.
                        activityBuilder = CropImage.activity(data.getData())
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setRequestedSize(AppConstants.REQUEST_IMAGE_SIZE_WIDTH, AppConstants.REQUEST_IMAGE_SIZE_HEIGHT);
                        break;
                    case CAMERA:
                        activityBuilder = CropImage.activity(this.uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setRequestedSize(AppConstants.REQUEST_IMAGE_SIZE_WIDTH, AppConstants.REQUEST_IMAGE_SIZE_HEIGHT);
                        break;
                    case PDF:
                        // The PDF goes through the same DATA-column lookup as images; a provider
                        // without that column gets a copy in the cache instead.
                        selectedEbookPath = getPath(data.getData());
                        if (selectedEbookPath == null) {
                            selectedEbookPath = copyPdfToCache(data.getData());
                        }
                        // The new name keeps the file's extension. For example, a path ending in
                        // "book.pdf" at time 1000 gives "ebook_1000.pdf".
                        int e1 = selectedEbookPath.lastIndexOf(".");
                        strEbook = "ebook_" + System.currentTimeMillis() + selectedEbookPath.substring(e1);
                        ivPdfBook.setImageResource(R.drawable.pdf_icon);
                        break;
                    // The cropped file's path becomes the upload path, and strCover gets a name
                    // such as "ebook_photo1000.jpg" from the same extension rule.
                    case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        Uri resultUri = result.getUri();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            ivCover.setImageURI(resultUri);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            selectedCoverPath = resultUri.getPath();
                            int e = selectedCoverPath.lastIndexOf(".");
                            strCover = "ebook_photo" + System.currentTimeMillis() + selectedCoverPath.substring(e);
                        } catch (Exception e) {
                            // A failure reading the cropped image is reported here without
                            // reaching the outer catch.
                            e.printStackTrace();
                            showError(e.getMessage() + "");
                        }
                        break;
                }
                if (activityBuilder != null) {
                    activityBuilder.start(this);
                }

            } catch (Exception e) {
                e.printStackTrace();
                showError(e.getMessage() + "");
            }
        }
    }

    @Override
    public void onClick(View showImgeView) {
        super.onClick(showImgeView);
        if (showImgeView.equals(bSubmit)) {
            if (!AppValidation.validateInput(this, inputTitle, layoutTitle, getString(R.string.err_field_required))) {
                return;
            }
            eBookResult.setTitle(inputTitle.getText().toString());

            if (!AppValidation.validateInput(this, inputTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required))) {
                return;
            }
            eBookResult.setTitle_english(inputTitleEnglish.getText().toString());

            if (!AppValidation.validateInput(this, inputAuthor, layoutAuthor, getString(R.string.err_field_required))) {
                return;
            }
            eBookResult.setAuthor(inputAuthor.getText().toString());

            if (TextUtils.isEmpty(strCover)) {
                showToast("कृपया कवर फोटो चुनें !");
                return;
            }
            eBookResult.setPhoto(strCover);

            if (TextUtils.isEmpty(strEbook)) {
                showToast("कृपया eBook pdf चुनें !");
                return;
            }
            eBookResult.setPdf(strEbook);

            webAddEBook();
        } else if (showImgeView.equals(bCancel)) {
            finish();
        } else if (showImgeView.equals(btnCover)) {
            selectImage();
        } else if (showImgeView.equals(btnPdfBook)) {
            selectPDF();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ebook);
        ButterKnife.bind(this);
        // The capture Uri is restored before init, so a camera result that arrives after
        // recreation can still find its photo.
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                // The transition is set after finish, so it applies to leaving this screen.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and up button are set again on each resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_ebook));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Validates the watched field after every edit, so its error appears and clears while the user
     * types. The view id picks which input and layout pair is checked, and any other id is
     * ignored.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(AddEBook.this, inputTitle, layoutTitle, getString(R.string.err_field_required));
                    break;
                case R.id.et_title_english:
                    AppValidation.validateInput(AddEBook.this, inputTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required));
                    break;
                case R.id.et_author:
                    AppValidation.validateInput(AddEBook.this, inputAuthor, layoutAuthor, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
