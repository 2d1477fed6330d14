/*
 * Screen for creating or editing a four-option quiz question and sending it to the web service.
 * onCreate binds the views, then init prefills the fields from an optional QuestionDetail extra
 * and attaches a watcher to each input. onClick validates all six inputs in order and hands their
 * text to webAddQue. webAddQue sends the request asynchronously; on success it returns to
 * QuizActivity with a toast, otherwise it shows the server's message. The questionDetail field
 * decides the qid sent: its own qid when editing, 0 otherwise.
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
import com.elridor.app.model.QuestionDetail;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddQue extends BaseActivity {
    @Bind(R.id.et_que)
    EditText questionInput;
    @Bind(R.id.et_option_1)
    EditText option1Input;
    @Bind(R.id.et_option_2)
    EditText option2Input;
    @Bind(R.id.et_option_3)
    EditText option3Input;
    @Bind(R.id.et_option_4)
    EditText option4Input;
    @Bind(R.id.et_ans)
    EditText answerInput;

    @Bind(R.id.layout_que)
    TextInputLayout questionLayout;
    @Bind(R.id.layout_option_1)
    TextInputLayout option1Layout;
    @Bind(R.id.layout_option_2)
    TextInputLayout option2Layout;
    @Bind(R.id.layout_option_3)
    TextInputLayout option3Layout;
    @Bind(R.id.layout_option_4)
    TextInputLayout option4Layout;
    @Bind(R.id.layout_ans)
    TextInputLayout answerLayout;

    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_cancel)
    Button cancelButton;

    /**
     * Stays null unless the intent carried a "QuestionDetail" extra. Only onClick reads it, to
     * pick the qid.
     */
    private QuestionDetail questionDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_que);
        ButterKnife.bind(this);
        showAdminDialog(this);
        init();
    }

    /**
     * Prefilling happens before the watchers are attached, so the setText calls in setDetail do
     * not run validation on the loaded values.
     */
    private void init() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            questionDetail = (QuestionDetail) data.getSerializable("QuestionDetail");
            if (questionDetail != null) {
                setDetail();
            }
        }

        // Six watchers are attached, one per input. Each re-validates only its own field after an
        // edit.
        questionInput.addTextChangedListener(new MyTextWatcher(questionInput));
        option1Input.addTextChangedListener(new MyTextWatcher(option1Input));
        option2Input.addTextChangedListener(new MyTextWatcher(option2Input));
        option3Input.addTextChangedListener(new MyTextWatcher(option3Input));
        option4Input.addTextChangedListener(new MyTextWatcher(option4Input));
        answerInput.addTextChangedListener(new MyTextWatcher(answerInput));

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setInputScroll(R.id.et_que);
    }

    /**
     * The answer is concatenated with "" so setText gets a String whatever getAnswer returns. The
     * submit button switches to the update label only if the loaded question text is non-empty.
     */
    private void setDetail() {
        questionInput.setText(questionDetail.getQuestion());
        option1Input.setText(questionDetail.getOption1());
        option2Input.setText(questionDetail.getOption2());
        option3Input.setText(questionDetail.getOption3());
        option4Input.setText(questionDetail.getOption4());
        answerInput.setText(questionDetail.getAnswer() + "");

        if (!TextUtils.isEmpty(questionInput.getText())) {
            submitButton.setText(getString(R.string.action_update));
        }
    }

    /**
     * With no connection, this shows a toast and returns before showing progress. Otherwise every
     * exit path dismisses the progress indicator shown below: onFailure, onResponse and the catch
     * block.
     */
    private void webAddQue(String qid, String user_id, String question, String option1, String option2, String option3, String option4, String answer) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();
        try {
            MyApp.getRestClient().getWebService().addQue("add_today_que", getSect(this),
                    qid, user_id, question, option1, option2, option3, option4, answer)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            // When the body is null the method returns with nothing shown to the
                            // user beyond the dismissed progress indicator.
                            CommonResponse commonRespose = response.body();

                            if (commonRespose == null) {
                                return;
                            }

                            // isSuccess is a string, and any casing of "true" counts as success.
                            // CLEAR_TOP brings an existing QuizActivity forward and removes the
                            // screens above it. This activity is then finished, and the toast is
                            // shown through the saved reference.
                            if (commonRespose.getIsSuccess().equalsIgnoreCase("true")) {
                                AddQue context = AddQue.this;
                                context.startActivity(new Intent(AddQue.this, QuizActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                context.showToast(getString(R.string.detail_saved));
                            } else {
                                showAlert(AddQue.this, commonRespose.getMessage(), false);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while the call is created or enqueued. The
            // empty-string concatenation turns a null message into a String.
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Validation order is question, options one to four, then answer. The first field that
        // fails returns from the click, so the later fields are not checked and no request goes
        // out.
        if (v.equals(submitButton)) {
            if (!AppValidation.validateInput(this, questionInput, questionLayout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, option1Input, option1Layout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, option2Input, option2Layout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, option3Input, option3Layout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, option4Input, option4Layout, getString(R.string.err_field_required))) {
                return;
            }
            if (!AppValidation.validateInput(this, answerInput, answerLayout, getString(R.string.err_field_required))) {
                return;
            }

            // Example: editing a question whose qid is 7 sends "7". Creating a new one sends "0".
            // The user id comes from MethodUtils and is also sent as text.
            long qid = 0;
            if (questionDetail != null) {
                qid = questionDetail.getQid();
            }
            UserResult userResult = new MethodUtils().getUserDetail(AddQue.this);
            webAddQue(String.valueOf(qid), String.valueOf(userResult.getUser_id()),
                    questionInput.getText().toString(), option1Input.getText().toString(), option2Input.getText().toString(),
                    option3Input.getText().toString(), option4Input.getText().toString(), answerInput.getText().toString());
        } else if (v.equals(cancelButton)) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen. The transition call follows finish() so the slide
        // animation applies to this exit.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The title and up arrow are set again on every resume, not just once at creation.
        super.onResume();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.title_quiz));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Holds the input it was created for. Only the after-change callback acts; the other two
     * callbacks are left empty.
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
            // The case is chosen by the stored view's id, so an edit to option 3 validates
            // option3Input against option3Layout. An id that is not listed does nothing.
            switch (view.getId()) {
                case R.id.et_que:
                    AppValidation.validateInput(AddQue.this, questionInput, questionLayout, getString(R.string.err_field_required));
                    break;
                case R.id.et_option_1:
                    AppValidation.validateInput(AddQue.this, option1Input, option1Layout, getString(R.string.err_field_required));
                    break;
                case R.id.et_option_2:
                    AppValidation.validateInput(AddQue.this, option2Input, option2Layout, getString(R.string.err_field_required));
                    break;
                case R.id.et_option_3:
                    AppValidation.validateInput(AddQue.this, option3Input, option3Layout, getString(R.string.err_field_required));
                    break;
                case R.id.et_option_4:
                    AppValidation.validateInput(AddQue.this, option4Input, option4Layout, getString(R.string.err_field_required));
                    break;
                case R.id.et_ans:
                    AppValidation.validateInput(AddQue.this, answerInput, answerLayout, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
