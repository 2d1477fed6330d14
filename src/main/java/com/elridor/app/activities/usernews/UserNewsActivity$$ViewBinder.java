/*
 * Connects three fields of UserNewsActivity, the list, the add button and the scrolling text, to
 * views in its layout, and later releases them. Each field is found by resource id and cast to its
 * declared type.
 */
package com.elridor.app.activities.usernews;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class UserNewsActivity$$ViewBinder<T extends com.elridor.app.activities.usernews.UserNewsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type makes binding fail at
   * that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recView'");
    view = finder.findRequiredView(source, R.id.fab_add_news, "field 'bAddNews'");
    target.addNewsButton = (FloatingActionButton) finder.castView(view, R.id.fab_add_news, "field 'bAddNews'");
    view = finder.findRequiredView(source, R.id.tv_marquee_user_news, "field 'tMarqueNews'");
    target.marqueeText = (TextView) finder.castView(view, R.id.tv_marquee_user_news, "field 'tMarqueNews'");
  }

  /**
   * Sets all three bound fields back to null.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.addNewsButton = null;
    target.marqueeText = null;
  }
}
