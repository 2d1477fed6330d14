/*
 * Wires the player view into the activity: bind finds the required view with id player, casts it
 * and stores it in videoPlayer, and unbind clears that reference.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class VideoPlayerActivity$$ViewBinder<T extends VideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player, "field 'player'");
    target.videoPlayer = finder.castView(view, R.id.player, "field 'player'");
  }

  @Override public void unbind(T target) {
    target.videoPlayer = null;
  }
}
