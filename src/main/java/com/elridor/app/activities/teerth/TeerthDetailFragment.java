/*
 * Shows the details of one place, chosen by the "place_id" argument, as a header (images, title,
 * god name, action buttons) and a RecyclerView of sections. onViewCreated loads the section
 * titles, prepares the DAOs and calls webGetPlaceList. When online, that method fetches the place
 * from the web service and writes each section both to the shared teerthTabResult and to its
 * greenDAO table. When offline, or when the request fails, offlineOperation rebuilds
 * teerthTabResult from those tables instead. Both paths end in setTeerthDetail, which fills the
 * header and builds the adapter. Button taps, text-to-speech of the place description and the edit
 * screen all read teerthTabResult.
 */
package com.elridor.app.activities.teerth;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.adapter.TeerthDetailTabAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.teerth.AawasDetail;
import com.elridor.app.model.teerth.AawasDetailDao;
import com.elridor.app.model.teerth.AddressDetail;
import com.elridor.app.model.teerth.AddressDetailDao;
import com.elridor.app.model.teerth.ContactDetail;
import com.elridor.app.model.teerth.ContactDetailDao;
import com.elridor.app.model.teerth.ConvienceDetail;
import com.elridor.app.model.teerth.ConvienceDetailDao;
import com.elridor.app.model.teerth.ImportanceDetail;
import com.elridor.app.model.teerth.ImportanceDetailDao;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.NearableTeerthDetailDao;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.model.teerth.PlaceDetailDao;
import com.elridor.app.model.teerth.ServiceDetail;
import com.elridor.app.model.teerth.ServiceDetailDao;
import com.elridor.app.model.teerth.TeerthResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.PlaceDetailResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeerthDetailFragment extends BaseFragment {

    /**
     * These ten views are assigned by ButterKnife.bind in onCreateView, so they are null until
     * then.
     */
    @Bind(R.id.iv_teerth_tab_call)
    ImageView callButton;
    @Bind(R.id.iv_teerth_tab_email)
    ImageView emailButton;
    @Bind(R.id.iv_teerth_tab_map)
    ImageView mapButton;
    @Bind(R.id.iv_teerth_tab_share)
    ImageView shareButton;
    @Bind(R.id.iv_teerth_tab_sms)
    ImageView smsButton;
    @Bind(R.id.iv_teerth_tab_image)
    ImageView templeImage;
    @Bind(R.id.iv_teerth_tab_image_god)
    ImageView godImage;
    @Bind(R.id.tv_teerth_tab_title)
    TextView titleText;
    @Bind(R.id.tv_teerth_tab_god_name)
    TextView godNameText;
    @Bind(R.id.lv_teerth_detail_list)
    RecyclerView recyclerView;

    /**
     * Replaced with a new instance on each setTeerthDetail call.
     */
    private TeerthDetailTabAdapter adapter;
    /**
     * Shared by the online and offline paths, the click handler, speech and the edit screen. It
     * starts empty, so getPlaceDetail() guards taps until data arrives. Sections missing from the
     * cache keep whatever value this object already held.
     */
    private TeerthResult teerthTabResult = new TeerthResult();
    private TextToSpeech textToSpeech;
    /**
     * Section titles from R.array.place_details. The adapter receives this same list object.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * These DAOs are null until initDao runs in onViewCreated.
     */
    private PlaceDetailDao placeDetailDao;
    private AddressDetailDao addressDetailDao;
    private ContactDetailDao contactDetailDao;
    private ConvienceDetailDao convienceDetailDao;
    private ImportanceDetailDao importanceDetailDao;
    private NearableTeerthDetailDao nearableTeerthDetailDao;
    private ServiceDetailDao serviceDetailDao;
    private AawasDetailDao aawasDetailDao;

    /**
     * True while speech has been started from the menu and the icon shows "volume off". It is
     * reset when the user stops speech and in onPause.
     */
    private boolean isSound = false;

    /**
     * The id is stored under "place_id", the key onViewCreated reads back with getLong.
     */
    public static TeerthDetailFragment getInstance(long placeId) {
        TeerthDetailFragment f = new TeerthDetailFragment();
        Bundle b = new Bundle();
        b.putLong("place_id", placeId);
        f.setArguments(b);
        return f;
    }

    /**
     * The host activity's Application must be MyApp. This must run before webGetPlaceList, because
     * both its online and offline paths use these DAOs.
     */
    private void initDao() {
        DaoSession daoSession = ((MyApp) getActivity().getApplication()).getDaoSession();
        placeDetailDao = daoSession.getPlaceDetailDao();
        addressDetailDao = daoSession.getAddressDetailDao();
        contactDetailDao = daoSession.getContactDetailDao();
        convienceDetailDao = daoSession.getConvienceDetailDao();
        importanceDetailDao = daoSession.getImportanceDetailDao();
        nearableTeerthDetailDao = daoSession.getNearableTeerthDetailDao();
        serviceDetailDao = daoSession.getServiceDetailDao();
        aawasDetailDao = daoSession.getAawasDetailDao();
    }

    /**
     * Each query parses place_id again. A non-numeric id throws NumberFormatException, which the
     * catch below absorbs, so nothing is shown. The single-value sections take the first matching
     * row; contacts and nearby places take all rows.
     */
    private void offlineOperation(String place_id) {
        try {
            List<PlaceDetail> placeDetail = placeDetailDao.queryBuilder().where(PlaceDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            // No cached place row means this place was never stored, so the user is told to
            // connect instead.
            if (!placeDetail.isEmpty()) {
                teerthTabResult.setPlaceDetail(placeDetail.get(0));
            } else {
                ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
            }
            List<AddressDetail> addressDetail = addressDetailDao.queryBuilder().where(AddressDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!addressDetail.isEmpty()) {
                teerthTabResult.setAddressDetail(addressDetail.get(0));
            }
            List<ContactDetail> contactDetail = contactDetailDao.queryBuilder().where(ContactDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!contactDetail.isEmpty()) {
                teerthTabResult.setContactDetails(new ArrayList<>(contactDetail));
            }
            List<ConvienceDetail> convienceDetail = convienceDetailDao.queryBuilder().where(ConvienceDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!convienceDetail.isEmpty()) {
                teerthTabResult.setConvienceDetail(convienceDetail.get(0));
            }
            List<ImportanceDetail> importanceDetail = importanceDetailDao.queryBuilder().where(ImportanceDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!importanceDetail.isEmpty()) {
                teerthTabResult.setImportanceDetail(importanceDetail.get(0));
            }
            List<NearableTeerthDetail> nearableTeerthDetail = nearableTeerthDetailDao.queryBuilder().where(NearableTeerthDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!nearableTeerthDetail.isEmpty()) {
                teerthTabResult.setNearableTeerthDetails(new ArrayList<>(nearableTeerthDetail));
            }
            List<ServiceDetail> serviceDetail = serviceDetailDao.queryBuilder().where(ServiceDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!serviceDetail.isEmpty()) {
                teerthTabResult.setServiceDetail(serviceDetail.get(0));
            }
            List<AawasDetail> aawasDetail = aawasDetailDao.queryBuilder().where(AawasDetailDao.Properties.Place_id.eq(Long.parseLong(place_id))).list();
            if (!aawasDetail.isEmpty()) {
                teerthTabResult.setAawasDetail(aawasDetail.get(0));
            }
            // Rendering happens even when some sections had no cached rows.
            setTeerthDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each image URL is a fixed service path followed by the photo file name from the place
     * detail. Picasso loads and sets both images asynchronously. If the place detail is absent,
     * the exception is caught here and the header and list stay unfilled.
     */
    private void setTeerthDetail() {
        try {
            Picasso.with(getActivity())
                    .load(Uri.parse("http://teerth-portal.example/ASB/Portal/Webservices/Images/" + teerthTabResult.getPlaceDetail().getPhoto_temple()))
                    .into(templeImage);
            Picasso.with(getActivity())
                    .load(Uri.parse("http://teerth-portal.example/ASB/Portal/Webservices/Images/" + teerthTabResult.getPlaceDetail().getPhoto_god()))
                    .into(godImage);
            titleText.setText(teerthTabResult.getPlaceDetail().getFull_name());
            godNameText.setText(teerthTabResult.getPlaceDetail().getGod_name());
            // The adapter gets the section titles, the current result and this fragment. A new one
            // is created each time, so a later call replaces what an earlier call showed.
            adapter = new TeerthDetailTabAdapter(getActivity(), this, list, teerthTabResult);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without connectivity, only cached data is shown and no progress indicator appears. Otherwise
     * the request is enqueued, and Retrofit delivers the callback on the main thread.
     */
    private void webGetPlaceList(final String placeId) {
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            offlineOperation(placeId);
            return;
        }
        showProgress();
        try {
            // The service call is given the action name, the sect value that the activity returns
            // for itself, and the place id as a string.
            MyApp.getRestClient().getWebService().
                    getPlaceDetail("get_place_detail", ((BaseActivity) getActivity()).getSect(getActivity()), placeId)
                    .enqueue(new Callback<PlaceDetailResponse>() {
                        @Override
                        public void onResponse(Call<PlaceDetailResponse> call, Response<PlaceDetailResponse> response) {
                            dismissProgress();
                            PlaceDetailResponse resp = response.body();
                            // A missing body, for example from a non-2xx reply, leaves the screen
                            // empty. No error is shown and there is no fallback to the cache.
                            if (resp == null)
                                return;
                            // Only a successful response touches the cache. For each section the
                            // in-memory result is set first, then this place's rows are stored
                            // next to the other places' (the list screen reads the same table).
                            if (resp.getIsSuccess().equalsIgnoreCase("true")) {
                                // The new object is immediately replaced by the response's object.
                                // insertOrReplaceInTx overwrites any cached row with the same key,
                                // so the cache ends up matching the latest successful response.
                                PlaceDetail placeDetail = new PlaceDetail();
                                placeDetail = resp.getPlaceDetail();
                                teerthTabResult.setPlaceDetail(placeDetail);
                                placeDetailDao.insertOrReplaceInTx(placeDetail);

                                AddressDetail addressDetail = new AddressDetail();
                                addressDetail = resp.getAddressDetail();
                                teerthTabResult.setAddressDetail(addressDetail);
                                addressDetailDao.insertOrReplaceInTx(addressDetail);

                                // Contacts and nearby places are lists. They are copied into new
                                // ArrayLists, and that one list is used for both the result and
                                // the table.
                                ArrayList<ContactDetail> contactDetailList = new ArrayList<>();
                                contactDetailList.addAll(resp.getContactDetails());
                                teerthTabResult.setContactDetails(contactDetailList);
                                contactDetailDao.insertOrReplaceInTx(contactDetailList);

                                ConvienceDetail convienceDetail = new ConvienceDetail();
                                convienceDetail = resp.getConvienceDetail();
                                teerthTabResult.setConvienceDetail(convienceDetail);
                                convienceDetailDao.insertOrReplaceInTx(convienceDetail);

                                ImportanceDetail importanceDetail = new ImportanceDetail();
                                importanceDetail = resp.getImportanceDetail();
                                teerthTabResult.setImportanceDetail(importanceDetail);
                                importanceDetailDao.insertOrReplaceInTx(importanceDetail);

                                ArrayList<NearableTeerthDetail> nearableTeerthDetailList = new ArrayList<>();
                                nearableTeerthDetailList.addAll(resp.getNearableTeerthDetails());
                                teerthTabResult.setNearableTeerthDetails(nearableTeerthDetailList);
                                nearableTeerthDetailDao.insertOrReplaceInTx(nearableTeerthDetailList);

                                ServiceDetail serviceDetail = new ServiceDetail();
                                serviceDetail = resp.getServiceDetail();
                                teerthTabResult.setServiceDetail(serviceDetail);
                                serviceDetailDao.insertOrReplaceInTx(serviceDetail);

                                AawasDetail aawasDetail = new AawasDetail();
                                aawasDetail = resp.getAawasDetail();
                                teerthTabResult.setAawasDetail(aawasDetail);
                                aawasDetailDao.insertOrReplaceInTx(aawasDetail);

                                // This is reached only when isSuccess is "true"
                                // (case-insensitive). Any other value renders nothing.
                                setTeerthDetail();
                            }
                        }

                        @Override
                        public void onFailure(Call<PlaceDetailResponse> call, Throwable t) {
                            dismissProgress();
                            // A detached fragment has no activity for the fallback or the error
                            // message, so nothing more is done.
                            if (getActivity() == null)
                                return;
                            // The cached data is rendered first, then the network error is shown
                            // on top of it.
                            offlineOperation(placeId);
                            ((BaseActivity) getActivity()).showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            // This covers exceptions thrown synchronously while building or enqueueing the call.
            // It takes the same cache fallback as onFailure.
            e.printStackTrace();
            dismissProgress();
            offlineOperation(placeId);
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    /**
     * Sends resultArray to the service under the action "update_teerth_detail". When offline it
     * only shows a toast and sends nothing.
     */
    private void webUpdateTeerthDetail(String resultArray) {
        if (!AppValidation.isInternetAvaillable(getActivity())) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        try {
            MyApp.getRestClient().getWebService().
                    updateTeerthDetail("update_teerth_detail", ((BaseActivity) getActivity()).getSect(getActivity()), resultArray)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            dismissProgress();
                            CommonResponse resp = response.body();
                            // Without a body, the HTTP status is shown instead, for example "500
                            // Internal Server Error".
                            if (resp == null) {
                                ((BaseActivity) getActivity()).showError("" + response.code() + " " + response.message());
                                return;
                            }
                            // On success the server's message appears as a toast. Any other
                            // isSuccess value shows the message in a non-cancellable-flag alert
                            // via showAlert.
                            if (resp.getIsSuccess().equalsIgnoreCase("true")) {
                                ((BaseActivity) getActivity()).showToast(resp.getMessage());
                            } else {
                                ((BaseActivity) getActivity()).showAlert(getActivity(), resp.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            dismissProgress();
                            if (getActivity() == null)
                                return;
                            ((BaseActivity) getActivity()).showError(t.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }


    /**
     * Views are matched by identity against the bound fields. Every branch reads the place detail,
     * so the guard below makes taps do nothing until some data has loaded.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (teerthTabResult.getPlaceDetail() == null)
            return;
        if (v.equals(callButton)) {
            // Call and SMS both use the office contact number, and the email button uses the
            // office email.
            MethodUtils.mCall(getActivity(), teerthTabResult.getPlaceDetail().getOffice_contact());
        } else
        if (v.equals(emailButton)) {
            MethodUtils.mEmail(getActivity(), teerthTabResult.getPlaceDetail().getOffice_email());
        } else
        if (v.equals(mapButton)) {
            // The whole PlaceDetail object travels to the map screen as an extra.
            startActivity(new Intent(getActivity(), TeerthMapActivity.class).putExtra("PlaceDetail", teerthTabResult.getPlaceDetail()));
        } else
        if (v.equals(shareButton)) {
            MethodUtils.shareToWhatsApp(getActivity(), teerthTabResult.getPlaceDetail().getFull_name(), teerthTabResult.getPlaceDetail().getAbout_teerth(), teerthTabResult.getPlaceDetail().getPhoto_temple(), "Teerth");
        } else
        if (v.equals(smsButton)) {
            MethodUtils.mSMS(getActivity(), teerthTabResult.getPlaceDetail().getOffice_contact(), "");
        } else
        if (v.equals(templeImage)) {
            // The preview screen receives the photo file name plus the storage tag "Teerth". The
            // god image does the same with its own photo.
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", teerthTabResult.getPlaceDetail().getPhoto_temple()).putExtra("Storage", "Teerth"));
        } else
        if (v.equals(godImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", teerthTabResult.getPlaceDetail().getPhoto_god()).putExtra("Storage", "Teerth"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The speak and edit items come from this menu resource. The edit item's id is handed to
        // the activity's showMenuForAdmin.
        getActivity().getMenuInflater().inflate(R.menu.menu_speek_and_edit, menu);
        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_edit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // bind must happen here so that onViewCreated finds the fields set.
        View rootView = inflater.inflate(R.layout.fragment_teerth_detail, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The speak item toggles. When idle it shuts down any previous engine and creates a new
        // one. The text is queued inside the asynchronous onInit, so isSound and the icon change
        // only once speech actually starts.
        int id = item.getItemId();
        if (id == R.id.action_speek) {
            try {
                if (!isSound) {
                    if (textToSpeech != null) {
                        textToSpeech.shutdown();
                    }
                    textToSpeech = new TextToSpeech(getActivity().getApplicationContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                // Speech uses the Hindi locale at normal pitch and rate. A missing
                                // or unsupported language falls through to the toast below.
                                int result = textToSpeech.setLanguage(new Locale("hi"));
                                textToSpeech.setPitch(1.0f);
                                textToSpeech.setSpeechRate(1.0f);
                                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                    // Without a description it returns quietly. isSound stays
                                    // false, so the next tap tries again.
                                    String text = teerthTabResult.getPlaceDetail() == null ? null : teerthTabResult.getPlaceDetail().getAbout_teerth();
                                    if (text == null) {
                                        return;
                                    }
                                    int maxLength = AppConstants.MAX_SPEECH_ITEM_CHAR_LENGTH;
                                    // queue the text in chunks of at most maxLength characters
                                    for (int i = 0; i < text.length(); i += maxLength) {
                                        // QUEUE_ADD plays the chunks in order. For example, with
                                        // maxLength 100, a 250-character text is queued as
                                        // characters 0–100, 100–200 and 200–250.
                                        textToSpeech.speak(text.substring(i, Math.min(text.length(), i + maxLength)), TextToSpeech.QUEUE_ADD, null);
                                    }
                                    isSound = true;
                                    item.setIcon(R.mipmap.ic_volume_off_white_24dp);
                                    return;
                                }
                            }
                            ((BaseActivity) getActivity()).showToast(getString(R.string.language_not_support));
                        }
                    });
                } else {
                    // This is the stop half of the toggle: it restores the speaker icon and
                    // releases the engine.
                    isSound = false;
                    item.setIcon(R.mipmap.ic_volume_up_white_24dp);
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        textToSpeech.shutdown();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
        if (id == R.id.action_edit) {
            MethodUtils methodUtils = new MethodUtils();
            // Without stored user details, the user is shown the volunteer dialog and the event is
            // consumed. Otherwise the whole teerthTabResult goes to the edit screen with a
            // slide-up transition.
            if (methodUtils.getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(),
                        getString(R.string.not_volunteer));
                return true;
            } else {
                startActivity(new Intent(getActivity(), AddTeerth.class).putExtra("TeerthTabResult", teerthTabResult));
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }
        }
        // The speak path and the successful edit path both return whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The engine is released so speech does not continue after the fragment leaves the
        // foreground.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (isSound) {
            isSound = false;
            // Rebuilding the menu from its resource drops the "volume off" icon set during speech,
            // so it matches the reset flag.
            getActivity().invalidateOptionsMenu();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list field outlives the view, and the view can be created again for the same
        // fragment, so clearing first avoids duplicate titles.
        list.clear();
        list.addAll(Arrays.asList(getResources().getStringArray(R.array.place_details)));

        // The layout manager is set now. The adapter is attached later, in setTeerthDetail.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initDao();
        // Without arguments nothing is loaded. The buttons are still wired, but onClick ignores
        // them because there is no place detail.
        if (getArguments() != null) {
            webGetPlaceList(String.valueOf(getArguments().getLong("place_id")));
        }
        callButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        templeImage.setOnClickListener(this);
        godImage.setOnClickListener(this);
    }

    /**
     * Shows detail text as HTML with clickable links inside a scroll view, so long text stays
     * readable. The OK button has no listener, so it only closes the dialog.
     */
    public void showDetailDialog(String title, String detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        ScrollView scrollView = new ScrollView(getActivity());
        TextView textView = new TextView(getActivity());
        // Linkify runs after the HTML has been parsed. With Linkify.ALL, plain web addresses,
        // email addresses and phone numbers in the text also become links.
        textView.setText(Html.fromHtml(detail));
        textView.setPadding(50, 10, 30, 10);
        textView.setLineSpacing(0f, 1.3f);
        textView.setTextSize(16);
        textView.setTextColor(Color.BLACK);
        Linkify.addLinks(textView, Linkify.ALL);
        textView.setLinksClickable(true);

        scrollView.addView(textView);
        builder.setView(scrollView);

        builder.setPositiveButton("OK", null);
        builder.show();
    }

}
