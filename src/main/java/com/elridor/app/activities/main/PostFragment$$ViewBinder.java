/*
 * Connects PostFragment's four view fields to views in an inflated layout and releases them again.
 * bind looks up each id in source through the finder and casts the view to the field's type.
 * unbind sets the same fields back to null so the fragment no longer holds the views.
 */
package com.elridor.app.activities.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PostFragment$$ViewBinder<T extends PostFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted text only names the field in that
    // error message, so it need not match the field name.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
    view = finder.findRequiredView(source, R.id.pb_post_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.pb_post_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.fab_add_news, "field 'bAddNews'");
    target.fabAddNews = (FloatingActionButton) finder.castView(view, R.id.fab_add_news, "field 'bAddNews'");
  }

  @Override public void unbind(T target) {
    target.swipeContainer = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.fabAddNews = null;
  }
}
