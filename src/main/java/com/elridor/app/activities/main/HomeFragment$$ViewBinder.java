/*
 * Fills the view fields of a HomeFragment from its inflated layout and clears them again. bind
 * looks up each of sixteen view ids in the source through the ButterKnife Finder. It then casts
 * each found view to the type of the target field. unbind sets the same sixteen fields back to
 * null. The description string passed with each lookup is the text the Finder uses in its error
 * when a view is missing or has the wrong type.
 */
package com.elridor.app.activities.main;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class HomeFragment$$ViewBinder<T extends com.elridor.app.activities.main.HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The layout id gridview is bound to recView, which HomeFragment later sets up as a
        // two-column grid.
        view = finder.findRequiredView(source, R.id.gridview, "field 'recView'");
        target.recView = finder.castView(view, R.id.gridview, "field 'recView'");
        view = finder.findRequiredView(source, R.id.layout_slider, "field 'laySlider'");
        target.sliderLayout = finder.castView(view, R.id.layout_slider, "field 'laySlider'");
        view = finder.findRequiredView(source, R.id.tv_breaking_news, "field 'tBreakingNews'");
        target.breakingNewsText = finder.castView(view, R.id.tv_breaking_news, "field 'tBreakingNews'");
        view = finder.findRequiredView(source, R.id.tv_breaking_news_desc, "field 'tBreakingNewsDesc'");
        target.breakingNewsDesc = finder.castView(view, R.id.tv_breaking_news_desc, "field 'tBreakingNewsDesc'");
        view = finder.findRequiredView(source, R.id.iv_hint_screen, "field 'ivHintScreen'");
        target.hintScreen = finder.castView(view, R.id.iv_hint_screen, "field 'ivHintScreen'");
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
        view = finder.findRequiredView(source, R.id.fab_chat, "field 'bChat'");
        target.chatButton = finder.castView(view, R.id.fab_chat, "field 'bChat'");
        view = finder.findRequiredView(source, R.id.btn_payment, "field 'bPayment'");
        target.paymentButton = finder.castView(view, R.id.btn_payment, "field 'bPayment'");
        view = finder.findRequiredView(source, R.id.ad_layout_slider, "field 'adLayout'");
        target.adLayout = finder.castView(view, R.id.ad_layout_slider, "field 'adLayout'");
        view = finder.findRequiredView(source, R.id.ad_view_pager, "field 'adViewPager'");
        target.adViewPager = finder.castView(view, R.id.ad_view_pager, "field 'adViewPager'");
        view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'");
        target.viewPagerIndicator = finder.castView(view, R.id.view_pager_indicator, "field 'viewPagerIndicator'");
        view = finder.findRequiredView(source, R.id.iv_cancel_ad, "field 'adCancel'");
        target.adCancel = finder.castView(view, R.id.iv_cancel_ad, "field 'adCancel'");
        view = finder.findRequiredView(source, R.id.btn_add_post, "field 'bAddUserNews'");
        target.addUserNewsButton = finder.castView(view, R.id.btn_add_post, "field 'bAddUserNews'");
        view = finder.findRequiredView(source, R.id.layout_update, "field 'layUpdate'");
        target.updateLayout = finder.castView(view, R.id.layout_update, "field 'layUpdate'");
        view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate'");
        target.updateButton = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
        view = finder.findRequiredView(source, R.id.tv_update_msg, "field 'tvUpdate'");
        target.updateMessage = finder.castView(view, R.id.tv_update_msg, "field 'tvUpdate'");
    }

    /**
     * Nulling every field drops the fragment's references to the old view tree. Any field added to
     * bind must also be added here, or the fragment keeps holding that view after its layout is
     * gone.
     */
    @Override
    public void unbind(T target) {
        target.recView = null;
        target.sliderLayout = null;
        target.breakingNewsText = null;
        target.breakingNewsDesc = null;
        target.hintScreen = null;
        target.mainLayout = null;
        target.chatButton = null;
        target.paymentButton = null;
        target.adLayout = null;
        target.adViewPager = null;
        target.viewPagerIndicator = null;
        target.adCancel = null;
        target.addUserNewsButton = null;
        target.updateLayout = null;
        target.updateButton = null;
        target.updateMessage = null;
    }
}
