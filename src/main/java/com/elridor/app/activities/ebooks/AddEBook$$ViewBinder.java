/*
 * Connects the AddEBook activity's twelve view fields to their layout views by id, and later
 * clears them. bind looks up each view through ButterKnife's Finder and casts it to the field's
 * declared type. unbind sets the same twelve fields back to null so the activity stops holding its
 * views. Any field added to one method must also be added to the other.
 */
package com.elridor.app.activities.ebooks;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class AddEBook$$ViewBinder<T extends AddEBook> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is cast and stored right after
        // it is found.
        View view;
        // findRequiredView fails when the id is absent from the layout, and the third argument
        // names the field in that error message.
        view = finder.findRequiredView(source, R.id.et_title, "field 'inputTitle'");
        target.inputTitle = finder.castView(view, R.id.et_title, "field 'inputTitle'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");

        view = finder.findRequiredView(source, R.id.et_title_english, "field 'inputTitleEnglish'");
        target.inputTitleEnglish = finder.castView(view, R.id.et_title_english, "field 'inputTitleEnglish'");
        view = finder.findRequiredView(source, R.id.layout_title_english, "field 'layoutTitleEnglish'");
        target.layoutTitleEnglish = finder.castView(view, R.id.layout_title_english, "field 'layoutTitleEnglish'");

        view = finder.findRequiredView(source, R.id.et_author, "field 'inputAuthor'");
        target.inputAuthor = finder.castView(view, R.id.et_author, "field 'inputAuthor'");
        view = finder.findRequiredView(source, R.id.layout_author, "field 'layoutAuthor'");
        target.layoutAuthor = finder.castView(view, R.id.layout_author, "field 'layoutAuthor'");

        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        view = finder.findRequiredView(source, R.id.btn_cover, "field 'btnCover'");
        target.btnCover = finder.castView(view, R.id.btn_cover, "field 'btnCover'");

        view = finder.findRequiredView(source, R.id.iv_pdf_book, "field 'ivPdfBook'");
        target.ivPdfBook = finder.castView(view, R.id.iv_pdf_book, "field 'ivPdfBook'");
        // The id is btn_pdf_ebook while the field is btnPdfBook, so a search for one name will not
        // find the other.
        view = finder.findRequiredView(source, R.id.btn_pdf_ebook, "field 'btnPdfBook'");
        target.btnPdfBook = finder.castView(view, R.id.btn_pdf_ebook, "field 'btnPdfBook'");

        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.bSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.bCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");

    }

    @Override
    public void unbind(T target) {
        // The fields are nulled in the same groups as in bind, ending with the submit and cancel
        // buttons.
        target.inputTitle = null;
        target.layoutTitle = null;
        target.inputTitleEnglish = null;
        target.layoutTitleEnglish = null;
        target.inputAuthor = null;
        target.layoutAuthor = null;

        target.ivCover = null;
        target.btnCover = null;
        target.ivPdfBook = null;
        target.btnPdfBook = null;

        target.bSubmit = null;
        target.bCancel = null;
    }
}
