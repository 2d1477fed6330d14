/*
 * Copies the views of AddParichaya's layout into the activity's view fields and clears them again.
 * bind looks up each view ID in the supplied source through the ButterKnife Finder, casts the
 * found view to the field's declared type and assigns it to the target. unbind sets the same 26
 * fields back to null. bind must run after the layout has been inflated into the source, since
 * every lookup is a required one. The fields are usable only between bind and unbind.
 */
package com.elridor.app.activities.parichaya;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * The type bound on T lets the binder assign AddParichaya's fields directly. Those fields have no
 * access modifier, so this works only while the binder stays in the same package as the activity.
 */
public class AddParichaya$$ViewBinder<T extends AddParichaya> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per ButterKnife.bind call and assigns the fields in declaration order. Each field
     * takes two steps that share one local. First, findRequiredView fetches the view for the ID
     * from source and reports an error naming the quoted description if the view is absent. Then
     * castView converts the view to the field's type, so an ID that points at a different kind of
     * widget fails here rather than at first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_saint_name, "field 'eSaintName'");
        target.etSaintName = finder.castView(view, R.id.et_saint_name, "field 'eSaintName'");
        // Every EditText is followed by its surrounding TextInputLayout. AddParichaya passes the
        // two together to AppValidation.validateInput, so renaming or removing either ID in the
        // layout breaks both binding and validation of that field.
        view = finder.findRequiredView(source, R.id.layout_saint_name, "field 'layName'");
        target.laySaintName = finder.castView(view, R.id.layout_saint_name, "field 'layName'");
        view = finder.findRequiredView(source, R.id.et_saint_name_english, "field 'eSaintNameEnglish'");
        target.etSaintNameEnglish = finder.castView(view, R.id.et_saint_name_english, "field 'eSaintNameEnglish'");
        view = finder.findRequiredView(source, R.id.layout_saint_name_english, "field 'laySaintNameEnglish'");
        target.laySaintNameEnglish = finder.castView(view, R.id.layout_saint_name_english, "field 'laySaintNameEnglish'");
        // The two date inputs bind the same way as the text fields. AddParichaya then turns off
        // their touch focus and opens a date picker on click instead of taking typed text.
        view = finder.findRequiredView(source, R.id.et_saint_dob, "field 'eDob'");
        target.etDob = finder.castView(view, R.id.et_saint_dob, "field 'eDob'");
        view = finder.findRequiredView(source, R.id.layout_saint_dob, "field 'layDob'");
        target.layDob = finder.castView(view, R.id.layout_saint_dob, "field 'layDob'");
        view = finder.findRequiredView(source, R.id.et_saint_father_name, "field 'eFatherName'");
        target.etFatherName = finder.castView(view, R.id.et_saint_father_name, "field 'eFatherName'");
        view = finder.findRequiredView(source, R.id.layout_saint_father_name, "field 'layFatherName'");
        target.layFatherName = finder.castView(view, R.id.layout_saint_father_name, "field 'layFatherName'");
        view = finder.findRequiredView(source, R.id.et_saint_mother_name, "field 'eMotherName'");
        target.etMotherName = finder.castView(view, R.id.et_saint_mother_name, "field 'eMotherName'");
        view = finder.findRequiredView(source, R.id.layout_saint_mother_name, "field 'layMotherName'");
        target.layMotherName = finder.castView(view, R.id.layout_saint_mother_name, "field 'layMotherName'");
        view = finder.findRequiredView(source, R.id.et_saint_birth_place, "field 'eBirthPlace'");
        target.etBirthPlace = finder.castView(view, R.id.et_saint_birth_place, "field 'eBirthPlace'");
        view = finder.findRequiredView(source, R.id.layout_saint_birth_place, "field 'layBirthPlace'");
        target.layBirthPlace = finder.castView(view, R.id.layout_saint_birth_place, "field 'layBirthPlace'");
        view = finder.findRequiredView(source, R.id.et_saint_education, "field 'eEducatioin'");
        target.etEducation = finder.castView(view, R.id.et_saint_education, "field 'eEducatioin'");
        view = finder.findRequiredView(source, R.id.layout_saint_education, "field 'layEducation'");
        target.layEducation = finder.castView(view, R.id.layout_saint_education, "field 'layEducation'");
        view = finder.findRequiredView(source, R.id.et_saint_diksha_diwas, "field 'eDeekshaDate'");
        target.etDeekshaDate = finder.castView(view, R.id.et_saint_diksha_diwas, "field 'eDeekshaDate'");
        view = finder.findRequiredView(source, R.id.layout_saint_diksha_diwas, "field 'layDeekshaDate'");
        target.layDeekshaDate = finder.castView(view, R.id.layout_saint_diksha_diwas, "field 'layDeekshaDate'");
        view = finder.findRequiredView(source, R.id.et_saint_diksha_place, "field 'eDeekshaPlace'");
        target.etDeekshaPlace = finder.castView(view, R.id.et_saint_diksha_place, "field 'eDeekshaPlace'");
        view = finder.findRequiredView(source, R.id.layout_saint_diksha_place, "field 'layDeekshaPlace'");
        target.layDeekshaPlace = finder.castView(view, R.id.layout_saint_diksha_place, "field 'layDeekshaPlace'");
        view = finder.findRequiredView(source, R.id.et_saint_acharya_shree, "field 'eDeekshaBy'");
        target.etDeekshaBy = finder.castView(view, R.id.et_saint_acharya_shree, "field 'eDeekshaBy'");
        view = finder.findRequiredView(source, R.id.layout_saint_acharya_shree, "field 'layDeekshaBy'");
        target.layDeekshaBy = finder.castView(view, R.id.layout_saint_acharya_shree, "field 'layDeekshaBy'");
        view = finder.findRequiredView(source, R.id.et_saint_about_you, "field 'eAboutSaint'");
        target.etAboutSaint = finder.castView(view, R.id.et_saint_about_you, "field 'eAboutSaint'");
        view = finder.findRequiredView(source, R.id.layout_saint_about_you, "field 'layAboutYou'");
        target.layAboutYou = finder.castView(view, R.id.layout_saint_about_you, "field 'layAboutYou'");
        // These are the image preview and the button that starts photo selection. The chosen photo
        // appears in the preview after cropping.
        view = finder.findRequiredView(source, R.id.iv_image_saint, "field 'ivSaintImage'");
        target.ivSaintImage = finder.castView(view, R.id.iv_image_saint, "field 'ivSaintImage'");
        view = finder.findRequiredView(source, R.id.btn_image_saint, "field 'btnSaintImage'");
        target.btnSaintImage = finder.castView(view, R.id.btn_image_saint, "field 'btnSaintImage'");
        // Only the lookups happen here. AddParichaya.init attaches the click listeners to these
        // and the other clickable views afterwards.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
    }

    /**
     * Sets to null every field that bind assigned, so the target no longer holds references into
     * the view hierarchy. Any use of these fields after this call finds null.
     */
    @Override
    public void unbind(T target) {
        target.etSaintName = null;
        target.laySaintName = null;
        target.etSaintNameEnglish = null;
        target.laySaintNameEnglish = null;
        target.etDob = null;
        target.layDob = null;
        target.etFatherName = null;
        target.layFatherName = null;
        target.etMotherName = null;
        target.layMotherName = null;
        target.etBirthPlace = null;
        target.layBirthPlace = null;
        target.etEducation = null;
        target.layEducation = null;
        target.etDeekshaDate = null;
        target.layDeekshaDate = null;
        target.etDeekshaPlace = null;
        target.layDeekshaPlace = null;
        target.etDeekshaBy = null;
        target.layDeekshaBy = null;
        target.etAboutSaint = null;
        target.layAboutYou = null;
        target.ivSaintImage = null;
        target.btnSaintImage = null;
        target.btnCancel = null;
        target.btnSubmit = null;
    }
}
