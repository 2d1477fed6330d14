/*
 * Butter Knife binder for ProgramDetailFragment: bind finds each required view by id in the given
 * source and casts it into one of the fragment's five view fields. unbind sets all five back to
 * null, so the fragment keeps no references to a destroyed view.
 */
package com.elridor.app.activities.programs;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ProgramDetailFragment$$ViewBinder<T extends ProgramDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The fragment reaches this through ButterKnife.bind(this, view) in onCreateView, so source is
   * the view inflated there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_program_detail_image, "field 'ivImage'");
    target.detailImage = finder.castView(view, R.id.iv_program_detail_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_program_detail_text, "field 'tvDetail'");
    target.detailText = finder.castView(view, R.id.tv_program_detail_text, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.fab_program_share, "field 'bShare'");
    target.shareButton = finder.castView(view, R.id.fab_program_share, "field 'bShare'");
    view = finder.findRequiredView(source, R.id.iv_program_detail_file_type, "field 'ivFileType'");
    target.fileTypeIcon = finder.castView(view, R.id.iv_program_detail_file_type, "field 'ivFileType'");
    view = finder.findRequiredView(source, R.id.post_by_user, "field 'postByUser'");
    target.postByUser = finder.castView(view, R.id.post_by_user, "field 'postByUser'");
  }

  @Override public void unbind(T target) {
    target.detailImage = null;
    target.detailText = null;
    target.shareButton = null;
    target.fileTypeIcon = null;
    target.postByUser = null;
  }
}
