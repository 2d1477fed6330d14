/*
 * Shows one matrimony profile and offers contact actions for it. getInstance stores a
 * MatrimonyDetail in the fragment arguments. onCreateView inflates the layout and binds the view
 * fields. onViewCreated reads the profile back, fills the name and registration views and five
 * HTML text blocks, loads the photo, and registers the fragment as click listener. onClick then
 * hands the profile's phone, email, place or share text to MethodUtils, or opens a photo preview.
 * matrimonyDetail and attachment are written in onViewCreated and read in onClick, so clicks
 * depend on onViewCreated having run with arguments.
 */
package com.elridor.app.activities.matrimony;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.MatrimonyDetail;
import com.squareup.picasso.Picasso;

/**
 * Passing this to setOnClickListener compiles only because BaseFragment is a View.OnClickListener.
 * Overriding onClick lets one method handle all six clickable views.
 */
public class MatrimonyDetailFragment extends BaseFragment {

    /**
     * Each bound field stays null until ButterKnife.bind runs in onCreateView. Fields are
     * package-private so the binder class in this package can assign them directly.
     */
    @Bind(R.id.iv_matrimony_call)
    ImageView callButton;

    @Bind(R.id.iv_matrimony_email)
    ImageView emailButton;

    @Bind(R.id.iv_matrimony_map)
    ImageView mapButton;

    @Bind(R.id.iv_matrimony_share)
    ImageView shareButton;

    @Bind(R.id.iv_matrimony_sms)
    ImageView smsButton;

    @Bind(R.id.iv_matrimony_detail_image)
    ImageView detailImage;

    @Bind(R.id.tv_user_reg)
    TextView userRegView;

    @Bind(R.id.tv_user_name)
    TextView userNameView;

    @Bind(R.id.tv_matrimony_user_detail_text)
    TextView userDetailView;

    @Bind(R.id.tv_matrimony_address_detail_text)
    TextView addressDetailView;

    @Bind(R.id.tv_matrimony_family_detail_text)
    TextView familyDetailView;

    @Bind(R.id.tv_matrimony_contact_detail_1_text)
    TextView contactDetail1View;

    @Bind(R.id.tv_matrimony_contact_detail_2_text)
    TextView contactDetail2View;

    /**
     * Read back from the arguments in onViewCreated. It stays null if the fragment has no
     * arguments, and onClick dereferences it on every branch.
     */
    private MatrimonyDetail matrimonyDetail;

    /**
     * Each block starts empty and is replaced in full whenever onViewCreated runs with arguments.
     */
    private String userDetail = "", addressDetail = "", familyDetail = "", contactDetail1 = "", contactDetail2 = "";

    /**
     * Stays empty unless the profile has a usable photo name. It is appended after a blank line in
     * the share text, so without a photo the shared text ends in two newlines.
     */
    private String attachment = "";

    /**
     * The framework recreates fragments through this no-argument constructor and then restores
     * their arguments Bundle. That is why the profile travels in arguments, not in constructor
     * parameters.
     */
    public MatrimonyDetailFragment() {

    }

    /**
     * The key "MatrimonyDetail" must match the one read in onViewCreated. putSerializable requires
     * MatrimonyDetail to be Serializable.
     */
    public static MatrimonyDetailFragment getInstance(MatrimonyDetail matrimonyDetail) {
        MatrimonyDetailFragment fragment = new MatrimonyDetailFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("MatrimonyDetail", matrimonyDetail);

        fragment.setArguments(arguments);
        return fragment;
    }

    // Builds one HTML line "<label>: <value>" for the detail text views
    private String getRow(int id, String value) {
        // Example: if the string resource reads "City" and value is "Pune", this returns the font
        // tag, then "<b>City: </b>Pune", then the closing font tag and a line break. A null value
        // is concatenated as the text "null". getString needs the fragment attached to a context.
        return "<font size=\"3\" color=\"#323260\">" + "<b>" + getString(id) + ": </b>" + value + "</font><br/>";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch compares against one bound view. A click on any other view reaches only the
        // super call above.
        if (v.equals(callButton)) {
            MethodUtils.mCall(getActivity(), matrimonyDetail.getMobile());
        } else if (v.equals(emailButton)) {
            MethodUtils.mEmail(getActivity(), matrimonyDetail.getEmail());
        } else if (v.equals(mapButton)) {
            // Coordinates are passed as zero and the place is given as text, e.g. "Pune Pune
            // Maharashtra" for city Pune, district Pune and state Maharashtra.
            MethodUtils.mMap(getActivity(), 0.0, 0.0, matrimonyDetail.getCity() + " " + matrimonyDetail.getDistrict() + " " + matrimonyDetail.getState());
        } else if (v.equals(shareButton)) {
            // Share text layout: name; dob dot | color; height | weight; education; occupation
            // (type); city, district state. A blank line and the image address, when a photo is
            // set, follow.
            MethodUtils.mShare(getActivity(), matrimonyDetail.getName() + "\n" + matrimonyDetail.getDob() + " " + matrimonyDetail.getDot() + " | " + matrimonyDetail.getColor() + "\n" + matrimonyDetail.getHeight() + " | " + matrimonyDetail.getWeight() + "\n" + matrimonyDetail.getEducation() + "\n" + matrimonyDetail.getOccupation() + " (" + matrimonyDetail.getOccupation_type() + ")\n" + matrimonyDetail.getCity() + ", " + matrimonyDetail.getDistrict() + " " + matrimonyDetail.getState() + "\n\n" + attachment);
        } else if (v.equals(smsButton)) {
            // Opens a message to the profile's mobile number with an empty body.
            MethodUtils.mSMS(getActivity(), matrimonyDetail.getMobile(), "");
        } else if (v.equals(detailImage)) {
            // Passes the raw photo name under "Image", not the full address kept in attachment.
            // The value goes through even when the profile has no photo.
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", matrimonyDetail.getPhoto1()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host to call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_matrimony_detail, container, false);
        // Binding must happen here, before onViewCreated uses any bound field.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the views keep their layout contents, and the listeners below are
        // still attached.
        if (getArguments() != null) {
            matrimonyDetail = (MatrimonyDetail) getArguments().getSerializable("MatrimonyDetail");

            userRegView.setText(matrimonyDetail.getRegno());
            userNameView.setText(matrimonyDetail.getName());

            // Each block is a run of getRow lines, one per profile field. Labels such as
            // m_occupation, m_mobile and m_city are reused across blocks with different values.
            userDetail =
                    getRow(R.string.m_dob, matrimonyDetail.getDob()) +
                            getRow(R.string.m_dot, matrimonyDetail.getDot()) +
                            getRow(R.string.m_birth_place, matrimonyDetail.getBirth_place()) +
                            getRow(R.string.m_weight, matrimonyDetail.getWeight()) +
                            getRow(R.string.m_height, matrimonyDetail.getHeight()) +
                            getRow(R.string.m_color, matrimonyDetail.getColor()) +
                            getRow(R.string.m_nakshatra, matrimonyDetail.getNakshatra()) +
                            getRow(R.string.m_upjati, matrimonyDetail.getUpjati()) +
                            getRow(R.string.m_manglik, matrimonyDetail.getManglik_status()) +
                            getRow(R.string.m_self_gotra, matrimonyDetail.getSelf_gotra()) +
                            getRow(R.string.m_moorwali, matrimonyDetail.getMoorwali()) +
                            getRow(R.string.m_mama_gotra, matrimonyDetail.getMama_gotra()) +
                            getRow(R.string.m_bandhan, matrimonyDetail.getIs_bandhan()) +
                            getRow(R.string.m_education, matrimonyDetail.getEducation()) +
                            getRow(R.string.m_occupation_type, matrimonyDetail.getOccupation_type()) +
                            getRow(R.string.m_occupation, matrimonyDetail.getOccupation()) +
                            getRow(R.string.m_monthly_income, matrimonyDetail.getMonthy_income()) +
                            getRow(R.string.m_other, matrimonyDetail.getOther());
            // Html.fromHtml turns the tags into styled text, and each <br/> from getRow becomes a
            // line break.
            userDetailView.setText(Html.fromHtml(userDetail));

            addressDetail =
                    getRow(R.string.m_locality, matrimonyDetail.getLocality()) +
                            getRow(R.string.m_city, matrimonyDetail.getCity()) +
                            getRow(R.string.m_district, matrimonyDetail.getDistrict()) +
                            getRow(R.string.m_state, matrimonyDetail.getState()) +
                            getRow(R.string.m_pin, matrimonyDetail.getPincode()) +
                            getRow(R.string.m_mobile, matrimonyDetail.getMobile()) +
                            getRow(R.string.m_email, matrimonyDetail.getEmail());
            addressDetailView.setText(Html.fromHtml(addressDetail));

            // Same row format, filled from the father's fields and the sibling counts.
            familyDetail =
                            getRow(R.string.m_father_name, matrimonyDetail.getFather_name()) +
                            getRow(R.string.m_occupation, matrimonyDetail.getF_occupation()) +
                            getRow(R.string.m_monthly_income, matrimonyDetail.getF_monthly_income()) +
                            getRow(R.string.m_father_address, matrimonyDetail.getF_address()) +
                            getRow(R.string.m_pin, matrimonyDetail.getF_pincode()) +
                            getRow(R.string.m_mobile, matrimonyDetail.getF_mobile()) +
                            getRow(R.string.m_brother_married, matrimonyDetail.getNo_of_brothers_married()) +
                            getRow(R.string.m_brother_unmarried, matrimonyDetail.getNo_of_brothers_unmarried()) +
                            getRow(R.string.m_sister_married, matrimonyDetail.getNo_of_sisters_married()) +
                            getRow(R.string.m_sister_unmarried, matrimonyDetail.getNo_of_sisters_unmarried()) +
                            getRow(R.string.m_residence, matrimonyDetail.getIs_own_residence());
            familyDetailView.setText(Html.fromHtml(familyDetail));

            // Both contact blocks use the same three labels, so only the values tell them apart.
            contactDetail1 =
                    getRow(R.string.m_contacts_name, matrimonyDetail.getFirst_contact_name()) +
                            getRow(R.string.m_city, matrimonyDetail.getFirst_contact_city()) +
                            getRow(R.string.m_mobile, matrimonyDetail.getFirst_contact_mobile());
            contactDetail1View.setText(Html.fromHtml(contactDetail1));

            contactDetail2 =
                    getRow(R.string.m_contacts_name, matrimonyDetail.getSecond_contact_name()) +
                            getRow(R.string.m_city, matrimonyDetail.getSecond_contact_city()) +
                            getRow(R.string.m_mobile, matrimonyDetail.getSecond_contact_mobile());
            contactDetail2View.setText(Html.fromHtml(contactDetail2));



            // TextUtils.isEmpty is true for null, so a null name short-circuits before
            // equalsIgnoreCase runs. Example: "NULL" or "null" is skipped, while "a.jpg" is
            // loaded.
            if (!TextUtils.isEmpty(matrimonyDetail.getPhoto1()) && !matrimonyDetail.getPhoto1().equalsIgnoreCase("NULL") && matrimonyDetail.getPhoto1() != null) {
                // Picasso loads the image asynchronously from the fixed base address plus the
                // photo name. The view keeps its layout image until the load completes.
                Picasso.with(getActivity()).load(Uri.parse("http://media.example/ASB/App/Webservices/Images/" + matrimonyDetail.getPhoto1())).into(detailImage);
                // Stores the same full address so the share action can include it.
                attachment = "http://media.example/ASB/App/Webservices/Images/" + matrimonyDetail.getPhoto1();
            }
        }

        // Registered after the arguments block, so the listeners are set even when no profile was
        // supplied.
        callButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        detailImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
}
