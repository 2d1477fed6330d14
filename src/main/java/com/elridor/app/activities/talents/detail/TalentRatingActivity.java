/*
 * Shows one talent's photo and name, restores the current user's earlier rating and comment for
 * it, and submits a new rating. onCreate binds the views and then init reads the TalentResult
 * extra, opens the rating DAO and asks the web service for the user's existing comment. When
 * offline, or when that request fails, it reads the newest matching row from the local table
 * instead. A successful fetch replaces the table contents with the returned record, and setRating
 * copies it into the rating bar and comment box. Submitting needs a stored user and a connection;
 * a "true" reply returns RESULT_OK and closes the screen.
 */
package com.elridor.app.activities.talents.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.TalentRatingResult;
import com.elridor.app.model.TalentRatingResultDao;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.TalentCommentResponse;
import com.elridor.app.rest.response.TalentRatingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalentRatingActivity extends BaseActivity {
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.iv_user_photo)
    ImageView userPhoto;
    @Bind(R.id.tv_user_name)
    TextView userName;
    @Bind(R.id.edittext_comment)
    EditText commentInput;
    @Bind(R.id.button_submit)
    Button submitButton;

    /**
     * Talent read from the "TalentResult" extra; its id and photo are used by the fetch, the
     * submit and the photo preview.
     */
    private TalentResult talentResult;
    /**
     * Rating last loaded from the server or the local table; it stays null until one is found, and
     * setRating does nothing while it is null.
     */
    private TalentRatingResult talentRatingResult;
    /**
     * Obtained in initDao before any fetch, because both the online and offline paths write or
     * read through it.
     */
    private TalentRatingResultDao talentRatingResultDao;

    /**
     * With no extras the method returns before anything is loaded, so no click listeners are set
     * either.
     */
    private void init() {
        if (getIntent().getExtras() == null) return;
        talentResult = (TalentResult) getIntent().getExtras().getSerializable("TalentResult");

        // Without a stored user no earlier rating is looked up, but the talent's photo and name
        // are still shown.
        UserResult userResult = new MethodUtils().getUserDetail(TalentRatingActivity.this);
        initDao();
        if (userResult != null) {
            webGetUserComment(String.valueOf(userResult.getUser_id()), String.valueOf(talentResult.getTalent_id()));
        }
        MethodUtils.setImage(TalentRatingActivity.this, "Talents",
                "http://app.example/ASB/App/Webservices/Images/" + talentResult.getPhoto(), userPhoto);
        userName.setText(talentResult.getName());

        // The activity itself handles both clicks, and onClick tells the two views apart.
        submitButton.setOnClickListener(this);
        userPhoto.setOnClickListener(TalentRatingActivity.this);
    }

    private void initDao() {
        talentRatingResultDao = ((MyApp) getApplication()).getDaoSession().getTalentRatingResultDao();
    }

    /**
     * The string ids are parsed back to longs for the query. Rows are sorted newest first by
     * Date_time, so the first row is the latest rating for this user and talent.
     */
    private void offlineOperation(String userId, String talentId) {
        List<TalentRatingResult> talentRatingResultList = talentRatingResultDao.queryBuilder().
                where(TalentRatingResultDao.Properties.Talent_id.eq(Long.parseLong(talentId)),
                        TalentRatingResultDao.Properties.User_id.eq(Long.parseLong(userId))).
                orderDesc(TalentRatingResultDao.Properties.Date_time).list();
        if (!talentRatingResultList.isEmpty()) {
            talentRatingResult = new TalentRatingResult();
            talentRatingResult = talentRatingResultList.get(0);
            setRating();
        } else {
            // No cached rating either, so the user is told a connection is needed.
            showToast(getString(R.string.v_internet_connection));
        }
    }

    private void setRating() {
        if (talentRatingResult == null) {
            return;
        }
        // The rate point is stored as text; for example "3.5" becomes 3.5 stars.
        ratingBar.setRating(Float.parseFloat(talentRatingResult.getRate_point()));
        commentInput.setText(talentRatingResult.getComment());
        // Places the cursor after the restored comment so typing continues at its end.
        commentInput.setSelection(commentInput.getText().length());
    }

    /*WEB METHODS*/

    private void webGetUserComment(final String userId, final String talentId) {
        // With no network the cached row is used at once, without showing the progress dialog.
        if (!AppValidation.isInternetAvaillable(TalentRatingActivity.this)) {
            offlineOperation(userId, talentId);
            return;
        }
        // Every path after this point dismisses the progress dialog: both callbacks and the catch
        // block.
        showProgress();
        try {
            MyApp.getRestClient().getWebService().
                    getTalentUserComment("get_talent_user_comment", userId, talentId).
                    enqueue(new Callback<TalentCommentResponse>() {
                        @Override
                        public void onFailure(Call<TalentCommentResponse> call, Throwable t) {
                            dismissProgress();
                            // The cached rating is applied before the error is shown, so the
                            // screen still fills in when the request fails.
                            offlineOperation(userId, talentId);
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<TalentCommentResponse> call, Response<TalentCommentResponse> response) {
                            dismissProgress();
                            TalentCommentResponse talentCommentResponse = response.body();
                            // Retrofit gives a null body for a non-successful HTTP response; in
                            // that case nothing changes and no message is shown.
                            if (talentCommentResponse == null) return;
                            // isSuccess is text, compared ignoring case, so "TRUE" is also
                            // accepted.
                            if (talentCommentResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                if (talentCommentResponse.getComment() != null) {
                                    talentRatingResult = new TalentRatingResult();
                                    talentRatingResult = talentCommentResponse.getComment();
                                    // The table is emptied first, so afterwards it holds only this
                                    // returned record, which the offline path will later find.
                                    talentRatingResultDao.deleteAll();
                                    talentRatingResultDao.insertOrReplaceInTx(talentRatingResult);
                                    setRating();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperation(userId, talentId);
            showError("" + e.getMessage());
        }
    }

    /**
     * Unlike the fetch, a submission has no offline path: without a connection only a toast is
     * shown.
     */
    private void webSubmitTalentRating(final String userId, final String talentId, final String ratingPoint, final String comment) {
        if (!AppValidation.isInternetAvaillable(TalentRatingActivity.this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().
                    submitTalentRating("talent_rating", userId, talentId, ratingPoint, comment).
                    enqueue(new Callback<TalentRatingResponse>() {
                        @Override
                        public void onFailure(Call<TalentRatingResponse> call, Throwable t) {
                            dismissProgress();
                            showError(t.toString());
                        }

                        @Override
                        public void onResponse(Call<TalentRatingResponse> call, Response<TalentRatingResponse> response) {
                            dismissProgress();
                            TalentRatingResponse talentRatingResponse = response.body();
                            if (talentRatingResponse == null) return;
                            // On success the caller receives RESULT_OK with an empty intent, and
                            // this screen closes.
                            if (talentRatingResponse.getIsSuccess().equalsIgnoreCase("true")) {
                                talentRatingResponse.getRateId();
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                                showToast("Your rating has been submitted successfully.");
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
        super.onClick(v);
        // Views are compared by identity against the bound fields.
        if (v.equals(submitButton)) {
            // The float is sent as text; for example 4 stars becomes "4.0".
            float rating = ratingBar.getRating();
            UserResult userResult = new MethodUtils().getUserDetail(TalentRatingActivity.this);
            // A rating can only be sent by a stored user; otherwise a dialog with the
            // not_volunteer message is shown.
            if (userResult == null) {
                showMakeVolunteerDialog(TalentRatingActivity.this, getString(R.string.not_volunteer));
                return;
            }
            webSubmitTalentRating(String.valueOf(userResult.getUser_id()), String.valueOf(talentResult.getTalent_id()),
                    String.valueOf(rating), commentInput.getText().toString());
        } else if (v.equals(userPhoto)) {
            // Passes the photo file name and the "Talents" storage name, the same storage name
            // used when the image was loaded in init.
            startActivity(new Intent(TalentRatingActivity.this, PreviewActivity.class)
                    .putExtra("Image", talentResult.getPhoto())
                    .putExtra("Storage", "Talents"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must finish before init, because init
        // reads the bound views.
        setContentView(R.layout.activity_talent_rating);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title and up arrow are applied on every resume, and only when an action bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_talents));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
