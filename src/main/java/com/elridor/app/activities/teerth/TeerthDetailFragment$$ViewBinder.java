/*
 * Binds the detail fragment's ten view fields to views in its inflated layout and later releases
 * them. bind looks up each view by its layout id and casts it to the field's type, and unbind sets
 * the same ten fields back to null.
 */
package com.elridor.app.activities.teerth;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * ButterKnife.bind(this, rootView) in the fragment's onCreateView uses this binder, so the target
 * fields are filled before onViewCreated runs.
 */
public class TeerthDetailFragment$$ViewBinder<T extends com.elridor.app.activities.teerth.TeerthDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout; the
    // quoted text is only the label it puts in that error. castView then casts the view to the
    // type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_call, "field 'bCall'");
    target.callButton = finder.castView(view, R.id.iv_teerth_tab_call, "field 'bCall'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_email, "field 'bEmail'");
    target.emailButton = finder.castView(view, R.id.iv_teerth_tab_email, "field 'bEmail'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_map, "field 'bMap'");
    target.mapButton = finder.castView(view, R.id.iv_teerth_tab_map, "field 'bMap'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.iv_teerth_tab_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_sms, "field 'bSMS'");
    target.smsButton = finder.castView(view, R.id.iv_teerth_tab_sms, "field 'bSMS'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_image, "field 'ivImage'");
    target.templeImage = finder.castView(view, R.id.iv_teerth_tab_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_teerth_tab_image_god, "field 'ivGodImage'");
    target.godImage = finder.castView(view, R.id.iv_teerth_tab_image_god, "field 'ivGodImage'");
    view = finder.findRequiredView(source, R.id.tv_teerth_tab_title, "field 'tvTitle'");
    target.titleText = finder.castView(view, R.id.tv_teerth_tab_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_teerth_tab_god_name, "field 'tvGodName'");
    target.godNameText = finder.castView(view, R.id.tv_teerth_tab_god_name, "field 'tvGodName'");
    view = finder.findRequiredView(source, R.id.lv_teerth_detail_list, "field 'recView'");
    target.recyclerView = finder.castView(view, R.id.lv_teerth_detail_list, "field 'recView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field that bind set keeps the fragment from holding on to views from a layout
    // that has been torn down.
    target.callButton = null;
    target.emailButton = null;
    target.mapButton = null;
    target.shareButton = null;
    target.smsButton = null;
    target.templeImage = null;
    target.godImage = null;
    target.titleText = null;
    target.godNameText = null;
    target.recyclerView = null;
  }
}
