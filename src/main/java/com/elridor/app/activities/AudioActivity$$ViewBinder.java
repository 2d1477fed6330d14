/*
 * Attaches the three views of the audio player screen to an AudioActivity by ID: the artwork
 * image, the play/pause image and the download button. `unbind` clears them again. A missing ID
 * fails at bind time.
 */
package com.elridor.app.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AudioActivity$$ViewBinder<T extends AudioActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.imageView = finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.fileTypeImage = finder.castView((View)finder.findRequiredView(source, R.id.iv_file_type, "field 'ivFileType'"), R.id.iv_file_type, "field 'ivFileType'");
        target.downloadButton = finder.castView((View)finder.findRequiredView(source, R.id.fab_file_download, "field 'bDownload'"), R.id.fab_file_download, "field 'bDownload'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each view reference so the activity no longer holds the views.
        target.imageView = null;
        target.fileTypeImage = null;
        target.downloadButton = null;
    }
}
