/*
 * Binds the four detail views of MinorityDetailFragment to its fields and clears them again. The
 * fragment triggers bind through ButterKnife.bind in onCreateView, and the fields must be filled
 * before onViewCreated uses them.
 */
package com.elridor.app.activities.minority;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class MinorityDetailFragment$$ViewBinder<T extends MinorityDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the id is missing from the inflated layout.
        // castView then converts the found View to the field's declared type, so a type mismatch
        // between the layout and the field surfaces here rather than later.
        view = finder.findRequiredView(source, R.id.iv_minority_detail_image, "field 'ivImage'");
        target.detailImage = finder.castView(view, R.id.iv_minority_detail_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_minority_detail_text, "field 'tvDetail'");
        target.detailText = finder.castView(view, R.id.tv_minority_detail_text, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.fab_minority_detail_share, "field 'bShare'");
        target.shareButton = finder.castView(view, R.id.fab_minority_detail_share, "field 'bShare'");
        view = finder.findRequiredView(source, R.id.iv_minority_detail_file_type, "field 'ivFileType'");
        target.fileTypeIcon = finder.castView(view, R.id.iv_minority_detail_file_type, "field 'ivFileType'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to views of a layout it no longer
        // shows.
        target.detailImage = null;
        target.detailText = null;
        target.shareButton = null;
        target.fileTypeIcon = null;
    }
}
