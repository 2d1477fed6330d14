/*
 * Shows a list of tab titles for one teerth record. When a title is tapped, it builds an HTML
 * summary of the matching section of that record and passes it, with the title, to the fragment's
 * showDetailDialog. onBindViewHolder stores each row's position in its tag, and the click listener
 * reads it back and calls performOperation. performOperation switches on that position over fixed
 * sections 0 to 6 of the TeerthResult, so the order of titles in the list must match the case
 * order there.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.teerth.TeerthDetailFragment;
import com.elridor.app.model.teerth.AawasDetail;
import com.elridor.app.model.teerth.AddressDetail;
import com.elridor.app.model.teerth.ContactDetail;
import com.elridor.app.model.teerth.ConvienceDetail;
import com.elridor.app.model.teerth.ImportanceDetail;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.model.teerth.ServiceDetail;
import com.elridor.app.model.teerth.TeerthResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeerthDetailTabAdapter extends RecyclerView.Adapter<TeerthDetailTabAdapter.MyViewHolder> {

    private Activity activity;
    private TeerthDetailFragment fragment;
    /**
     * Tab titles; the title at index i must belong to case i of performOperation.
     */
    private List<String> list = Collections.<String>emptyList();
    /**
     * Record whose sections fill every dialog; it is set once in the constructor and shared by all
     * tabs.
     */
    private TeerthResult teerthTabResult;
    private LayoutInflater inflater;

    public TeerthDetailTabAdapter(Activity activity, TeerthDetailFragment fragment, ArrayList<String> list, TeerthResult teerthTabResult) {
        this.activity = activity;
        this.fragment = fragment;
        this.list = list;
        this.teerthTabResult = teerthTabResult;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Builds the HTML details for the tapped tab and shows them in the fragment's dialog.
     *
     * @param position index of the tapped tab
     */
    private void performOperation(int position) {
        try {
            String title = list.get(position);
            String html = "";

            // Each case joins labelled fields into a single font block with <br/> between lines. A
            // null field value shows up as the text "null" through string concatenation. A
            // position above 6 leaves html empty, so the dialog opens with only the title.
            switch (position) {

                // Place section: full name, god name and about text. Newlines in the about text
                // become <br/> so the line breaks survive in the HTML.
                case 0:
                    PlaceDetail placeDetail = teerthTabResult.getPlaceDetail();
                    html = "<font><b>क्षेत्र का नाम: </b>" + placeDetail.getFull_name()
                            + "<br/><b>मूलनायक भगवान: </b>" + placeDetail.getGod_name()
                            + "<br/><b>क्षेत्र की विशेषता: </b>" + placeDetail.getAbout_teerth().replace("\n", "<br/>")
                            + "</font>";
                    break;
                case 1:
                    ConvienceDetail convienceDetail = teerthTabResult.getConvienceDetail();
                    html = "<font><b>बस स्टैंड: </b>" + convienceDetail.getBus_stand()
                            + "<br/><b>रेलवे स्टेशन: </b>" + convienceDetail.getRailway_station()
                            + "<br/><b>पहुंचने का सरलतम मार्ग: </b>" + convienceDetail.getRoute()
                            + "</font>";
                    break;
                // Merges two objects: the service fields come first, then the room, hall and
                // guest-house counts from AawasDetail, and last the people capacity from
                // ServiceDetail.
                case 2:
                    ServiceDetail serviceDetail = teerthTabResult.getServiceDetail();
                    AawasDetail aawasDetail = teerthTabResult.getAawasDetail();
                    html = "<font><b>भोजनालय: </b>" + serviceDetail.getBhojanalaya()
                            + "<br/><b>औषधालय: </b>" + serviceDetail.getAushdhalaya()
                            + "<br/><b>पुस्तकालय: </b>" + serviceDetail.getPustkalaya()
                            + "<br/><b>विद्यालय: </b>" + serviceDetail.getVidyalaya()
                            + "<br/><b>STD पीसीओ: </b>" + serviceDetail.getStd_pco()
                            + "<br/><b>कमरे (अटैच बाथरूम): </b>" + aawasDetail.getRoom_no_with_latbath()
                            + "<br/><b>कमरे (बिना बाथरूम): </b>" + aawasDetail.getRoom_no_without_latbath()
                            + "<br/><b>हाल: </b>" + aawasDetail.getHall()
                            + "<br/><b>गेस्ट हाउस: </b>" + aawasDetail.getGuest_house()
                            + "<br/><b>यात्री ठहरने की क्षमता: </b>" + serviceDetail.getPeople_capacity()
                            + "</font>";
                    break;
                case 3:
                    ImportanceDetail importanceDetail = teerthTabResult.getImportanceDetail();
                    html = "<font><b>तीर्थ क्षेत्र का महत्व: </b>" + importanceDetail.getImportance().replace("\n", "<br/>")
                            + "<br/><b>मंदिरों की संख्या: </b>" + importanceDetail.getNo_of_temples()
                            + "<br/><b>क्या पर्वत पर मंदिर है?: </b>" + importanceDetail.getIs_hill_temple()
                            + "</font>";
                    break;
                // One line per nearby place, its name followed by its distance and the kilometre
                // label in parentheses. For example, entries A at 5 and B at 12 give "A (5
                // किमी)<br/>B (12 किमी)<br/>". An empty list gives an empty font block.
                case 4:
                    ArrayList<NearableTeerthDetail> nearableTeerthDetails = teerthTabResult.getNearableTeerthDetails();
                    StringBuffer sbNearable = new StringBuffer();
                    for (NearableTeerthDetail nearableTeerthDetail : nearableTeerthDetails) {
                        sbNearable.append((nearableTeerthDetail.getNear_place_name())
                                + " (" + nearableTeerthDetail.getNear_place_distance_km() + " किमी)"
                                + "<br/>");
                    }
                    html = "<font>" + sbNearable.toString() + "</font>";
                    break;
                case 5:
                    // The address line joins landmark, address, city, the district prompt string
                    // resource, district, state, country and postal code with spaces. The office
                    // phone, email and website come from PlaceDetail, not AddressDetail.
                    AddressDetail addressDetail = teerthTabResult.getAddressDetail();
                    PlaceDetail placeDetailAddress = teerthTabResult.getPlaceDetail();
                    html = "<font><b>पता: </b>" + addressDetail.getLandmark()
                            + " " + addressDetail.getAddress()
                            + " " + addressDetail.getCity()
                            + " " + activity.getString(R.string.prompt_district)
                            + " - " + addressDetail.getDistrict()
                            + " " + addressDetail.getState()
                            + " " + addressDetail.getCountry()
                            + " " + addressDetail.getPostal_code()
                            + "<br/><b>संपर्क सूत्र: </b>" + placeDetailAddress.getOffice_contact()
                            + "<br/><b>ईमेल: </b>" + placeDetailAddress.getOffice_email()
                            + "<br/><b>वेबसाइट: </b>" + placeDetailAddress.getOffice_website()
                            + "</font>";
                    break;
                // Each contact takes two lines: the name with the post in parentheses, then the
                // mobile number.
                case 6:
                    ArrayList<ContactDetail> contactDetails = teerthTabResult.getContactDetails();
                    StringBuffer sbContact = new StringBuffer();
                    for (ContactDetail contactDetail : contactDetails) {
                        sbContact.append(contactDetail.getContact_name() + " (" + contactDetail.getContact_post() + ")"
                                + "<br/>");
                        sbContact.append(contactDetail.getContact_mobile()
                                + "<br/>");
                    }
                    html = "<font>" + sbContact.toString() + "</font>";
                    break;
            }
            // Reached only if building the HTML did not throw. A null section object, or a null
            // text passed to replace, throws; the catch then prints the trace and no dialog
            // appears.
            fragment.showDetailDialog(title, html);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position));

        // The row's position is kept as its tag so the listener can read it when clicked, since
        // the listener itself declares no position.
        holder.mainView.setTag(position);
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.view_anim);
                v.startAnimation(animation);

                // The Integer tag is turned into a string and parsed back to get the index passed
                // to performOperation.
                int position = Integer.parseInt(v.getTag().toString());
                performOperation(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflater_teerth_detail_tab, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the title text and the clickable container of one tab row inflated from
     * inflater_teerth_detail_tab.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvTitle;
        LinearLayout mainView;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_teerth_detail_tab_title);
            mainView = (LinearLayout) view.findViewById(R.id.main_view);
        }
    }
}
