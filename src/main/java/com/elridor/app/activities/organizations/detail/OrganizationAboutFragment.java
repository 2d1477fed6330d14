/*
 * Shows one organization passed in the fragment arguments: its name, rating, photo, logo and an
 * HTML detail block, plus buttons that call, email, text, share, open the website or preview an
 * image. onCreateView inflates and binds the views, and onViewCreated reads the organization,
 * fills the views, makes this fragment the click listener and opens the user DAO. The owner's
 * profile is fetched from the web service on the first user-button click and cached in userResult.
 * With no network or on failure it is looked up in the local user table instead, and in either
 * case it is shown in a dialog with call, email and message actions. The edit menu item opens the
 * edit screen for admins or for the organization's owner.
 */
package com.elridor.app.activities.organizations.detail;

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
import com.elridor.app.activities.organizations.AddOrganization;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.model.UserResultDao;
import com.elridor.app.rest.response.AboutUserResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganizationAboutFragment extends BaseFragment {

    @Bind(R.id.tv_business_title)
    TextView titleText;

    @Bind(R.id.iv_org_web)
    ImageView webButton;

    @Bind(R.id.iv_org_share)
    ImageView shareButton;

    @Bind(R.id.tv_business_detail)
    TextView detailText;

    @Bind(R.id.ratingBar)
    RatingBar ratingBar;

    @Bind(R.id.iv_business_user)
    ImageView logoImage;

    @Bind(R.id.iv_business_image)
    ImageView orgImage;

    @Bind(R.id.iv_org_user)
    ImageView userButton;

    @Bind(R.id.iv_org_call)
    ImageView callButton;

    @Bind(R.id.iv_org_email)
    ImageView emailButton;

    @Bind(R.id.iv_org_sms)
    ImageView smsButton;

    /**
     * Read from the arguments in onViewCreated; null before then, so every handler below relies on
     * that having run.
     */
    private OrganizationResult organizationResult;
    /**
     * Cached owner profile; null until a web fetch or local lookup finds one, after which the user
     * button shows the dialog without asking the network again.
     */
    private UserResult userResult;
    /**
     * Set only by initDao at the end of onViewCreated; offlineOperation depends on it.
     */
    private UserResultDao userResultDao;
    /**
     * HTML built in onViewCreated and rendered into detailText through Html.fromHtml.
     */
    private String detail = "";
    private String attach = "";

    /**
     * Reaches the DAO session through the application object cast to MyApp, so it needs the
     * fragment to be attached to an activity.
     */
    private void initDao() {
        userResultDao = ((MyApp) getActivity().getApplication()).getDaoSession().getUserResultDao();
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which is why the
     * organization travels in the arguments bundle and not in a constructor parameter.
     */
    public OrganizationAboutFragment() {
    }

    /**
     * The key "OrganizationResult" must match the one onViewCreated reads, or the organization
     * comes back null.
     */
    public static OrganizationAboutFragment newInstance(OrganizationResult organizationResult) {
        OrganizationAboutFragment organizationAboutFragment = new OrganizationAboutFragment();
        Bundle args = new Bundle();
        args.putSerializable("OrganizationResult", organizationResult);
        organizationAboutFragment.setArguments(args);
        return organizationAboutFragment;
    }

    /**
     * Fallback when no network or the request fails: shows the owner when the local user table
     * (the chat partners ChatList cached) holds them. Otherwise it only shows the internet toast.
     */
    private void offlineOperation() {
        // Matches rows whose user_id equals the organization's owner id, and the first row of the
        // result is the one shown.
        List<UserResult> users = userResultDao.queryBuilder().where(UserResultDao.Properties.User_id.eq(organizationResult.getUser_id()))
                .orderDesc(UserResultDao.Properties.User_id).list();
        if (!users.isEmpty()) {
            userResult = new UserResult();
            userResult = users.get(0);
            // The activity is captured here because the dialog's button listeners run later and
            // use it to start the call, email and SMS actions.
            final Activity activity = getActivity();
            showUserDialog(activity, userResult);
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Positive button calls the user's mobile, negative emails them, neutral opens an SMS to the
     * mobile with an empty body. The dialog can be dismissed with back.
     */
    private void showUserDialog(final Activity activity, final UserResult usr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.action_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mCall(activity, usr.getMobile());
                    }
                })
                .setNegativeButton(getString(R.string.action_email), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mEmail(activity, usr.getEmail());
                    }
                })
                .setNeutralButton(R.string.action_message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mSMS(activity, usr.getMobile(), "");
                    }
                }).setCancelable(true);

        // Inflated with a null root because the dialog, through setView, becomes the parent of
        // this layout.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.alert_user_profile, null);

        TextView name = (TextView) view.findViewById(R.id.tv_user_name);
        ImageView image = (ImageView) view.findViewById(R.id.iv_user_image);
        TextView sites = (TextView) view.findViewById(R.id.tv_user_detail);

        name.setText(usr.getName());
        // Values are concatenated straight into the HTML, so a null field prints as the text
        // "null".
        sites.setText(Html.fromHtml("<b>City: </b>" + usr.getCity() + "<br/>" +
                "<b>Contact No.: </b>" + usr.getMobile() + "<br/>" +
                "<b>Email-Id: </b>" + usr.getEmail()));
        // The image URL is the images base path plus the stored photo name, and the picture is
        // resized to 150 by 150 before it is shown.
        Picasso.with(activity)
                .load(Uri.parse("http://app.example/Webservices/Images/" + usr.getPhoto()))
                .resize(150, 150)
                .into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                // Passes the photo name and the storage folder "Orgnizations" as they stand, the
                // same pair the organization images use below.
                startActivity(new Intent(getActivity(), PreviewActivity.class)
                        .putExtra("Image", usr.getPhoto())
                        .putExtra("Storage", "Orgnizations"));
            }
        });
        builder.setView(view);
        builder.show();
    }

    /**
     * Without a connection it goes straight to the local lookup. Otherwise it shows progress
     * before the request, and every later path dismisses it.
     */
    private void webGetAboutUser(String user_id) {
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation();
            return;
        }
        showProgress();
        try {
            // The request runs asynchronously with the action "get_user_detail"; its callbacks run
            // after this method returns.
            MyApp.getRestClient().getWebService().getAboutUser("get_user_detail", user_id).enqueue(new Callback<AboutUserResponse>() {
                @Override
                public void onResponse(Call<AboutUserResponse> call, Response<AboutUserResponse> response) {
                    dismissProgress();
                    AboutUserResponse res = response.body();
                    // A null body, or a screen already left, returns silently after the progress
                    // is dismissed, and leaves userResult unchanged.
                    if (res == null || getActivity() == null)
                        return;
                    // Success is a case-insensitive match with "true". When the call fails or the
                    // detail is null, nothing is shown and no message appears, and userResult
                    // stays null, so the next click tries the network again.
                    if (res.getIsSuccess().equalsIgnoreCase("true")) {
                        if (res.getUserDetail() != null) {
                            userResult = new UserResult();
                            userResult = res.getUserDetail();
                            showUserDialog(getActivity(), userResult);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AboutUserResponse> call, Throwable t) {
                    dismissProgress();
                    // The fragment may have been detached while the request was in flight;
                    // getActivity() is then null and nothing more is done.
                    if (getActivity() == null)
                        return;
                    // On failure the local lookup still runs, so a cached owner is shown alongside
                    // the error message.
                    offlineOperation();
                    ((BaseActivity) getActivity()).showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the call, and handles them
            // like a failed request.
            e.printStackTrace();
            dismissProgress();
            offlineOperation();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    /**
     * Dispatches on which of the eight views wired in onViewCreated was clicked. Adding "" turns
     * the numeric user id into a string for the request, so an id of 42 is sent as "42".
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(userButton))
            if (userResult == null)
                webGetAboutUser(organizationResult.getUser_id() + "");
            else
                showUserDialog(getActivity(), userResult);
        else if (v.equals(callButton))
            MethodUtils.mCall(getActivity(), organizationResult.getContact());
        else if (v.equals(emailButton))
            MethodUtils.mEmail(getActivity(), organizationResult.getEmail() + "");
        else if (v.equals(shareButton))
            MethodUtils.shareToWhatsApp(getActivity(), organizationResult.getName(), organizationResult.getAbout_org(), organizationResult.getPhoto(), "Orgnizations");
        else if (v.equals(smsButton))
            MethodUtils.mSMS(getActivity(), organizationResult.getContact(), "");
        else if (v.equals(webButton))
            MethodUtils.mBrowser(getActivity(), organizationResult.getWebsite());
        else if (v.equals(orgImage))
            startActivity(new Intent(getActivity(), PreviewActivity.class)
                    .putExtra("Image", organizationResult.getPhoto())
                    .putExtra("Storage", "Orgnizations"));
        else if (v.equals(logoImage))
            startActivity(new Intent(getActivity(), PreviewActivity.class)
                    .putExtra("Image", organizationResult.getLogo())
                    .putExtra("Storage", "Orgnizations"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // After the admin rule is applied, the edit item is also made visible when the signed-in
        // user's id equals the organization's owner id.
        getActivity().getMenuInflater().inflate(R.menu.menu_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);

        UserResult user = new MethodUtils().getUserDetail(getActivity());
        if (user != null)
            if (organizationResult.getUser_id() == user.getUser_id())
                menu.findItem(R.id.action_edit).setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_about, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * No signed-in user shows the volunteer dialog. A non-admin who is not the owner, for example
     * user 7 editing an organization owned by user 9, gets the admin dialog. Admins and owners
     * open AddOrganization with the organization and a slide-up transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            UserResult user = new MethodUtils().getUserDetail(getActivity());
            if (user == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return false;
            }
            if (user.getIs_admin() != 1) {
                if (user.getUser_id() != organizationResult.getUser_id()) {
                    ((BaseActivity) getActivity()).showAdminDialog(getActivity());
                    return false;
                }
            }
            startActivity(new Intent(getActivity(), AddOrganization.class)
                    .putExtra("OrganizationResult", organizationResult));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The organization stored by newInstance is read back here and only here.
        organizationResult = (OrganizationResult) getArguments().getSerializable("OrganizationResult");

        // Newlines in offer_services and about_org are turned into <br/> because HTML rendering
        // collapses plain newlines. Each section is a coloured heading from string resources
        // followed by its value.
        detail =
                "<strong><font size=\"50\" color=\"#8C0000\">" + organizationResult.getName() + "</font></strong>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_we_offer) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getOffer_services().replace("\n", "<br/>") + "</font>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_about_us) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getAbout_org().replace("\n", "<br/>") + "</font>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_address) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getAddress() + "</font>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_contact) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getContact() + "</font>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_email) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getEmail() + "</font>" +
                        "<br/><br/><strong><font size=\"40\" color=\"#cff0000\">" + getString(R.string.org_detail_website) + "</font></strong>" +
                        "<br/><br/><font size=\"30\" color=\"#000080\">" + organizationResult.getWebsite() + "</font>";

        // avg_rating is a string that must parse as a float, so "3.5" shows three and a half
        // stars; a non-numeric value throws NumberFormatException here.
        ratingBar.setRating(Float.parseFloat(organizationResult.getAvg_rating()));
        titleText.setText(organizationResult.getName());
        detailText.setText(Html.fromHtml(detail));

        Picasso.with(getActivity())
                .load(Uri.parse("http://app.example/Webservices/Images/" + organizationResult.getPhoto()))
                .into(orgImage);

        Picasso.with(getActivity())
                .load(Uri.parse("http://app.example/Webservices/Images/" + organizationResult.getLogo()))
                .into(logoImage);

        attach = "http://app.example/Webservices/Images/" + organizationResult.getPhoto();

        // Routes these eight clicks to onClick above.
        userButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        orgImage.setOnClickListener(this);
        logoImage.setOnClickListener(this);

        // Runs last, after the listeners are set; clicks are only delivered after onViewCreated
        // returns, so offlineOperation always finds the DAO ready.
        initDao();
    }
}
