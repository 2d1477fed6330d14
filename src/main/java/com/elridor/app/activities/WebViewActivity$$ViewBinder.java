/*
 * Binds two required views into the activity, storing web_view in webView and fab_file_download in
 * fabDownload after looking each up and casting it; unbind sets both references back to null so
 * the activity stops holding them.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.fab_file_download, "field 'bDownload'");
    target.fabDownload = finder.castView(view, R.id.fab_file_download, "field 'bDownload'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.fabDownload = null;
  }
}
