/*
 * Shows one talent's details, passed in as a serialized TalentResult, and offers contact, share,
 * preview and edit actions. newInstance stores the talent in the arguments; onViewCreated reads it
 * back, decides isAdminForTalent, fills the rating, title, HTML text and two images, and routes
 * eight views' clicks to onClick. The contact buttons use the talent's own details only when
 * isAdminForTalent is set, otherwise the app's contact strings. The user button shows the poster's
 * profile dialog, fetched from the web service or, offline or on failure, from the local user
 * table, then kept in userResult.
 */
package com.elridor.app.activities.talents.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.talents.AddTalent;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.model.UserResultDao;
import com.elridor.app.rest.response.AboutUserResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalentAboutFragment extends BaseFragment {
    @Bind(R.id.tv_talent_title)
    TextView titleView;
    @Bind(R.id.iv_talent_web)
    ImageView webButton;
    @Bind(R.id.iv_talent_share)
    ImageView shareButton;
    @Bind(R.id.tv_talent_detail)
    TextView detailView;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.iv_talent_logo)
    ImageView logoImage;
    @Bind(R.id.iv_talent_image)
    ImageView talentImage;
    @Bind(R.id.iv_talent_user)
    ImageView userButton;
    @Bind(R.id.iv_talent_call)
    ImageView callButton;
    @Bind(R.id.iv_talent_email)
    ImageView emailButton;
    @Bind(R.id.iv_talent_sms)
    ImageView smsButton;
    /**
     * Set in onViewCreated from the arguments; every click and menu handler reads it.
     */
    private TalentResult talentResult;
    private String detail = "";
    private String attachment = "";
    /**
     * True when the signed-in user is an admin (is_admin 1) or owns this talent; chooses between
     * the talent's and the app's contact details.
     */
    private boolean isAdminForTalent = false;

    /**
     * Poster profile kept after the first successful lookup so repeat taps on the user button show
     * it without a request.
     */
    private UserResult userResult;
    private UserResultDao userResultDao;

    private void initDao() {
        userResultDao = ((MyApp) getActivity().getApplication()).getDaoSession().getUserResultDao();
    }

    /**
     * The key "TalentResult" must match the one onViewCreated reads back.
     */
    public static TalentAboutFragment newInstance(TalentResult bean) {
        TalentAboutFragment fragment = new TalentAboutFragment();
        Bundle args = new Bundle();
        args.putSerializable("TalentResult", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Offline, this shows the poster when the local user table (the chat partners ChatList cached)
     * holds them. Otherwise it shows a connection toast.
     */
    private void offlineOperation() {
        // Looks up the poster by the talent's by_user_id; only the first matching row is used.
        List list = userResultDao.queryBuilder()
                .where(UserResultDao.Properties.User_id.eq(talentResult.getBy_user_id()))
                .orderDesc(UserResultDao.Properties.User_id)
                .list();

        if (!list.isEmpty()) {
            userResult = new UserResult();

            userResult = (UserResult) list.get(0);
            showUserDialog(getActivity(), userResult);
        } else {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        }
    }

    private void showUserDialog(final Activity activity, final UserResult bean) {

        // Call and SMS both use the profile's mobile number and email its address; the SMS opens
        // with an empty body.
        final AlertDialog.Builder messageAlert = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.action_call),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                MethodUtils.mCall(activity, bean.getMobile());
                            }
                        })
                .setNegativeButton(getString(R.string.action_email),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                MethodUtils.mEmail(activity, bean.getEmail());
                            }
                        })
                .setNeutralButton(R.string.action_message,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MethodUtils.mSMS(activity, bean.getMobile(), "");
                            }
                        })
                .setCancelable(true);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because the dialog supplies one through setView.
        View alertLayout = inflater.inflate(R.layout.alert_user_profile, null);

        TextView title = (TextView) alertLayout.findViewById(R.id.tv_user_name);
        ImageView image = (ImageView) alertLayout.findViewById(R.id.iv_user_image);
        TextView detail = (TextView) alertLayout.findViewById(R.id.tv_user_detail);

        title.setText(bean.getName());
        // Html.fromHtml renders the bold labels; the profile values are inserted into the markup
        // as they are.
        detail.setText(Html.fromHtml("<b>City: </b>" + bean.getCity() + "<br/><b>Contact No.: </b>" + bean.getMobile() + "<br/><b>Email-Id: </b>" + bean.getEmail()));

        // The photo comes from the image base path plus the profile's photo file name, scaled to
        // 150 by 150 pixels.
        Picasso.with(activity)
                .load(Uri.parse("http://media.example/Webservices/Images/" + bean.getPhoto()))
                .resize(150, 150)
                .into(image);

        // Tapping the photo plays the view animation and opens PreviewActivity on the same file
        // with storage "Talents".
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                startActivity(new Intent(getActivity(), PreviewActivity.class)
                        .putExtra("Image", bean.getPhoto())
                        .putExtra("Storage", "Talents"));
            }
        });

        messageAlert.setView(alertLayout);
        messageAlert.show();
    }

    private void webGetAboutUser(final String user_id) {
        // Without a connection the cached profile, if any, is shown instead of making a request.
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation();
            return;
        }

        showProgress();

        try {
            Call<AboutUserResponse> call = MyApp.getRestClient().getWebService()
                    .getAboutUser("get_user_detail", user_id);
            call.enqueue(new Callback<AboutUserResponse>() {
                @Override
                public void onResponse(Call<AboutUserResponse> call, Response<AboutUserResponse> response) {
                    // Dismissed before any early return so the progress dialog always closes.
                    dismissProgress();

                    AboutUserResponse aboutUserResponse = response.body();
                    // Once the fragment is detached getActivity() is null, and nothing is shown
                    // for this reply.
                    if (aboutUserResponse == null || getActivity() == null)
                        return;

                    if (aboutUserResponse.getIsSuccess().equalsIgnoreCase("true")) {
                        if (aboutUserResponse.getUserDetail() != null) {
                            userResult = new UserResult();
                            // Stored in the field so onClick reuses it on the next tap.
                            userResult = aboutUserResponse.getUserDetail();
                            showUserDialog(getActivity(), userResult);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AboutUserResponse> call, Throwable t) {
                    dismissProgress();
                    if (getActivity() == null)
                        return;

                    // A failed request falls back to the cached profile before the error is
                    // reported.
                    offlineOperation();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();

            offlineOperation();
            ((BaseActivity) getActivity()).showError(e.getMessage() + "");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are matched by identity against the bound fields; each listener set in
        // onViewCreated leads here.
        if (v.equals(userButton)) {
            // Only a tap with no stored profile requests one; after a request or cache lookup
            // succeeds, later taps reuse userResult.
            if (userResult == null)
                webGetAboutUser(String.valueOf(talentResult.getBy_user_id()));
            else
                showUserDialog(getActivity(), userResult);
        } else if (v.equals(callButton)) {
            // Users who are neither admin nor owner reach the app's contact number rather than the
            // talent's.
            if (isAdminForTalent)
                MethodUtils.mCall(getActivity(), talentResult.getContact());
            else
                MethodUtils.mCall(getActivity(), getString(R.string.elridor_contact));
        } else if (v.equals(emailButton)) {
            if (isAdminForTalent)
                MethodUtils.mEmail(getActivity(), "" + talentResult.getEmail());
            else
                MethodUtils.mEmail(getActivity(), getString(R.string.elridor_email));
        } else if (v.equals(shareButton)) {
            // Short and long descriptions joined by a blank line form the shared text.
            String description = talentResult.getAbout_in_short() + "\n\n" + talentResult.getAbout_talent();

            MethodUtils.shareToWhatsApp(getActivity(), talentResult.getName(), description, talentResult.getPhoto(), "Talents");
        } else if (v.equals(smsButton)) {
            if (isAdminForTalent)
                MethodUtils.mSMS(getActivity(), talentResult.getContact(), "");
            else
                MethodUtils.mSMS(getActivity(), getString(R.string.elridor_contact), "");
        } else if (v.equals(webButton)) {
            if (isAdminForTalent)
                MethodUtils.mBrowser(getActivity(), "" + talentResult.getWebsite());
            else
                MethodUtils.mBrowser(getActivity(), getString(R.string.elridor_website));
        } else if (v.equals(talentImage)) {
            // Photo and logo each open PreviewActivity on their own file name.
            startActivity(new Intent(getActivity(), PreviewActivity.class)
                    .putExtra("Image", talentResult.getPhoto())
                    .putExtra("Storage", "Talents"));
        } else if (v.equals(logoImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class)
                    .putExtra("Image", talentResult.getLogo())
                    .putExtra("Storage", "Talents"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);

        UserResult userResult = new MethodUtils().getUserDetail(getActivity());
        // Whatever showMenuForAdmin leaves, the edit item is forced visible when the signed-in
        // user's id equals the talent's user_id.
        if (userResult != null)
            if (talentResult.getUser_id() == userResult.getUser_id())
                menu.findItem(R.id.action_edit).setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_talent_about, container, false);
        // Binding to v fills the annotated fields before onViewCreated uses them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            UserResult userResult = new MethodUtils().getUserDetail(getActivity());
            // No stored user means the person has not signed up: a dialog explains this and the
            // edit screen is not opened.
            if (userResult == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return false;
            }

            // Admins (is_admin 1) and the talent's owner may edit; anyone else gets the admin
            // dialog.
            if (userResult.getIs_admin() != 1 && userResult.getUser_id() != talentResult.getUser_id()) {
                ((BaseActivity) getActivity()).showAdminDialog(getActivity());
                return false;
            }

            // AddTalent receives the same serialized talent under the same key used for the
            // arguments.
            startActivity(new Intent(getActivity(), AddTalent.class)
                    .putExtra("TalentResult", talentResult));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set by newInstance; without them getArguments() returns null and this
        // line fails.
        talentResult = (TalentResult) getArguments().getSerializable("TalentResult");

        UserResult userResult = new MethodUtils().getUserDetail(getActivity());
        if (userResult != null) {
            // For example, a user with is_admin 0 whose user_id equals the talent's user_id still
            // counts, and gets the talent's own contact details.
            if (userResult.getIs_admin() == 1 || talentResult.getUser_id() == userResult.getUser_id())
                isAdminForTalent = true;
        }

        // The detail text is HTML: newlines in both descriptions become <br/> so line breaks
        // survive fromHtml, and the address reads city, district label, district and then state in
        // parentheses.
        detail = "<strong><font size=\"50\" color=\"#8C0000\">" + talentResult.getName() + "</font></strong>"
                + "<br/>"
                + "<br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.talent_detail_about_us) + "</font></strong>"
                + "<br/>"
                + "<br/><font size=\"30\" color=\"#000080\">" + talentResult.getAbout_in_short().replace("\n", "<br/>") + "</font>"
                + "<br/>"
                + "<br/><strong><font size=\"40\" color=\"#cff0000\">" + "* * * * * * * * * * * * * * * * * *" + "</font></strong>"
                + "<br/>"
                + "<br/><font size=\"30\" color=\"#000080\">" + talentResult.getAbout_talent().replace("\n", "<br/>") + "</font>"
                + "<br/>"
                + "<br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.talent_detail_address) + "</font></strong>"
                + "<br/>"
                + "<br/><font size=\"30\" color=\"#000080\">"
                + talentResult.getCity()
                + ", " + getString(R.string.prompt_district) + " - " + talentResult.getDistrict()
                + " (" + talentResult.getState() + ")"
                + "</font>";

        // avg_rating arrives as text and must parse as a float, otherwise this throws before the
        // rest of the view is filled.
        ratingBar.setRating(Float.parseFloat(talentResult.getAvg_rating()));
        titleView.setText(talentResult.getName());
        detailView.setText(Html.fromHtml(detail));

        // Photo and logo both load from the image base path plus their file names.
        Picasso.with(getActivity())
                .load(Uri.parse("http://media.example/Webservices/Images/" + talentResult.getPhoto()))
                .into(talentImage);
        Picasso.with(getActivity())
                .load(Uri.parse("http://media.example/Webservices/Images/" + talentResult.getLogo()))
                .into(logoImage);

        attachment = "http://media.example/Webservices/Images/" + talentResult.getPhoto();

        // All eight views share this fragment as listener; onClick tells them apart.
        userButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        talentImage.setOnClickListener(this);
        logoImage.setOnClickListener(this);

        // The user DAO is created here, before any tap can reach offlineOperation, which needs it.
        initDao();
    }
}
