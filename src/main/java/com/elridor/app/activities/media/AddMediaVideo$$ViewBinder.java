/*
 * Copies the view references for AddMediaVideo out of its layout. ButterKnife.bind on the activity
 * runs bind after the layout is set, and unbind drops the references again. Each field is looked
 * up by its resource id with findRequiredView, which fails with the quoted field description when
 * the id is absent. castView then casts the view to the field's declared type and fails the same
 * way on a mismatch. The fields must be package-visible in AddMediaVideo, because they are
 * assigned directly here.
 */
package com.elridor.app.activities.media;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddMediaVideo$$ViewBinder<T extends AddMediaVideo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each pair of statements finds a view, then
        // casts and stores it. Adding a bound field means adding a pair here and a null assignment
        // in unbind.
        View view;
        view = finder.findRequiredView(source, R.id.et_title, "field 'eTitle'");
        target.etTitle = finder.castView(view, R.id.et_title, "field 'eTitle'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layTitle'");
        target.layTitle = finder.castView(view, R.id.layout_title, "field 'layTitle'");
        view = finder.findRequiredView(source, R.id.et_title_english, "field 'eTitleEnglish'");
        target.etTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'eTitleEnglish'");
        view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layTitleEnglish'");
        target.layTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layTitleEnglish'");
        view = finder.findRequiredView(source, R.id.et_user, "field 'eUser'");
        target.etUser = finder.castView(view, R.id.et_user, "field 'eUser'");
        view = finder.findRequiredView(source, R.id.layout_user, "field 'layUser'");
        target.layUser = finder.castView(view, R.id.layout_user, "field 'layUser'");
        view = finder.findRequiredView(source, R.id.et_youtube_link, "field 'eYoutubeLink'");
        target.etYoutubeLink = finder.castView(view, R.id.et_youtube_link, "field 'eYoutubeLink'");
        // The checkbox and the link layout bound here drive the switch between link entry and file
        // attachment in the activity.
        view = finder.findRequiredView(source, R.id.cb_youtube, "field 'cbYoutube'");
        target.cbYoutube = finder.castView(view, R.id.cb_youtube, "field 'cbYoutube'");
        view = finder.findRequiredView(source, R.id.layout_youtube_link, "field 'layYoutubeLink'");
        target.layYoutubeLink = finder.castView(view, R.id.layout_youtube_link, "field 'layYoutubeLink'");
        view = finder.findRequiredView(source, R.id.iv_file, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_file, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.btn_select_file, "field 'ivFileType'");
        target.btnSelectFile = finder.castView(view, R.id.btn_select_file, "field 'ivFileType'");
        view = finder.findRequiredView(source, R.id.lay_attachment, "field 'layAttachment'");
        target.layAttachment = finder.castView(view, R.id.lay_attachment, "field 'layAttachment'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Sets each of the fourteen fields assigned in bind back to null, so the activity keeps no
        // view references after unbinding.
        target.etTitle = null;
        target.layTitle = null;
        target.etTitleEnglish = null;
        target.layTitleEnglish = null;
        target.etUser = null;
        target.layUser = null;
        target.etYoutubeLink = null;
        target.cbYoutube = null;
        target.layYoutubeLink = null;
        target.ivImage = null;
        target.btnSelectFile = null;
        target.layAttachment = null;
        target.btnCancel = null;
        target.btnSubmit = null;
    }
}
