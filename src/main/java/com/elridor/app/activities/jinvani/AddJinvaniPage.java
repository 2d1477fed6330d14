/*
 * Screen for adding a page under a category, or editing a passed-in one, by entering two titles
 * and a description and picking an HTML file to upload. onCreate binds the views and calls init,
 * which reads the category id and an optional existing detail from the intent and prefills the
 * form. The picker button opens a chooser, and onActivityResult records the file's path and a new
 * timestamped upload name. Submit validates the fields, copies them into the shared detail object,
 * and webAddJinvaniPage sends them as a multipart request, returning to the category list on
 * success.
 */
package com.elridor.app.activities.jinvani;

import android.app.Activity;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.JinvaniDetailResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddJinvaniPage extends BaseActivity {

    /**
     * Request code passed with the chooser; onActivityResult acts only on results carrying it.
     */
    private static final int HTML = 1;

    /**
     * Category the page is saved under; stays 0 when the intent has no extras or no such key,
     * since that is what getInt returns then.
     */
    private int jinvani_category_id;
    /**
     * Model that collects the form values for submit; after init it is never null, because init
     * replaces a missing one with a new instance.
     */
    private JinvaniDetailResult jinvaniDetailResult;
    /**
     * Upload name sent as the web page value; empty means no page is chosen, which blocks submit.
     * It comes from the existing detail when editing or from a newly picked file.
     */
    private String strName = "";
    /**
     * Local path of a file picked on this screen; stays null when editing without picking, and
     * then no file part is built.
     */
    private String selectedPath = null;

    @Bind(R.id.et_title)
    EditText inputTitle;
    @Bind(R.id.layout_title)
    TextInputLayout layoutTitle;
    @Bind(R.id.et_title_english)
    EditText inputTitleEnglish;
    @Bind(R.id.layout_title_english)
    TextInputLayout layoutTitleEnglish;
    @Bind(R.id.et_description)
    EditText inputDescription;
    @Bind(R.id.layout_description)
    TextInputLayout layoutDescription;
    @Bind(R.id.iv_jinvani_page)
    ImageView ivJinvaniPage;
    @Bind(R.id.btn_jinvani_page)
    ImageButton btnJinvaniPage;
    @Bind(R.id.btn_submit)
    Button bSubmit;
    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Depends on ButterKnife.bind having run, since it uses the bound views. When a detail is
     * passed in, the form is prefilled through setDetail and submit works as an update.
     */
    private void init() {
        jinvaniDetailResult = new JinvaniDetailResult();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jinvani_category_id = extras.getInt("jinvani_category_id");
            jinvaniDetailResult = (JinvaniDetailResult) extras.getSerializable("JinvaniDetailResult");

            if (jinvaniDetailResult != null) {
                setDetail();
            } else {
                jinvaniDetailResult = new JinvaniDetailResult();
            }
        }

        // Each watcher re-checks only its own field after every edit, so that field's error state
        // follows the typing.
        inputTitle.addTextChangedListener(new MyTextWatcher(inputTitle));
        inputTitleEnglish.addTextChangedListener(new MyTextWatcher(inputTitleEnglish));
        inputDescription.addTextChangedListener(new MyTextWatcher(inputDescription));
        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnJinvaniPage.setOnClickListener(this);
    }

    /**
     * selecting HTML page
     */
    private void selectPDF() {
        // ACTION_GET_CONTENT with type text/html lets the user pick an HTML document from any app
        // offering one; the result returns under the HTML request code.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/html");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.prompt_html)), HTML);
    }

    /**
     * setting details for update jinvani
     */
    private void setDetail() {
        // Keeps the stored page name in strName, so an edit can be submitted without choosing the
        // file again.
        inputTitle.setText(jinvaniDetailResult.getTitle());
        inputTitleEnglish.setText(jinvaniDetailResult.getTitle_english());
        inputDescription.setText(jinvaniDetailResult.getDetail());
        strName = jinvaniDetailResult.getWeb_page();
        ivJinvaniPage.setImageResource(R.mipmap.app_logo);
        bSubmit.setText(getString(R.string.action_update));
    }

    /**
     * adding Jinvani with all details
     */
    private void webAddJinvaniPage() {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();

        // The id tells the server which page to update; for a page not passed in, it is whatever a
        // fresh model returns.
        long jinvani_id = 0;
        if (jinvaniDetailResult != null) {
            jinvani_id = jinvaniDetailResult.getJinvani_id();
        }

        UserResult cpDetailResult;
        cpDetailResult = new MethodUtils().getUserDetail(this);

        // A file part is built only when a file was picked here; otherwise null is passed in its
        // place.
        MultipartBody.Part body = null;
        if (selectedPath != null) {
            File file = new File(selectedPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestFile);
        }

        try {
            // The arguments are positional, so their order has to match the parameters declared
            // for addJinvaniPage. The title, English title, detail and web page come from the
            // model that onClick filled.
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addJinvaniPage(
                    getRequestBody("add_jinvani_page"),
                    getRequestBody(getSect(this)),
                    getRequestBody(String.valueOf(jinvani_id)),
                    getRequestBody(String.valueOf(cpDetailResult.getUser_id())),
                    getRequestBody(String.valueOf(jinvani_category_id)),
                    getRequestBody(jinvaniDetailResult.getTitle()),
                    getRequestBody(jinvaniDetailResult.getTitle_english()),
                    getRequestBody(jinvaniDetailResult.getDetail()),
                    getRequestBody(jinvaniDetailResult.getWeb_page()),
                    body);
            // enqueue runs the call in the background and reports through this callback; both
            // callback methods dismiss the progress shown above.
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();

                    // Retrofit gives a null body for non-2xx replies. In that case the progress is
                    // dismissed and the HTTP status is shown.
                    final CommonResponse commonResponse = response.body();
                    if (commonResponse == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }

                    // Success returns to the category list, with CLEAR_TOP removing screens above
                    // an existing list instance, and finishes this screen. Any other answer shows
                    // the server's message and leaves the form open for another try.
                    if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        startActivity(new Intent(AddJinvaniPage.this, JinvaniActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else {
                        showAlert(AddJinvaniPage.this, commonResponse.getMessage(), false);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building or enqueuing the call throws; the progress is dismissed so
            // the screen is not left blocked.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Getting path of file using uri
     */
    public String getPath(Uri uri) {
        // Queries the DATA column for the picked uri through managedQuery and returns the first
        // row's value; failures here end in an exception that onActivityResult catches.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser gives another result code, so the previous choice is left untouched.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == HTML) {
                    String path = getPath(data.getData());
                    // The extension of the picked file is kept. For example, "/x/page.html" picked
                    // at 1500000000000 ms becomes "jinvani_1500000000000.html". With no path or no
                    // dot, an exception is thrown, the earlier selection is kept and the user is
                    // asked to pick again.
                    String fileName = new File(path).getName();
                    int pos = fileName.lastIndexOf(".");
                    strName = "jinvani_" + System.currentTimeMillis() + fileName.substring(pos);
                    // The path is stored only after the name was built, so a failed pick never
                    // leaves a path without a matching name.
                    selectedPath = path;
                    // The app logo marks that a page is attached, the same mark setDetail shows
                    // for an existing page.
                    ivJinvaniPage.setImageResource(R.mipmap.app_logo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("कृपया जिनवाणी HTML पेज चुनें !");
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Fields are checked top to bottom and each value is copied into the model only after it
        // passes, so the first failing field stops submit with earlier ones already copied. The
        // page name check last accepts either a fresh pick or the name kept from an existing
        // detail.
        if (v.equals(bSubmit)) {
            if (!AppValidation.validateInput(this, inputTitle, layoutTitle, getString(R.string.err_field_required))) {
                return;
            }
            jinvaniDetailResult.setTitle(inputTitle.getText().toString());
            if (!AppValidation.validateInput(this, inputTitleEnglish, layoutTitleEnglish, getString(R.string.err_field_required))) {
                return;
            }
            jinvaniDetailResult.setTitle_english(inputTitleEnglish.getText().toString());
            if (!AppValidation.validateInput(this, inputDescription, layoutDescription, getString(R.string.err_field_required))) {
                return;
            }
            jinvaniDetailResult.setDetail(inputDescription.getText().toString());
            if (TextUtils.isEmpty(strName)) {
                showToast("कृपया जिनवाणी HTML पेज चुनें !");
                return;
            }
            jinvaniDetailResult.setWeb_page(strName);
            webAddJinvaniPage();
        } else if (v.equals(bCancel)) {
            finish();
        } else if (v.equals(btnJinvaniPage)) {
            selectPDF();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jinvani_page);
        // Views are bound before init, which uses them right away.
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen with a slide animation instead of the default
            // transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and up arrow are set on every resume, and only when an action bar exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.title_jinvani));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * The view's id picks which field and layout get the required-field check.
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
                    validateInput(inputTitle, layoutTitle);
                    break;
                case R.id.et_title_english:
                    validateInput(inputTitleEnglish, layoutTitleEnglish);
                    break;
                case R.id.et_description:
                    validateInput(inputDescription, layoutDescription);
                    break;
            }
        }

        /**
         * Parameters shadow the activity's fields of the same names; the check runs on the ones
         * passed in.
         */
        private void validateInput(EditText inputTitle, TextInputLayout layoutTitle) {
            AppValidation.validateInput(AddJinvaniPage.this, inputTitle, layoutTitle, getString(R.string.err_field_required));
        }
    }
}
