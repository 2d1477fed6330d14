/*
 * Builds the home screen: an auto-scrolling image slider, a rotating breaking-news ticker, an
 * advertisement pager, a two-column grid of home tabs, and a donation flow through the Paytm
 * payment SDK. On view creation, init wires the click handlers, shows a one-time hint overlay and
 * creates the adapters. It then reads the last saved sliders, news, adverts and tabs from the
 * local DAO tables and requests fresh data over the network. Both paths refill the same shared
 * lists and end in performOperation, which refreshes the adapters and the news, update and colour
 * views. A donation goes from an amount dialog, to a server checksum request, to the gateway
 * transaction, and finally to a server report of the paid amount.
 */
package com.elridor.app.activities.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ShareCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.elridor.app.R;
import com.elridor.app.activities.AddAdvertisement;
import com.elridor.app.activities.AddBreakingNews;
import com.elridor.app.activities.AddSlider;
import com.elridor.app.activities.chat.ChatList;
import com.elridor.app.activities.notification.NotificationActivity;
import com.elridor.app.activities.usernews.UserNewsActivity;
import com.elridor.app.adapter.AdvAdapter;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.adapter.RecyclingPagerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.autoscrollpager.AutoScrollViewPager;
import com.elridor.app.helper.flash.Shimmer;
import com.elridor.app.helper.flash.ShimmerTextView;
import com.elridor.app.model.AdvertismentResult;
import com.elridor.app.model.AdvertismentResultDao;
import com.elridor.app.model.BreakingNewsResult;
import com.elridor.app.model.BreakingNewsResultDao;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.HomeTabResult;
import com.elridor.app.model.HomeTabResultDao;
import com.elridor.app.model.SliderResult;
import com.elridor.app.model.SliderResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.ChecksumResponse;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.SlidesResponse;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The view fields are package-private so that the generated binder in the same package can assign
 * them in onCreateView.
 */
public class HomeFragment extends BaseFragment {

    @Bind(R.id.gridview)
    RecyclerView recView;
    @Bind(R.id.layout_slider)
    RelativeLayout sliderLayout;
    @Bind(R.id.tv_breaking_news)
    ShimmerTextView breakingNewsText;
    @Bind(R.id.tv_breaking_news_desc)
    TextView breakingNewsDesc;
    @Bind(R.id.iv_hint_screen)
    ImageView hintScreen;
    @Bind(R.id.main_layout)
    RelativeLayout mainLayout;
    @Bind(R.id.fab_chat)
    FloatingActionButton chatButton;
    @Bind(R.id.btn_payment)
    FloatingActionButton paymentButton;
    @Bind(R.id.ad_layout_slider)
    RelativeLayout adLayout;
    @Bind(R.id.ad_view_pager)
    AutoScrollViewPager adViewPager;
    @Bind(R.id.view_pager_indicator)
    ViewPagerIndicator viewPagerIndicator;
    @Bind(R.id.iv_cancel_ad)
    ImageView adCancel;
    @Bind(R.id.btn_add_post)
    TextView addUserNewsButton;
    @Bind(R.id.layout_update)
    LinearLayout updateLayout;
    @Bind(R.id.btn_update)
    CardView updateButton;
    @Bind(R.id.tv_update_msg)
    TextView updateMessage;
    /**
     * Static, so it outlives this fragment instance; it holds the live link from the latest
     * breaking-news record. Both the offline load and the network reply write it, and it stays
     * null until one of them finds a record.
     */
    public static String URL_LIVE_TV;

    /**
     * Found by id in setSlides rather than bound, so it is null until init has run; onPause and
     * onResume both depend on init having happened first.
     */
    private AutoScrollViewPager viewPager;
    /**
     * Backing list of the slider adapter, which stores this same instance. Updates must therefore
     * clear and refill it in place, never reassign it, or the slider would keep showing the old
     * list.
     */
    private List<SliderResult> imageIdList = new ArrayList<>();
    /**
     * Passed to each new AdvAdapter built in setAdvertisements. Whether it is empty also decides
     * whether onResume restarts the ad pager and what the slides menu item does.
     */
    private List<AdvertismentResult> advertismentResultList = new ArrayList<>();
    /**
     * Handed to the home tab grid adapter in setHomeScreen; it is refilled in place and followed
     * by notifyDataSetChanged in performOperation.
     */
    private ArrayList<HomeTabResult> tabList = new ArrayList<>();
    private ImagePagerAdapter imagePagerAdapter;
    private CommonAdapter homeTabAdapter;

    private BreakingNewsResultDao breakingNewsResultDao;
    /**
     * Latest breaking-news record, taken from the local table first and then from the server. It
     * is null when neither has a record, and performOperation and the add-new menu item both check
     * for that.
     */
    private BreakingNewsResult breakingNewsResult;

    private SliderResultDao sliderResultDao;
    private HomeTabResultDao tabResultDao;
    private AdvertismentResultDao advertismentResultDao;
    private ShareActionProvider mShareActionProvider;

    /**
     * These four hold the values returned by the checksum service; they are passed on to
     * onStartTransaction only once all four are non-empty.
     */
    private String chekSum = "";
    private String orderId = "";
    private String custId = "";
    private String amt = "";
    /**
     * The amount dialog currently open; its OK and Cancel handlers dismiss it and reset this field
     * to null.
     */
    private AlertDialog dialog = null;
    /**
     * Background thread posting the headline rotation. It is replaced on each setBreakingNews call
     * and interrupted in onDestroyView.
     */
    private Thread newsThread;

    /**
     * Receives the headline messages sent from newsThread and runs on the thread that created the
     * fragment. The background thread therefore never calls setText itself.
     */
    Handler newsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // The key News must match the one newsThread puts into the Bundle.
            breakingNewsText.setText(b.getString("News"));
        }
    };

    /**
     * Each call returns a new fragment with no arguments; all of its data is loaded later in init.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * The order matters. setHomeScreen and setSlides create the adapters and slider pager that
     * performOperation later notifies. initDao must run before offlineOperation, which queries the
     * DAOs. webGetSlides runs last so that the network reply replaces the cached data.
     */
    private void init(View view) {
        chatButton.setOnClickListener(this);
        paymentButton.setOnClickListener(this);
        addUserNewsButton.setOnClickListener(this);
        hintScreen.setOnClickListener(this);
        // The ad layout takes no clicks of its own; only its cancel icon, handled in onClick,
        // hides it.
        adLayout.setFocusableInTouchMode(false);
        adLayout.setOnClickListener(null);
        adCancel.setOnClickListener(this);
        updateButton.setOnClickListener(this);

        // The flag is written as false as soon as the hint is shown, so the hint appears only on
        // the first launch, even if the user never taps it.
        if (isRunningFirstTime()) {
            hintScreen.setVisibility(View.VISIBLE);
            SharedPreferences settings = getActivity().getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("isFirst", false);
            editor.commit();
        } else {
            hintScreen.setVisibility(View.GONE);
        }
        setHomeScreen();
        setSlides(view);
        initDao();
        offlineOperation();
        webGetSlides(false);
    }

    private void initDao() {
        DaoSession daoSession = ((MyApp) getActivity().getApplication()).getDaoSession();
        sliderResultDao = daoSession.getSliderResultDao();
        breakingNewsResultDao = daoSession.getBreakingNewsResultDao();
        advertismentResultDao = daoSession.getAdvertismentResultDao();
        tabResultDao = daoSession.getHomeTabResultDao();
    }

    /**
     * A missing isFirst key reads as true, so a fresh install counts as the first run until init
     * writes false.
     */
    private boolean isRunningFirstTime() {
        SharedPreferences mPrefs = getActivity().getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        if (mPrefs.getBoolean("isFirst", true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the shared lists from the local tables so the screen has content before the network
     * reply arrives. Sliders are sorted newest post date first, news by highest id (only the first
     * row is used), adverts by highest ad id, and tabs by ascending Sno. An empty table leaves its
     * list unchanged, and an empty tab table also shows the no-internet toast.
     */
    private void offlineOperation() {
        //slider
        List<SliderResult> result = sliderResultDao.queryBuilder().orderDesc(SliderResultDao.Properties.Post_date).build().list();
        if (!result.isEmpty()) {
            imageIdList.clear();
            // Copying into the existing list keeps the instance the slider adapter holds.
            imageIdList.addAll(new ArrayList<>(result));
        }

        //breaking news
        List<BreakingNewsResult> result1 = breakingNewsResultDao.queryBuilder().orderDesc(BreakingNewsResultDao.Properties.Breaking_news_id).build().list();
        if (!result1.isEmpty()) {
            // Rows are ordered by descending id, so index 0 is the record with the highest id.
            breakingNewsResult = result1.get(0);
            URL_LIVE_TV = breakingNewsResult.getLive_tv_link();
            // Concatenating with an empty string turns a null message into the text null instead
            // of passing null to setText.
            updateMessage.setText(breakingNewsResult.getUpdateMsg() + "");
        }

        //advertisement
        List<AdvertismentResult> result2 = advertismentResultDao.queryBuilder().orderDesc(AdvertismentResultDao.Properties.AdID).build().list();
        if (!result2.isEmpty()) {
            advertismentResultList.clear();
            advertismentResultList.addAll(new ArrayList<>(result2));
        }

        //home tab
        List<HomeTabResult> result3 = tabResultDao.queryBuilder().orderAsc(HomeTabResultDao.Properties.Sno).build().list();
        if (!result3.isEmpty()) {
            tabList.clear();
            tabList.addAll(new ArrayList<>(result3));
        } else
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));

        performOperation();
    }

    /**
     * Pushes the current shared lists and breakingNewsResult to the views. offlineOperation and
     * every successful network reply both call it, so it runs at least twice per start. Any
     * exception, such as a colour string that Color.parseColor cannot read, is caught and shown as
     * an error, and every step after the failing one is skipped.
     */
    private void performOperation() {
        try {
            imagePagerAdapter.notifyDataSetChanged();
            homeTabAdapter.notifyDataSetChanged();
            viewPagerIndicator.setupWithViewPager(viewPager);

            sliderLayout.setVisibility(View.VISIBLE);
            if (!imageIdList.isEmpty())
                viewPager.setCurrentItem(0);
            if (breakingNewsResult != null) {
                setBreakingNews();
                // The update bar shows when the server's current version code is above the
                // installed one; for example, 12 against an installed 10 makes it visible. The
                // minimum version code is handled separately by checkAndUpdateApp below.
                if (breakingNewsResult.getCurrent_version_code() > MethodUtils.getMyVersionCode(getActivity()))
                    updateLayout.setVisibility(View.VISIBLE);
                else
                    updateLayout.setVisibility(View.GONE);

                breakingNewsDesc.setVisibility(View.VISIBLE);
                breakingNewsDesc.setText(breakingNewsResult.getDescription());
                breakingNewsDesc.setSelected(true);

                // Both colours must be present. The gradient then runs top to bottom from primary
                // to secondary over the full layout height, and the shader factory rebuilds it
                // whenever the drawable is resized.
                if (!TextUtils.isEmpty(breakingNewsResult.getPrimarycolor()) && !TextUtils.isEmpty(breakingNewsResult.getSecondarycolor())) {
                    final int primaryColor = Color.parseColor(breakingNewsResult.getPrimarycolor());
                    final int secondaryColor = Color.parseColor(breakingNewsResult.getSecondarycolor());
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
                    shapeDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
                        @Override
                        public Shader resize(int width, int height) {
                            return new LinearGradient(0, 0, 0, height, primaryColor, secondaryColor,
                                    Shader.TileMode.REPEAT);
                        }
                    });
                    mainLayout.setBackgroundDrawable(shapeDrawable);
                }
                // Saves the record's advertisement flag through MethodUtils on every refresh.
                MethodUtils.saveAdvStatus(getActivity(),breakingNewsResult.getIs_advertisement());
                checkAndUpdateApp(breakingNewsResult.getMin_version_code());
            }

            // Only a non-empty list shows the ad layout; hiding it for an empty list is done in
            // the network handler.
            if (!advertismentResultList.isEmpty()) {
                adLayout.setVisibility(View.VISIBLE);
                setAdvertisements();
            }
        } catch (Exception e) {
            ((BaseActivity) getActivity()).showError("" + e.getMessage());
        }
    }

    /**
     * Its one caller passes the record's minimum version code. When that code exceeds the
     * installed version, a dialog opens that cannot be cancelled and offers only the update
     * button. For example, a minimum of 15 against an installed 14 shows the dialog. The button
     * calls MethodUtils.mPlayStore and finishes the activity.
     */
    private void checkAndUpdateApp(int currentVersionCode) {
        try {
            if (currentVersionCode > MethodUtils.getMyVersionCode(getActivity())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.msg_update_app));
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.action_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MethodUtils.mPlayStore(getActivity());
                        getActivity().finish();
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter over the shared advert list on every call and restarts auto-scroll.
     * It is also called with an empty list when the server sends no adverts, which resets the
     * pager before the layout is hidden.
     */
    private void setAdvertisements() {
        AdvAdapter adapter = new AdvAdapter(getActivity(), advertismentResultList).setInfiniteLoop(true);
        adViewPager.setAdapter(adapter);
        adViewPager.startAutoScroll();
    }

    /**
     * Moves the cursor to the end of the new text so that further typing appends to the preset
     * amount.
     */
    private void setAmount(EditText editText, String s) {
        editText.setText(s);
        editText.setSelection(s.length());
    }

    /**
     * The title holds several headlines separated by #. For a title like A#B#C, the ticker shows
     * A, B, C, A and so on, each for 8 seconds. A null title throws in split before any thread
     * starts, and performOperation's catch reports it. The flash animation plays once per call,
     * and a shimmer is started on the same view.
     */
    private void setBreakingNews() {
        breakingNewsText.setVisibility(View.VISIBLE);
        final String[] title = breakingNewsResult.getTitle().split("#");
        Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.flash_translate);
        breakingNewsText.startAnimation(in);

        // Cycle through the headlines, showing a new one every 8 seconds; the cycle of older ones ends
        if (newsThread != null)
            newsThread.interrupt();
        // Setting the index to -1 on the last headline makes the i++ after the sleep bring it back
        // to 0, so the loop only ends through an interrupt. Thread.sleep turns that interrupt into
        // the exception caught below. With a single headline, the same text is re-sent every 8
        // seconds.
        newsThread = new Thread(new Runnable() {
            public void run() {
                int i = 0;
                try {
                    while (i < title.length) {
                        Message msg = new Message();
                        Bundle b = new Bundle();
                        b.putString("News", title[i]);
                        msg.setData(b);
                        newsHandler.sendMessage(msg);
                        if (i == (title.length - 1))
                            i = -1;
                        Thread.sleep(8000);
                        i++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        newsThread.start();

        Shimmer shimmer = new Shimmer();
        shimmer.start(breakingNewsText);
    }

    /**
     * Two-column grid whose items CommonAdapter inflates from inflater_home_tab over tabList. It
     * must run before performOperation, which notifies homeTabAdapter.
     */
    private void setHomeScreen() {
        homeTabAdapter = new CommonAdapter<>(getActivity(), R.layout.inflater_home_tab, tabList);
        recView.setAdapter(homeTabAdapter);
        recView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The slider pages every 2000 ms and stops when touched. The indicator is attached here once
     * and again on every performOperation.
     */
    private void setSlides(View view) {
        viewPager = (AutoScrollViewPager) view.findViewById(R.id.view_pager);
        imagePagerAdapter = new ImagePagerAdapter(getContext(), imageIdList).setInfiniteLoop(true);
        viewPager.setAdapter(imagePagerAdapter);
        viewPagerIndicator.setupWithViewPager(viewPager);

        viewPager.setInterval(2000);
        viewPager.startAutoScroll();
        viewPager.setStopScrollWhenTouch(true);
    }

    /**
     * First step of a payment: the server returns a checksum together with the order id, customer
     * id and amount. The gateway transaction starts with the values the server sent back, not
     * those passed in, and only if all four are non-empty. A null body or a false flag ends the
     * flow silently once the progress indicator is dismissed.
     */
    private void webGenerateChecksum(boolean isShowLoader, String mOrderId, String mCustId, final String payAmt) {
        if (!AppValidation.isInternetAvaillable(getActivity()))
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        else {
            if (isShowLoader)
                showProgress();

            try {
                retrofit2.Call<ChecksumResponse> call = MyApp.getRestClient().getWebService().getGenerateChecksum(mOrderId, mCustId, payAmt);
                call.enqueue(new retrofit2.Callback<ChecksumResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<ChecksumResponse> call, Response<ChecksumResponse> response) {
                        dismissProgress();
                        ChecksumResponse checksumResponse = response.body();
                        if (checksumResponse == null)
                            return;

                        // The success flag is a string compared without regard to case, so TRUE
                        // and True also count.
                        if (checksumResponse.getIsSucces().equalsIgnoreCase("true")) {
                            chekSum = checksumResponse.getChecksum();
                            orderId = checksumResponse.getOrderId();
                            custId = checksumResponse.getCustId();
                            amt = checksumResponse.getTxnAmount();
                            if (!TextUtils.isEmpty(chekSum) && !TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(custId) && !TextUtils.isEmpty(amt))
                                onStartTransaction(chekSum, orderId, custId, amt);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ChecksumResponse> call, Throwable t) {
                        dismissProgress();
                        ((BaseActivity) getActivity()).showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        }
    }

    /**
     * Fetches sliders, breaking news, adverts and tabs in one call, using the section from
     * BaseActivity.getSect. On success, each part replaces both its in-memory list and its table,
     * so the next offline start shows this reply. Sliders are replaced even when the server list
     * is empty; news is replaced only when present and tabs only when non-empty. An empty advert
     * list clears and hides the ad pager. init passes false, so no progress indicator is shown on
     * startup.
     */
    private void webGetSlides(boolean isShowLoader) {
        if (!AppValidation.isInternetAvaillable(getActivity()))
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        else {
            if (isShowLoader)
                showProgress();

            try {
                retrofit2.Call<SlidesResponse> call = MyApp.getRestClient().getWebService().getSlides(
                        "get_slides",
                        ((BaseActivity) getActivity()).getSect(getActivity()));
                call.enqueue(new retrofit2.Callback<SlidesResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<SlidesResponse> call, Response<SlidesResponse> response) {
                        dismissProgress();
                        SlidesResponse slidesResponse = response.body();
                        if (slidesResponse == null)
                            return;

                        if (slidesResponse.getSuccessMessage().equalsIgnoreCase("true")) {
                            //sliders
                            imageIdList.clear();
                            imageIdList.addAll(slidesResponse.getSlidesList());

                            // Deleting before inserting keeps the table equal to the server list,
                            // so slides removed on the server do not remain offline.
                            sliderResultDao.deleteAll();
                            sliderResultDao.insertOrReplaceInTx(imageIdList);

                            //breaking news
                            if (slidesResponse.getBreakingNewsResult() != null) {
                                breakingNewsResult = new BreakingNewsResult();
                                breakingNewsResult = slidesResponse.getBreakingNewsResult();
                                URL_LIVE_TV = breakingNewsResult.getLive_tv_link();
                                updateMessage.setText(breakingNewsResult.getUpdateMsg() + "");

                                breakingNewsResultDao.deleteAll();
                                breakingNewsResultDao.insertOrReplaceInTx(breakingNewsResult);
                            }

                            //advertisement
                            if (!slidesResponse.getAdvertisementsList().isEmpty()) {
                                advertismentResultList.clear();
                                advertismentResultList.addAll(slidesResponse.getAdvertisementsList());

                                advertismentResultDao.deleteAll();
                                advertismentResultDao.insertOrReplaceInTx(advertismentResultList);
                            } else {
                                // The list is cleared before setAdvertisements, so the new adapter
                                // has no pages when the layout is hidden.
                                advertismentResultList.clear();
                                advertismentResultDao.deleteAll();
                                setAdvertisements();
                                adLayout.setVisibility(View.GONE);
                            }

                            //home tab
                            if (!slidesResponse.getTabList().isEmpty()) {
                                tabList.clear();
                                tabList.addAll(slidesResponse.getTabList());

                                tabResultDao.deleteAll();
                                tabResultDao.insertOrReplaceInTx(tabList);
                            }
                            performOperation();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<SlidesResponse> call, Throwable t) {
                        dismissProgress();
                        if (getActivity() != null)
                            ((BaseActivity) getActivity()).showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        }
    }

    /**
     * Last step of a payment: reports the user id, amount and order id to the server. When the
     * success flag reads true, it shows a fixed alert message; a null body or a false flag shows
     * nothing.
     */
    private void webSubmitPaymentDetail(boolean isShowLoader, String userId, String payAmt, String orderId) {
        if (!AppValidation.isInternetAvaillable(getActivity()))
            ((BaseActivity) getActivity()).showToast(getString(R.string.v_internet_connection));
        else {
            if (isShowLoader)
                showProgress();

            try {
                retrofit2.Call<CommonResponse> call = MyApp.getRestClient().getWebService().getSubmitPaymentDetail("submit_payment_detail",
                        userId,
                        payAmt,
                        orderId);
                call.enqueue(new retrofit2.Callback<CommonResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<CommonResponse> call, Response<CommonResponse> response) {
                        dismissProgress();
                        CommonResponse commonResponse = response.body();
                        if (commonResponse == null)
                            return;

                        if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            ((BaseActivity) getActivity()).showAlert(getActivity(), "धन्यवाद - आपकी दान राशि हमे प्राप्त हुई !", false);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CommonResponse> call, Throwable t) {
                        dismissProgress();
                        ((BaseActivity) getActivity()).showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                ((BaseActivity) getActivity()).showError("" + e.getMessage());
            }
        }
    }

    /**
     * Both ids are a prefix followed by the current time in milliseconds. They come from two
     * separate clock reads, so the two numbers can differ.
     */
    public void makePayment(String mAmount) {
        String orderId = "ORDER" + System.currentTimeMillis();
        webGenerateChecksum(true, orderId, "CUST" + System.currentTimeMillis(), mAmount);
    }

    /**
     * The fragment itself is the listener set in init, so this one handler dispatches on the
     * clicked view. Chat requires a user stored by MethodUtils; without one, the volunteer dialog
     * is shown instead. The update button calls MethodUtils.mPlayStore and finishes the activity,
     * the same as the forced update dialog.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.equals(chatButton)) {
            if (new MethodUtils().getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return;
            }
            startActivity(new Intent(getActivity(), ChatList.class));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        } else if (view.equals(addUserNewsButton)) {
            startActivity(new Intent(getActivity(), UserNewsActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        } else if (view.equals(hintScreen)) {
            hintScreen.setVisibility(View.GONE);
        } else if (view.equals(paymentButton)) {
            showPaymentAlert();
        } else if (view.equals(adCancel)) {
            adLayout.setVisibility(View.GONE);
        } else if (view.equals(updateButton)) {
            MethodUtils.mPlayStore(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected would
        // not be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        getActivity().getMenuInflater().inflate(R.menu.menu_home, menu);

        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.action_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        // Attach an intent to this ShareActionProvider.
        Intent intent = ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText("https://play.google.com/store/apps/details?id=com.elridor.app&hl=en")
                .getIntent();
        mShareActionProvider.setShareIntent(intent);

        ((BaseActivity) getActivity()).showMenuForAdmin(menu, R.id.action_add_new);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id the generated binder looks up, or bind throws.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * When adverts exist, the slides item toggles the ad layout. When there are none, it shows a
     * toast and, for a super admin, opens AddAdvertisement. The add-new item needs both a stored
     * user and a loaded breakingNewsResult, which it passes as an extra to AddBreakingNews.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_notification) {
            startActivity(new Intent(getActivity(), NotificationActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;
        } else if (id == R.id.action_slides) {
            if (advertismentResultList.isEmpty()) {
                ((BaseActivity) getActivity()).showToast(getString(R.string.slides_empty));
                if (((BaseActivity) getActivity()).isSuperAdmin())
                    startActivity(new Intent(getActivity(), AddAdvertisement.class));
                return true;
            }
            // INVISIBLE and GONE both count as hidden and flip to VISIBLE, while VISIBLE flips to
            // GONE.
            adLayout.setVisibility((adLayout.getVisibility() == View.INVISIBLE || adLayout.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
            return true;
        } else if (id == R.id.action_add_new) {

            if (new MethodUtils().getUserDetail(getActivity()) == null) {
                ((BaseActivity) getActivity()).showMakeVolunteerDialog(getActivity(), getString(R.string.not_volunteer));
                return true;
            }

            // Nothing happens when no breaking-news record has loaded yet.
            if (breakingNewsResult == null)
                return true;

            startActivity(new Intent(getActivity(), AddBreakingNews.class).putExtra("BreakingNewsResult", breakingNewsResult));
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops both pagers while the fragment is paused; onResume restarts the ad pager only when
     * adverts exist.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewPager.stopAutoScroll();
        adViewPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.startAutoScroll();
        if (!advertismentResultList.isEmpty())
            adViewPager.startAutoScroll();
    }

    /**
     * Interrupting the thread ends its loop, and clearing the handler drops headline messages
     * already queued. Otherwise those messages would reach breakingNewsText after the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        if (newsThread != null) {
            newsThread.interrupt();
            newsThread = null;
        }
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Fills the gateway parameter map with the order id, customer id, amount and checksum from the
     * server, plus merchant, channel, industry and website values from string resources. The
     * callback URL carries the same order id. Only a response whose STATUS is TXN_SUCCESS leads to
     * the payment report; every other outcome is only logged or ignored.
     */
    public void onStartTransaction(String mChekSum, final String mOrderId, String mCustId, final String pAmount) {
        PaytmPGService Service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("ORDER_ID", mOrderId);
        paramMap.put("MID", getString(R.string.sample_merchant_id));
        paramMap.put("CUST_ID", mCustId);
        paramMap.put("CHANNEL_ID", getString(R.string.sample_channel_id));
        paramMap.put("INDUSTRY_TYPE_ID", getString(R.string.sample_industry_type_id));
        paramMap.put("WEBSITE", getString(R.string.sample_website));
        paramMap.put("TXN_AMOUNT", pAmount);
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + mOrderId);
        paramMap.put("CHECKSUMHASH", mChekSum);

        Service.initialize(new PaytmOrder(paramMap), null);

        Service.startPaymentTransaction(getActivity(), true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                // Some UI error occurred in the payment gateway activity.
            }

            @Override
            public void onTransactionResponse(Bundle inResponse) {
                Log.d("LOG", "Payment Transaction : " + inResponse);
                if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                    // The value -1 is sent as the user id when no user is stored, so payments made
                    // without a signed-in user are still reported.
                    String userId = "-1";
                    UserResult user = new MethodUtils().getUserDetail(getActivity());
                    if (user != null) {
                        userId = String.valueOf(user.getUser_id());
                    }
                    webSubmitPaymentDetail(true, userId, pAmount, mOrderId);
                }
            }

            @Override
            public void networkNotAvailable() {
                // Called when the network is not available.
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                // Called when client authentication failed.
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

            }

            @Override
            public void onBackPressedCancelTransaction() {
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
            }
        });
    }

    /**
     * init runs here, after onCreateView has bound the views, because every step of it uses those
     * fields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init(view);
    }

    /**
     * When checked, each radio button writes its preset amount from string resources into the
     * field; the user may also type an amount. OK rejects an empty field and rejects an amount
     * above payment_max_limit with an alert while keeping the dialog open. Otherwise it closes the
     * dialog and calls makePayment. For example, with a limit of 5000, typing 6000 shows the alert
     * and typing 500 starts a payment.
     */
    public void showPaymentAlert() {
        getLayoutInflater();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alert_payment, null);
        final RadioButton rbOne = (RadioButton) view.findViewById(R.id.rb_one);
        final RadioButton rbTwo = (RadioButton) view.findViewById(R.id.rb_two);
        final RadioButton rbThree = (RadioButton) view.findViewById(R.id.rb_three);
        final RadioButton rbFour = (RadioButton) view.findViewById(R.id.rb_four);
        final RadioButton rbFive = (RadioButton) view.findViewById(R.id.rb_five);
        final RadioButton rbSix = (RadioButton) view.findViewById(R.id.rb_six);
        final EditText etPaymentAmount = (EditText) view.findViewById(R.id.et_payment);
        Button btnOKAlert = (Button) view.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        etPaymentAmount.setSelection(etPaymentAmount.getText().length());
        rbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_1));
            }
        });

        rbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_2));
            }
        });

        rbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_3));
            }
        });

        rbFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_4));
            }
        });

        rbFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_5));
            }
        });

        rbSix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setAmount(etPaymentAmount, getString(R.string.amt_6));
            }
        });

        btnOKAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etPaymentAmount.getText())) {
                    etPaymentAmount.setError(getString(R.string.v_donate_us));
                    etPaymentAmount.requestFocus();
                    // Unchecking every button lets the user pick the same preset again, since the
                    // listeners fire only when the checked state changes.
                    rbOne.setChecked(false);
                    rbTwo.setChecked(false);
                    rbThree.setChecked(false);
                    rbFour.setChecked(false);
                    rbFive.setChecked(false);
                    rbSix.setChecked(false);
                    etPaymentAmount.setText("");
                } else {
                    etPaymentAmount.setError(null);
                    // Parsing the amount as a long means an entry too large for an int, such as
                    // 3000000000, still gets the limit alert.
                    if (Long.parseLong(etPaymentAmount.getText().toString()) > Integer.parseInt(getString(R.string.payment_max_limit))) {
                        ((BaseActivity) getActivity()).showAlert(getActivity(), getString(R.string.v_payment_max_limit), false);
                    } else {
                        dialog.dismiss();
                        dialog = null;
                        makePayment(etPaymentAmount.getText().toString());
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Pager adapter over the fragment's own slider list instance, so refilling that list and
     * calling notifyDataSetChanged updates the slider. It is an inner class so that its handlers
     * can call getActivity, startActivity and makePayment on the fragment.
     */
    public class ImagePagerAdapter extends RecyclingPagerAdapter {

        private Context context;
        private List<SliderResult> imageIdList = Collections.emptyList();
        private boolean isInfiniteLoop;

        public ImagePagerAdapter(Context context, List<SliderResult> imageIdList) {
            this.context = context;
            this.imageIdList = imageIdList;
            this.isInfiniteLoop = false;
        }

        @Override
        public int getCount() {
            return imageIdList.size();
        }

        /**
         * get really position
         *
         * @param position
         * @return
         */
        private int getPosition(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup container) {
            // Each call creates a new ImageView whose image MethodUtils.setImage loads from the
            // server image folder plus the slide's image name.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            MethodUtils.setImage(getActivity(), "Banners", "http://media.example/Webservices/Images/" + imageIdList.get(position).getImage(), imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                    // A tap does nothing when the link is empty. A video link goes to
                    // playYoutubeVideo. A link containing paytm.com asks before paying the
                    // membership amount from resources. Any other link opens in a browser.
                    if (!TextUtils.isEmpty(imageIdList.get(position).getLink())) {
                        if (MethodUtils.isYoutubeLink(imageIdList.get(position).getLink()))
                            MethodUtils.playYoutubeVideo(getActivity(), imageIdList.get(position).getLink());
                        else if (imageIdList.get(position).getLink().contains("paytm.com")) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(getActivity().getString(R.string.app_name))
                                    .setMessage(getActivity().getString(R.string.membershilp_alert))
                                    .setPositiveButton(getActivity().getString(R.string.action_yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            makePayment(getActivity().getString(R.string.membership_amount));
                                        }
                                    }).setNegativeButton(getActivity().getString(R.string.action_no), null).create().show();
                        } else
                            MethodUtils.mBrowser(getActivity(), imageIdList.get(position).getLink());
                    }
                }
            });

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.view_anim));
                    if (((BaseActivity) context).isSuperAdmin()) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getActivity().getString(R.string.title_slider))
                                .setMessage(getActivity().getString(R.string.msg_alert_slider))
                                .setPositiveButton(getActivity().getString(R.string.action_add), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        startActivity(new Intent(getActivity(), AddSlider.class));
                                    }
                                }).setNegativeButton(getActivity().getString(R.string.action_update), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(getActivity(), AddSlider.class).putExtra("SliderResult", imageIdList.get(position)));
                            }
                        }).setNeutralButton(getActivity().getString(R.string.action_cancel), null).create().show();
                    }
                    return ((BaseActivity) context).isSuperAdmin();
                }
            });
            return imageView;
        }

        public boolean isInfiniteLoop() {
            return this.isInfiniteLoop;
        }

        /**
         * Returns the adapter itself so the call can be chained onto the constructor, as setSlides
         * does.
         */
        public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
            this.isInfiniteLoop = isInfiniteLoop;
            return this;
        }

        /**
         * Shows the slide's image, loaded from the same server folder as the pager pages, in a
         * plain dialog built from inflater_slide_preview.
         */
        private void showPreviewDialog(Context context, SliderResult sliderResult) {
            android.support.v7.app.AlertDialog.Builder  builder= new android.support.v7.app.AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.inflater_slide_preview, null);
            final ImageView ivSlidePreview = (ImageView) view.findViewById(R.id.iv_slide_preview);

            MethodUtils.setImage(getActivity(), "Banners", "http://media.example/Webservices/Images/" + sliderResult.getImage(), ivSlidePreview);

            builder.setView(view);
            builder.show();
        }
    }
}
