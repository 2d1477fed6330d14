/*
 * Binds three views from an inflated layout onto the detail fragment's fields. For each layout id,
 * `bind` looks up the view (`findRequiredView`), casts it to its widget type and assigns it.
 * `unbind` sets those same fields back to null.
 */
package com.elridor.app.activities.parichaya;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ParichayaDetailFragment$$ViewBinder<T extends ParichayaDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The string passed with each lookup labels the field in the error raised when the id is
    // absent or the cast fails.
    target.detailImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_parichaya_detail_image,
        "field 'ivImage'"), R.id.iv_parichaya_detail_image, "field 'ivImage'");
    target.rightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_parichaya_detail_right,
        "field 'tvTextRight'"), R.id.tv_parichaya_detail_right, "field 'tvTextRight'");
    target.detailText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_parichaya_detail_text,
        "field 'tvDetail'"), R.id.tv_parichaya_detail_text, "field 'tvDetail'");
  }

  /**
   * Clearing the fields drops the target's references to the views, so the fragment no longer
   * holds them.
   */
  @Override public void unbind(T target) {
    target.detailImage = null;
    target.rightText = null;
    target.detailText = null;
  }
}
