/*
 * Connects the views of an inflated AddOrganization layout to that activity's fields, and later
 * clears them. bind looks up each id in the source, casts the view to the field's declared type
 * and assigns it, while unbind sets the same twenty-nine fields back to null. Both methods have to
 * stay in step with the @Bind fields declared in AddOrganization, because the activity's
 * ButterKnife.bind call runs bind to fill in every view it uses before init touches them.
 */
package com.elridor.app.activities.organizations;

import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

/**
 * The type bound T extends AddOrganization, so bind and unbind can assign the activity's
 * package-access view fields directly; this class has to live in the same package as the activity
 * for those assignments to compile.
 */
public class AddOrganization$$ViewBinder<T extends AddOrganization> implements ButterKnife.ViewBinder<T> {
  /**
   * For each view, findRequiredView fails with an exception carrying the quoted description when
   * the id is missing from source, and castView fails when the view is not of the field's type. A
   * layout lacking any one of these ids therefore cannot be bound at all. The quoted descriptions
   * only ever appear in those error messages; the field that actually receives the view is the one
   * named on the left of each assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only long enough to be cast
    // and stored.
    View view;
    // Ids come in pairs of an EditText and its TextInputLayout, so that the activity can hand each
    // pair to AppValidation together.
    view = finder.findRequiredView(source, R.id.spinner_category, "field 'sCategory'");
    target.categorySpinner = finder.castView(view, R.id.spinner_category, "field 'sCategory'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'eName'");
    target.nameEdit = finder.castView(view, R.id.et_name, "field 'eName'");
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layName'");
    target.nameLayout = finder.castView(view, R.id.layout_name, "field 'layName'");
    view = finder.findRequiredView(source, R.id.et_offer_services, "field 'eOfferService'");
    target.offerServicesEdit = finder.castView(view, R.id.et_offer_services, "field 'eOfferService'");
    view = finder.findRequiredView(source, R.id.layout_offer_services, "field 'layOfferServices'");
    target.offerServicesLayout = finder.castView(view, R.id.layout_offer_services, "field 'layOfferServices'");
    view = finder.findRequiredView(source, R.id.et_about_org, "field 'eAboutOrg'");
    target.aboutOrgEdit = finder.castView(view, R.id.et_about_org, "field 'eAboutOrg'");
    view = finder.findRequiredView(source, R.id.layout_about_org, "field 'layAboutOrg'");
    target.aboutOrgLayout = finder.castView(view, R.id.layout_about_org, "field 'layAboutOrg'");
    view = finder.findRequiredView(source, R.id.et_org_address, "field 'eAddress'");
    target.addressEdit = finder.castView(view, R.id.et_org_address, "field 'eAddress'");
    view = finder.findRequiredView(source, R.id.layout_org_address, "field 'layAddress'");
    target.addressLayout = finder.castView(view, R.id.layout_org_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.et_map_location, "field 'eMapLocation'");
    target.mapLocationEdit = finder.castView(view, R.id.et_map_location, "field 'eMapLocation'");
    view = finder.findRequiredView(source, R.id.layout_map_location, "field 'layMapLocation'");
    target.mapLocationLayout = finder.castView(view, R.id.layout_map_location, "field 'layMapLocation'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'eCity'");
    target.cityEdit = finder.castView(view, R.id.et_city, "field 'eCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layCity'");
    target.cityLayout = finder.castView(view, R.id.layout_city, "field 'layCity'");
    view = finder.findRequiredView(source, R.id.et_district, "field 'eDistrict'");
    target.districtEdit = finder.castView(view, R.id.et_district, "field 'eDistrict'");
    view = finder.findRequiredView(source, R.id.layout_district, "field 'layDistrict'");
    target.districtLayout = finder.castView(view, R.id.layout_district, "field 'layDistrict'");
    view = finder.findRequiredView(source, R.id.et_state, "field 'eState'");
    target.stateEdit = finder.castView(view, R.id.et_state, "field 'eState'");
    view = finder.findRequiredView(source, R.id.layout_state, "field 'layState'");
    target.stateLayout = finder.castView(view, R.id.layout_state, "field 'layState'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'eContact'");
    target.contactEdit = finder.castView(view, R.id.et_contact, "field 'eContact'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'layContact'");
    target.contactLayout = finder.castView(view, R.id.layout_contact, "field 'layContact'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'eEmail'");
    target.emailEdit = finder.castView(view, R.id.et_email, "field 'eEmail'");
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layEmail'");
    target.emailLayout = finder.castView(view, R.id.layout_email, "field 'layEmail'");
    view = finder.findRequiredView(source, R.id.et_website, "field 'eWebsite'");
    target.websiteEdit = finder.castView(view, R.id.et_website, "field 'eWebsite'");
    view = finder.findRequiredView(source, R.id.layout_website, "field 'layWebsite'");
    target.websiteLayout = finder.castView(view, R.id.layout_website, "field 'layWebsite'");
    // The two image areas each bind an ImageView plus the ImageButton that starts a pick. No click
    // listeners are attached here; the activity wires them itself in init.
    view = finder.findRequiredView(source, R.id.iv_image_logo, "field 'ivLogo'");
    target.logoImage = finder.castView(view, R.id.iv_image_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.btn_image_logo, "field 'bLogo'");
    target.logoButton = finder.castView(view, R.id.btn_image_logo, "field 'bLogo'");
    view = finder.findRequiredView(source, R.id.iv_image_org, "field 'ivOrg'");
    target.orgImage = finder.castView(view, R.id.iv_image_org, "field 'ivOrg'");
    view = finder.findRequiredView(source, R.id.btn_image_org, "field 'bOrg'");
    target.orgButton = finder.castView(view, R.id.btn_image_org, "field 'bOrg'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'bCancel'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'bCancel'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'bSubmit'");
    target.submitButton = finder.castView(view, R.id.btn_submit, "field 'bSubmit'");
  }

  /**
   * Drops every view reference so that the activity no longer holds onto the view hierarchy. It
   * does not check whether bind ran first, and setting an already null field changes nothing, so
   * calling it again has no further effect.
   */
  @Override public void unbind(T target) {
    target.categorySpinner = null;
    target.nameEdit = null;
    target.nameLayout = null;
    target.offerServicesEdit = null;
    target.offerServicesLayout = null;
    target.aboutOrgEdit = null;
    target.aboutOrgLayout = null;
    target.addressEdit = null;
    target.addressLayout = null;
    target.mapLocationEdit = null;
    target.mapLocationLayout = null;
    target.cityEdit = null;
    target.cityLayout = null;
    target.districtEdit = null;
    target.districtLayout = null;
    target.stateEdit = null;
    target.stateLayout = null;
    target.contactEdit = null;
    target.contactLayout = null;
    target.emailEdit = null;
    target.emailLayout = null;
    target.websiteEdit = null;
    target.websiteLayout = null;
    target.logoImage = null;
    target.logoButton = null;
    target.orgImage = null;
    target.orgButton = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
