/*
 * Connects PreviewActivity's preview image and download button to their layout views on bind,
 * looking each up by id and casting it to the field's type, and clears both fields on unbind so
 * the activity no longer holds them.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_preview_image, "field 'ivImage'");
    target.ivPreviewImage = finder.castView(view, R.id.iv_preview_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.fab_file_download, "field 'bDownload'");
    target.fabDownload = finder.castView(view, R.id.fab_file_download, "field 'bDownload'");
  }

  @Override public void unbind(T target) {
    target.ivPreviewImage = null;
    target.fabDownload = null;
  }
}
