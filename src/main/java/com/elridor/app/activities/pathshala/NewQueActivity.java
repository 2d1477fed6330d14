/*
 * Lets a user post a new question of a given type. The single text field is validated as it
 * changes and again on submit, and then the user's id, the type and the text are sent to the web
 * service. The type arrives as the int extra "type". init reads it and wires the text watcher and
 * the submit click, and both need the views bound in onCreate, so setContentView, binding and init
 * must run in that order. A successful reply shows the server message and closes the screen, while
 * a failure or rejection keeps it open with an error.
 */
package com.elridor.app.activities.pathshala;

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

public class NewQueActivity extends BaseActivity {
    @Bind(R.id.layout_question)
    TextInputLayout layoutQuestion;
    @Bind(R.id.et_question)
    EditText etQuestion;
    @Bind(R.id.btn_submit)
    Button submitButton;
    /**
     * Question type sent with the submission; it stays 0 when the extra is never read.
     */
    private int type;

    private void init() {
        // With no extras the method returns before attaching the watcher and the click listener,
        // so the submit button then has no handler.
        if (getIntent().getExtras() == null)
            return;
        type = getIntent().getExtras().getInt("type");
        etQuestion.addTextChangedListener(new MyTextWatcher(etQuestion));
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_question);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_pathshala));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // going back with slide in down animation
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the question asynchronously; the spinner shown here is dismissed in every callback
     * path and in the catch block.
     */
    private void webNewQues(String id, String type, String que) {
        if (!AppValidation.isInternetAvaillable(NewQueActivity.this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        try {

            // The first argument names the server action and the second is the sect value from
            // BaseActivity.getSect.
            MyApp.getRestClient().getWebService().newQues("submit_pathshala_question", getSect(NewQueActivity.this), id, type, que).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    dismissProgress();
                    CommonResponse resp = response.body();
                    // If the body is null, which Retrofit returns for a non-2xx reply, the spinner
                    // is dismissed and the HTTP status is shown.
                    if (resp == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Success is a string flag compared without case, so "True" and "TRUE" also
                    // count; any other value shows the server message in an alert and leaves the
                    // screen open.
                    if (resp.getIsSuccess().equalsIgnoreCase("true")) {
                        showToast(resp.getMessage());
                        finish();
                    } else {
                        showAlert(NewQueActivity.this, resp.getMessage(), false);
                    }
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
        // BaseActivity's click handling runs first; the submission itself proceeds only for the
        // submit button.
        super.onClick(v);
        if (v.equals(submitButton)) {
            // An invalid question stops here, before any user lookup or network call.
            if (!AppValidation.validateInput(NewQueActivity.this, etQuestion, layoutQuestion, getString(R.string.err_field_required)))
                return;

            // Without user details the volunteer dialog replaces the submission, since the request
            // needs the user id.
            UserResult userResult = new MethodUtils().getUserDetail(this);
            if (userResult == null) {
                showMakeVolunteerDialog(this, getString(R.string.not_volunteer));
                return;
            }
            webNewQues(String.valueOf(userResult.getUser_id()), String.valueOf(type), etQuestion.getText().toString());
        }
    }

    /**
     * Re-runs the required-field check after every edit so the error on the layout updates while
     * typing; the switch on the watched view's id limits it to the question field.
     */
    private class MyTextWatcher implements TextWatcher {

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
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.et_question:
                    AppValidation.validateInput(NewQueActivity.this, etQuestion, layoutQuestion, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
