/*
 * Binds and clears the single progressBar field of a LoadingHolder for ButterKnife.
 */
package com.elridor.app.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class LoadingHolder$$ViewBinder<T extends LoadingHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if progressBar is missing or is not a ProgressBar.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
