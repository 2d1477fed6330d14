/*
 * Collects a feedback form with name, mobile, email and message, and posts it to the web service.
 * init attaches a text watcher to each input, routes both buttons to onClick, and prefills the
 * fields from the stored user detail, locking the mobile field when a user is found. onClick
 * checks name, mobile and message in that order and calls webFeedback only when all three pass.
 * webFeedback checks connectivity, shows progress, and reports the reply or error through
 * BaseActivity's dialogs.
 */
package com.elridor.app.activities.feedback;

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
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    @Bind(R.id.et_name)
    EditText inputName;
    @Bind(R.id.layout_name)
    TextInputLayout layoutName;
    @Bind(R.id.et_mobile)
    EditText inputMobile;
    @Bind(R.id.layout_mobile)
    TextInputLayout layoutMobile;
    @Bind(R.id.et_email)
    EditText inputEmail;
    @Bind(R.id.layout_email)
    TextInputLayout layoutEmail;
    @Bind(R.id.et_message)
    EditText inputMessage;
    @Bind(R.id.layout_message)
    TextInputLayout layoutMessage;
    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;

    private void init() {
        inputName.addTextChangedListener(new FeedbackActivity.MyTextWatcher(inputName));
        inputMobile.addTextChangedListener(new FeedbackActivity.MyTextWatcher( inputMobile));
        inputEmail.addTextChangedListener(new FeedbackActivity.MyTextWatcher( inputEmail));
        inputMessage.addTextChangedListener(new FeedbackActivity.MyTextWatcher( inputMessage));
        // Passing this compiles only because BaseActivity implements View.OnClickListener; the
        // onClick override below handles both buttons.
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_message);

        // With no stored user, the fields stay empty and editable.
        UserResult userResult = new MethodUtils().getUserDetail(this);
        if (userResult != null) {
            inputName.setText(userResult.getName());
            inputMobile.setText(userResult.getMobile());
            inputEmail.setText(userResult.getEmail());
            // The profile's mobile number cannot be focused or edited, so the message field takes
            // focus instead.
            inputMobile.setCursorVisible(false);
            inputMobile.setFocusable(false);
            inputMobile.setFocusableInTouchMode(false);
            inputMessage.requestFocus();
        }
    }

    private void webFeedback() {
        // When offline, nothing is sent and the form keeps its text, so the user can retry.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        try {
            // The email is sent as typed, even when empty, because neither onClick nor the watcher
            // checks it.
            MyApp.getRestClient().getWebService()
                    .submitFeedback("feedback"
                            , FeedbackActivity.this.getSect(this)
                            , inputName.getText().toString()
                            , inputMobile.getText().toString()
                            , "" + inputEmail.getText().toString()
                            , inputMessage.getText().toString())
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse commonResponse = response.body();
                            if (commonResponse == null) {
                                // Shows the HTTP status code and reason phrase, e.g. "500 Internal
                                // Server Error".
                                showError("" + response.code() + " " + response.message());
                                return;
                            }
                            if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            }
                            // The server message is shown for both success and failure replies. A
                            // null body shows the HTTP status instead.
                            showAlert(FeedbackActivity.this, commonResponse.getMessage(), true);
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }
                    });
        } catch (Exception ex) {
            // Exceptions thrown while building or queueing the request get the same handling as a
            // failed call.
            ex.printStackTrace();
            dismissProgress();
            showError("" + ex.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick still runs for every click, before the button checks below.
        super.onClick(v);
        // Checks run in the order name, mobile, message, and the method returns at the first field
        // that fails, so later fields are not checked on that click.
        if (v.equals(submitButton)) {
            if (!AppValidation.validateInput(FeedbackActivity.this
                    , inputName
                    , layoutName
                    , getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(FeedbackActivity.this
                    , inputMobile
                    , layoutMobile
                    , getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(FeedbackActivity.this
                    , inputMessage
                    , layoutMessage
                    , getString(R.string.err_field_required))) {
                return;
            }
            webFeedback();
        } else if (v.equals(cancelButton)) {
            // Cancel closes the form without sending anything and without the slide animation that
            // the home button plays.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_feedback));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * After every edit, re-runs the required-field check for the one input it was created for,
     * chosen by that view's id.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher( View view) {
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
            switch (view.getId()) {
                case R.id.et_name:
                    AppValidation.validateInput(FeedbackActivity.this, inputName, layoutName, getString(R.string.err_field_required));
                    break;
                case R.id.et_mobile:
                    AppValidation.validateInput(FeedbackActivity.this, inputMobile, layoutMobile, getString(R.string.err_field_required));
                    break;
                // Email edits trigger no check, consistent with onClick, which never validates
                // email.
                case R.id.et_email:
                    break;
                case R.id.et_message:
                    AppValidation.validateInput(FeedbackActivity.this, inputMessage, layoutMessage, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
