/*
 * Screen for editing one rasifal entry's description and sending the change to the server.
 * onCreate binds views, shows the admin dialog and runs init. init reads the entry passed under
 * the "RasifalResult" extra, fills and locks the title, and wires live validation and the two
 * buttons. Submitting validates both fields, then posts an update with the current user's id and
 * the entry's id. On success it returns to RasifalActivity, clearing the screens above it, and
 * closes itself.
 */
package com.elridor.app.activities.rasifal;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.RasifalResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditRasifal extends BaseActivity {

    @Bind(R.id.et_title)
    EditText titleEditText;

    @Bind(R.id.layout_title)
    TextInputLayout titleLayout;

    @Bind(R.id.et_description)
    EditText descriptionEditText;

    @Bind(R.id.layout_description)
    TextInputLayout descriptionLayout;

    @Bind(R.id.btn_cancel)
    Button cancelButton;

    @Bind(R.id.btn_submit)
    Button submitButton;

    /**
     * Entry being edited, read from the launching intent; it supplies the id sent on submit and
     * the starting text of both fields.
     */
    private RasifalResult rasifalResult;


    /**
     * Runs after ButterKnife.bind so the view fields are set; with no extras it returns before any
     * listener or click handler is attached.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        rasifalResult = (RasifalResult) bundle.getSerializable("RasifalResult");
        if (rasifalResult != null) setDetail();

        titleEditText.addTextChangedListener(new MyTextWatcher(titleEditText));
        descriptionEditText.addTextChangedListener(new MyTextWatcher(descriptionEditText));

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_description);
    }

    private void setDetail() {
        titleEditText.setText(rasifalResult.getTitle());
        // The title is shown but disabled and unfocusable, so only the description can change; the
        // unchanged title is still sent on submit.
        titleEditText.setEnabled(false);
        titleEditText.setFocusable(false);

        descriptionEditText.setText(rasifalResult.getDescription());
        // Puts the cursor after the last character, so a 40-character description gets selection
        // 40 and typing appends to the text.
        descriptionEditText.setSelection(descriptionEditText.getText().length());

        submitButton.setText(getString(R.string.action_update));
    }


    /**
     * Sends five request bodies in a fixed order: action name, user id, rasifal id, title,
     * description. When offline it shows a toast and sends nothing.
     */
    private void webupdateRasifal(String user_id, String rasifal_id, String title, String des) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        // The progress shown here is dismissed on every exit path: a response, a failure, or an
        // exception while the call is built.
        showProgress();
        try {
            Call<CommonResponse> callBack = MyApp.getRestClient().getWebService().addUpdateRasifal(
                    getRequestBody("update_rasifal"),
                    getRequestBody(user_id),
                    getRequestBody(rasifal_id),
                    getRequestBody(title),
                    getRequestBody(des)
            );
            callBack.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse responseData = response.body();

                    // Retrofit gives a null body for an unsuccessful status; the screen then stays
                    // as it is, with progress already dismissed.
                    if (responseData == null) return;
                    // Success is the string "true" in any letter case; any other value shows the
                    // server message in an alert and keeps the form open.
                    if (responseData.getIsSuccess().equalsIgnoreCase("true")) {
                        // CLEAR_TOP finishes any activities above an existing RasifalActivity in
                        // the task instead of stacking a new copy on top.
                        startActivity(new Intent(EditRasifal.this, RasifalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(responseData.getMessage());
                    } else {
                        showAlert(EditRasifal.this, responseData.getMessage(), false);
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
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(submitButton)) {
            // The title is checked before the description, and the first failure stops the submit;
            // validateInput gets the layout so it can show the required-field error there.
            if (!AppValidation.validateInput(this, titleEditText, titleLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required))) {
                return;
            }
            // RasifalDetailFragment opens this screen only when getUserDetail is non-null, and
            // this line relies on that.
            String userId = String.valueOf(new MethodUtils().getUserDetail(this).getUser_id());
            String rasifalId = String.valueOf(rasifalResult.getRasifal_id());
            String title = titleEditText.getText().toString();
            String description = descriptionEditText.getText().toString();
            webupdateRasifal(userId, rasifalId, title, description);
        } else if (v.equals(cancelButton)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_rasifal);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(getString(R.string.title_rashifal));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }


    /**
     * Re-validates its bound field after every edit so the required-field error appears or clears
     * as the user types. The field is picked by view id, and any other id is ignored.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_title:
                    AppValidation.validateInput(EditRasifal.this, titleEditText, titleLayout, getString(R.string.err_field_required));
                    break;

                case R.id.et_description:
                    AppValidation.validateInput(EditRasifal.this, descriptionEditText, descriptionLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
