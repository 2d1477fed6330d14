/*
 * Lets a stored user give a star rating and a comment to the organization passed in the launching
 * intent. onCreate binds the views, and init then shows the organization's photo and name. If a
 * user is stored, init loads that user's earlier rating through webGetUserComment, falling back to
 * the local DAO cache when offline or when the call fails. setRating copies ratingResult into the
 * rating bar and the comment box. Submit sends both through webSubmitRating, which on success
 * returns RESULT_OK and closes the screen, and tapping the photo opens a full preview.
 */
package com.elridor.app.activities.organizations.detail;

import android.app.Activity;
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
import com.elridor.app.model.OrgRatingResult;
import com.elridor.app.model.OrgRatingResultDao;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.OrgCommentResponse;
import com.elridor.app.rest.response.OrgRatingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationRatingActivity extends BaseActivity {

	@Bind(R.id.ratingBar) RatingBar ratingBar;
	@Bind(R.id.iv_user_photo) ImageView userPhoto;
	@Bind(R.id.tv_user_name) TextView userName;
	@Bind(R.id.edittext_comment) EditText commentInput;
	@Bind(R.id.button_submit) Button submitButton;

	/**
	 * Read from the intent extra "OrganizationResult" in init; the click handlers dereference it.
	 */
	private OrganizationResult organizationResult;
	/**
	 * The rating being shown, from the server or from the cache; setRating ignores it while null.
	 */
	private OrgRatingResult ratingResult;
	private OrgRatingResultDao orgRatingResultDao;

	private void init() {
		// Without extras the method returns before the listeners are set, so neither submit nor
		// the photo reacts to taps.
		if (getIntent().getExtras() == null) {
			return;
		}
		organizationResult = (OrganizationResult) getIntent().getExtras().getSerializable("OrganizationResult");
		UserResult user = new MethodUtils().getUserDetail(this);
		initDao();
		// Without a stored user no earlier rating is fetched, and submit later shows the volunteer
		// dialog instead.
		if (user != null) {
			webGetUserComment(String.valueOf(user.getUser_id()), String.valueOf(organizationResult.getOrg_id()));
		}
		// The photo file name is appended to a fixed image URL, and the same "Orgnizations" value
		// is handed to PreviewActivity as "Storage".
		MethodUtils.setImage(this, "Orgnizations", "http://app.example/ASB/App/Webservices/Images/" + organizationResult.getPhoto(), userPhoto);
		userName.setText(organizationResult.getName());
		submitButton.setOnClickListener(this);
		userPhoto.setOnClickListener(this);
	}

	private void initDao() {
		orgRatingResultDao = ((MyApp)getApplication()).getDaoSession().getOrgRatingResultDao();
	}

	// Loads the latest locally cached rating when the server cannot be reached.
	private void offlineOperation(String user_id, String org_id) {
		// Filters on both ids, parsed back from strings, and sorts newest Date_time first, so
		// list.get(0) is the most recent cached rating.
		List<OrgRatingResult> list = orgRatingResultDao.queryBuilder().where(
				OrgRatingResultDao.Properties.Org_id.eq(Long.parseLong(org_id)),
				OrgRatingResultDao.Properties.User_id.eq(Long.parseLong(user_id))).orderDesc(OrgRatingResultDao.Properties.Date_time).list();
		if (!list.isEmpty()) {
			ratingResult = new OrgRatingResult();
			ratingResult = list.get(0);
			setRating();
		} else {
			// With no cached row only a toast appears, and the bar and comment stay empty.
			showToast(getString(R.string.v_internet_connection));
		}
	}

	private void setRating() {
		if (ratingResult == null) {
			return;
		}
		// Rate_point is kept as text, so a value like "3.5" becomes 3.5 stars; it must parse as a
		// float.
		ratingBar.setRating(Float.parseFloat(ratingResult.getRate_point()));
		commentInput.setText(ratingResult.getComment());
		// Puts the caret after the restored comment so that typing continues it.
		commentInput.setSelection(commentInput.getText().length());
	}

	private void webGetUserComment(final String user_id, final String org_id) {
		// Offline, the cache is read instead and no progress dialog is shown.
		if (!AppValidation.isInternetAvaillable(this)) {
			offlineOperation(user_id, org_id);
			return;
		}
		showProgress();
		try {
			Call<OrgCommentResponse> call = MyApp.getRestClient().getWebService().getUserComment("get_user_comment",user_id, org_id);
			call.enqueue(new Callback<OrgCommentResponse>() {

				@Override
				public void onResponse(Call<OrgCommentResponse> call, Response<OrgCommentResponse> response) {
					// The progress dialog is dismissed before the body is checked, so it closes
					// whatever the outcome.
					dismissProgress();
					OrgCommentResponse orgCommentResponse = response.body();
					// A reply counts only with a body, an isSuccess of "true" in any case, and a
					// non-null comment; otherwise the screen is left unchanged and the cache is
					// not consulted.
					if (orgCommentResponse != null && orgCommentResponse.getIsSuccess().equalsIgnoreCase("true") && orgCommentResponse.getComment() != null) {
						ratingResult = new OrgRatingResult();
						ratingResult = orgCommentResponse.getComment();
						// deleteAll empties the whole table, not only this user's row for this
						// organization, so the cache keeps only the last fetched rating.
						orgRatingResultDao.deleteAll();
						orgRatingResultDao.insertOrReplaceInTx(ratingResult);
						setRating();
					}
				}

				@Override
				public void onFailure(Call<OrgCommentResponse> call, Throwable e) {
					dismissProgress();
					// A network failure shows the cached rating first and then the error.
					offlineOperation(user_id, org_id);
					showError(e.toString());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			dismissProgress();
			offlineOperation(user_id, org_id);
			showError("" + e.getMessage());
		}
	}

	/**
	 * Unlike loading, submitting has no offline fallback; it needs a connection.
	 */
	private void webSubmitRating(final String user_id, final String org_id, final String rate_point, final String comment) {
		if (!AppValidation.isInternetAvaillable(this)) {
			showToast(getString(R.string.v_internet_connection));
			return;
		}
		showProgress();
		try {
			Call<OrgRatingResponse> call = MyApp.getRestClient().getWebService().submitRating("rating",user_id, org_id, rate_point, comment);
			call.enqueue(new Callback<OrgRatingResponse>() {

				@Override
				public void onResponse(Call<OrgRatingResponse> call, Response<OrgRatingResponse> response) {
					dismissProgress();
					OrgRatingResponse orgRatingResponse = response.body();
					// Only a successful reply closes the screen; a failed one just dismisses the
					// dialog and leaves the input in place.
					if (orgRatingResponse != null && orgRatingResponse.getIsSuccess().equalsIgnoreCase("true")) {
						orgRatingResponse.getRateId();
						Intent intent = new Intent();
						// RESULT_OK with an empty intent tells the caller that a rating was saved,
						// without passing any data back.
						setResult(Activity.RESULT_OK, intent);
						finish();
						showToast("Your rating has been submitted successfully.");
					}
				}

				@Override
				public void onFailure(Call<OrgRatingResponse> call, Throwable e) {
					dismissProgress();
					showError(e.toString());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			dismissProgress();
			showError("" + e.getMessage());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organization_rating);
		ButterKnife.bind(this);
		init();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.equals(submitButton)) {
			float rating = ratingBar.getRating();
			UserResult user = new MethodUtils().getUserDetail(OrganizationRatingActivity.this);
			// With no stored user nothing is sent and the not_volunteer dialog appears.
			if (user == null) {
				showMakeVolunteerDialog(OrganizationRatingActivity.this, getString(R.string.not_volunteer));
				return;
			}
			// The float is sent as text, so 4 stars becomes "4.0".
			webSubmitRating(String.valueOf(user.getUser_id()), String.valueOf(organizationResult.getOrg_id()), String.valueOf(rating), commentInput.getText().toString());
		} else if (v.equals(userPhoto)) {
			// The preview gets the photo file name and the storage value used when it was loaded
			// above.
			startActivity(new Intent(OrganizationRatingActivity.this, PreviewActivity.class)
					.putExtra("Image", organizationResult.getPhoto())
					.putExtra("Storage", "Orgnizations"));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.title_organizations));
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow just closes this screen.
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
