/*
 * Connects SecondSplashActivity's list, skip view, card and two text fields to their layout views
 * on bind, looking each up by id, and nulls all five fields on unbind.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class SecondSplashActivity$$ViewBinder<T extends SecondSplashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted field label
   * appears in its error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The field is a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.skipView = view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tv_thought, "field 'tvThought'");
    target.tvThought = finder.castView(view, R.id.tv_thought, "field 'tvThought'");
    view = finder.findRequiredView(source, R.id.tv_thought_title, "field 'tvThoughtTitle'");
    target.tvThoughtTitle = finder.castView(view, R.id.tv_thought_title, "field 'tvThoughtTitle'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.skipView = null;
    target.cardView = null;
    target.tvThought = null;
    target.tvThoughtTitle = null;
  }
}
