/*
 * Connects VideoFragment's swipe container, list and progress bar fields to their views in an
 * inflated layout, and clears them on unbind. Each lookup is required, so a layout lacking one of
 * these ids makes bind fail rather than leave a null field.
 */
package com.elridor.app.activities.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
    view = finder.findRequiredView(source, R.id.pb_video_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.pb_video_progress, "field 'progressBar'");
  }

  /**
   * Nulling the fields drops the fragment's references to the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.swipeContainer = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
