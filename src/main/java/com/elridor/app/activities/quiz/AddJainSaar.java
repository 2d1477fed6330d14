/*
 * Screen for creating or editing one question-and-answer entry and sending it to the web service.
 * onCreate binds the views, then init prefills the fields from an optional JainSaarDetail extra
 * and attaches listeners. onClick validates both fields and passes their text to webAddJainSaar.
 * webAddJainSaar runs an asynchronous call; on success it returns to QuizActivity, otherwise it
 * shows the server's message. The jainSaarDetail field is what tells an edit apart from a new
 * entry: it supplies the qid sent with the request.
 */
package com.elridor.app.activities.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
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
import com.elridor.app.model.JainSaarDetail;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddJainSaar extends BaseActivity {
    @Bind(R.id.et_que)
    EditText questionInput;
    @Bind(R.id.et_ans)
    EditText answerInput;

    @Bind(R.id.layout_que)
    TextInputLayout questionLayout;
    @Bind(R.id.layout_ans)
    TextInputLayout answerLayout;

    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;

    /**
     * Stays null unless the starting intent carried a "JainSaarDetail" extra. While it is null,
     * onClick sends qid 0.
     */
    private JainSaarDetail jainSaarDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jain_saar);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    /**
     * Reads the optional extra before any listener is attached. Because of that order, the setText
     * calls in setDetail do not trigger the validation watchers.
     */
    private void init() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            jainSaarDetail = (JainSaarDetail) data.getSerializable("JainSaarDetail");
            if (jainSaarDetail != null) {
                setDetail();
            }
        }

        // Each watcher knows its own field, so an edit re-validates only that field and updates
        // only its layout's error.
        questionInput.addTextChangedListener(new MyTextWatcher(questionInput));
        answerInput.addTextChangedListener(new MyTextWatcher(answerInput));

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_ans);
    }

    /**
     * The answer is concatenated with an empty string so setText always receives a String. The
     * button shows the update label only when the prefilled question is non-empty.
     */
    private void setDetail() {
        questionInput.setText(jainSaarDetail.getQuestion());
        answerInput.setText(jainSaarDetail.getAnswer() + "");
        if (!TextUtils.isEmpty(questionInput.getText())) {
            submitButton.setText(getString(R.string.action_update));
        }
    }

    /**
     * Returns without sending a request when there is no connection. Otherwise the progress
     * indicator shown here must be dismissed on every path: failure, response and the catch block.
     */
    private void webAddJainSaar(String qid, String user_id, String question, String answer) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().addJainSaar("add_jain_saar", getSect(this),
                    qid, user_id, question, answer)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            // A response with no body ends here silently; the progress indicator
                            // has already been dismissed above.
                            CommonResponse commonRespose = response.body();


                            if (commonRespose == null) {
                                return;
                            }

                            // The success flag is a string compared case-insensitively with
                            // "true". CLEAR_TOP removes any activities above an existing
                            // QuizActivity in the task. The toast goes through the saved reference
                            // after finish() has been called.
                            if (commonRespose.getIsSuccess().equalsIgnoreCase("true")) {
                                AddJainSaar context = AddJainSaar.this;
                                context.startActivity(new Intent(AddJainSaar.this, QuizActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                context.showToast(getString(R.string.detail_saved));
                            } else {
                                showAlert(AddJainSaar.this, commonRespose.getMessage(), false);
                            }
                        }
                    });
        } catch (Exception e) {
            // Handles errors thrown while building or enqueueing the call. Concatenating with ""
            // keeps the argument a String even when the message is null.
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The checks run question first, then answer. The first field that fails validation stops
        // the click, so no request is sent.
        if (v.equals(submitButton)) {
            if (!AppValidation.validateInput(this, questionInput, questionLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, answerInput, answerLayout, getString(R.string.err_field_required))) {
                return;
            }

            // Example: opened without an extra, qid stays 0 and "0" is sent. Opened with a detail
            // whose qid is 12, "12" is sent.
            long qid = 0;
            if (jainSaarDetail != null) {
                qid = jainSaarDetail.getQid();
            }
            UserResult userResult = new MethodUtils().getUserDetail(AddJainSaar.this);
            webAddJainSaar(String.valueOf(qid), String.valueOf(userResult.getUser_id()),
                    questionInput.getText().toString(), answerInput.getText().toString());
        } else if (v.equals(cancelButton)) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.title_quiz));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Only afterTextChanged does anything. The switch matches the id of the view given at
     * construction, and an id that is not listed changes nothing.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_que:
                    AppValidation.validateInput(AddJainSaar.this, questionInput, questionLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_ans:
                    AppValidation.validateInput(AddJainSaar.this, answerInput, answerLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
