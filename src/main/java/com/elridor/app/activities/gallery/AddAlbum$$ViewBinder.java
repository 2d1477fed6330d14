/*
 * Connects the six view fields of AddAlbum to views in a layout and releases them. bind finds each
 * view by id in the source through the finder and casts it to its field's type. unbind nulls the
 * same six fields, and they must not be used again until bind runs.
 */
package com.elridor.app.activities.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddAlbum$$ViewBinder<T extends AddAlbum> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the id is absent, so every id listed
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_album_name, "field 'inputAlbumName'");
    target.inputAlbumName = finder.castView(view, R.id.et_album_name, "field 'inputAlbumName'");
    view = finder.findRequiredView(source, R.id.layout_album_name, "field 'layoutAlbumName'");
    target.layoutAlbumName = finder.castView(view, R.id.layout_album_name, "field 'layoutAlbumName'");
    view = finder.findRequiredView(source, R.id.iv_image_album, "field 'ivAlbum'");
    target.ivAlbum = finder.castView(view, R.id.iv_image_album, "field 'ivAlbum'");
    view = finder.findRequiredView(source, R.id.btn_album, "field 'btnAlbum'");
    target.btnAlbum = finder.castView(view, R.id.btn_album, "field 'btnAlbum'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
  }

  @Override public void unbind(T target) {
    target.inputAlbumName = null;
    target.layoutAlbumName = null;
    target.ivAlbum = null;
    target.btnAlbum = null;
    target.bSubmit = null;
    target.bCancel = null;
  }
}
