/*
 * Lets the logged-in user create, edit or deactivate a matrimony profile through a form that
 * FormBuildHelper draws inside the RecyclerView. onCreate binds the views, builds the form, then
 * fetches any existing profile; if one is found, its first entry fills the form and the submit
 * button becomes an update. On submit, onClick validates the fields and copies them into
 * matrimonyDetail. A record whose mid is 0 goes through a server checksum and a Paytm payment
 * before webAddMatrimonyRegistration uploads it, while an existing record is uploaded directly.
 * The photo is taken from the camera or gallery and then cropped; uri, strImg and selectedPath
 * carry it between the picking, cropping and upload steps.
 */
package com.elridor.app.activities.matrimony;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.MatrimonyDetail;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.ChecksumResponse;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.MatrimonyResponse;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.riddhimanadib.formmaster.helper.FormBuildHelper;
import me.riddhimanadib.formmaster.model.FormElement;
import me.riddhimanadib.formmaster.model.FormHeader;
import me.riddhimanadib.formmaster.model.FormObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseActivity helpers (showToast, showAlert, showProgress, getSect, getRequestBody). It
 * also registers itself as the click listener of the submit, delete and photo views, so all three
 * clicks arrive in onClick.
 */
public class MatrimonyRegistration extends BaseActivity {

    /**
     * Created in setupForm over recyclerView. It must be refreshed whenever element values are
     * changed in code, or the new values do not appear.
     */
    private FormBuildHelper mFormBuilder;
    /**
     * One element per form field. Each is created and listed in setupForm, filled by
     * setUserProfile, read back in onClick and sent by webAddMatrimonyRegistration, so adding a
     * field means touching all of those places.
     */
    private FormElement mName, mEnglishName, mGender, mDob, mDot, mBirthPlace, mWeight, mHeight, mColor, mNakshatra, mUpjati, mManglik, mSelfGotra,
            mMoorwali, mMamaGotra, mBandhan, mOther, mEducation, mOccupationType, mOccupation, mMonthlyIncome, mLocality,
            mState, mDistrict, mCity, mPincode, mEmail, mMobile, mFatherName, mFatherOccupation, mFatherIncome, mFatherAddress, mFatherPincode, mFatherMobile,
            mBrotherMarried, mBrotherUnMarried, mSisterMarried, mSisterUnMarried, mResidence, mContactName, mContactCity, mContactMobile,
            mContactName2, mContactCity2, mContactMobile2, mPremium;

    /**
     * Assigned in onResume, so it is null until the first resume; that is why setUserProfile
     * checks it before setting a title.
     */
    private ActionBar actionBar;
    /**
     * Taken from the stored user detail in onCreate; stays 0 when none is stored. It is sent as a
     * string with the profile fetch, the upload and the deactivation call.
     */
    private long userid = 0;
    /**
     * Photo name sent as photo1. It is either the server's existing name, set by setUserProfile,
     * or a fresh name set after a crop; submit refuses to continue while it is empty.
     */
    private String strImg = "";
    /**
     * Values returned by the checksum call, held only to be handed to onStartTransaction.
     */
    private String chekSum = "", orderId = "", custId = "", amt = "";
    /**
     * Profile being edited. It is null until the fetch returns one or a submit creates a new
     * record with mid 0.
     */
    private MatrimonyDetail matrimonyDetail;

    /**
     * Package-visible rather than private so the ViewBinder in this package can assign it
     * directly.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_submit)
    Button submitButton;
    @Bind(R.id.btn_delete)
    Button deleteButton;
    @Bind(R.id.iv_user_image)
    ImageView userImage;

    /**
     * Camera capture target returned by cameraIntent and later handed to the cropper. It is saved
     * in onSaveInstanceState so a recreated activity still has it.
     */
    private Uri uri;
    /**
     * Local file of the cropped photo to upload. Null means no new photo was chosen this session,
     * so the upload sends an empty image string.
     */
    private String selectedPath = null;

    /**
     * Opens the camera only when external storage is present; otherwise a toast explains why. The
     * returned Uri must be stored because the camera branch of onActivityResult crops from this
     * field, not from the result Intent.
     */
    private void cameraIntent() {
        if (AppValidation.isSdcardPresent()) {
            uri = new MethodUtils().cameraIntent(this);
        } else {
            showToast(getString(R.string.no_memory_card));
        }
    }

    /**
     * True for null or a zero-length string. A value made only of spaces therefore passes every
     * required-field check in onClick.
     */
    private boolean isEmpty(String str) {
        boolean status = true;
        if (TextUtils.isEmpty(str)) {
            status = true;
        } else {
            status = false;
        }
        return status;
    }

    /**
     * Options come from a string array and are matched by text against separate string resources.
     * The array entries must equal those strings exactly, or a tap does nothing. Camera and
     * gallery start only when checkPermission returns true at the moment of the tap.
     */
    private void selectImage() {
        final String[] options = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(MatrimonyRegistration.this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                boolean status = SelectImageUtility.checkPermission(MatrimonyRegistration.this);
                if (options[index].equals(getString(R.string.choose_from_camera))) {
                    if (status) {
                        cameraIntent();
                    }
                } else if (options[index].equals(getString(R.string.choose_from_gallery))) {
                    if (status) {
                        new MethodUtils().galleryIntent(MatrimonyRegistration.this);
                    }
                } else if (options[index].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Copies the fetched profile into the form. setupForm must have run first, because every
     * element is dereferenced here. The existing photo name goes into strImg, so an unchanged
     * photo still passes the submit check; selectedPath stays null, so no image data is sent
     * again.
     */
    private void setUserProfile() {
        if (matrimonyDetail != null) {
            // The title shows the registration number, but onResume sets the default title again
            // on every later resume.
            if (actionBar != null)
                actionBar.setTitle(matrimonyDetail.getRegno());
            mName.setValue(matrimonyDetail.getName());
            mEnglishName.setValue(matrimonyDetail.getEnglish_name());
            mGender.setValue(matrimonyDetail.getGender());
            mDob.setValue(matrimonyDetail.getDob());
            mDot.setValue(matrimonyDetail.getDot());
            mBirthPlace.setValue(matrimonyDetail.getBirth_place());
            mWeight.setValue(matrimonyDetail.getWeight());
            mHeight.setValue(matrimonyDetail.getHeight());
            mColor.setValue(matrimonyDetail.getColor());
            mNakshatra.setValue(matrimonyDetail.getNakshatra());
            mUpjati.setValue(matrimonyDetail.getUpjati());
            mManglik.setValue(matrimonyDetail.getManglik_status());
            mSelfGotra.setValue(matrimonyDetail.getSelf_gotra());
            mMoorwali.setValue(matrimonyDetail.getMoorwali());
            mMamaGotra.setValue(matrimonyDetail.getMama_gotra());
            mBandhan.setValue(matrimonyDetail.getIs_bandhan());
            mOther.setValue(matrimonyDetail.getOther());
            mEducation.setValue(matrimonyDetail.getEducation());
            mOccupationType.setValue(matrimonyDetail.getOccupation_type());
            mOccupation.setValue(matrimonyDetail.getOccupation());
            mMonthlyIncome.setValue(matrimonyDetail.getMonthy_income());
            mLocality.setValue(matrimonyDetail.getLocality());
            mState.setValue(matrimonyDetail.getState());
            mDistrict.setValue(matrimonyDetail.getDistrict());
            mCity.setValue(matrimonyDetail.getCity());
            mPincode.setValue(matrimonyDetail.getPincode());
            mEmail.setValue(matrimonyDetail.getEmail());
            mMobile.setValue(matrimonyDetail.getMobile());
            strImg = matrimonyDetail.getPhoto1();
            // A photo is loaded into the preview only when the record has a non-empty photo name;
            // the address is a fixed images path followed by that name.
            if (!TextUtils.isEmpty(strImg))
                Picasso.with(this).load(Uri.parse("http://images.example/ASB/App/Webservices/Images/" + matrimonyDetail.getPhoto1())).into(userImage);

            mFatherName.setValue(matrimonyDetail.getFather_name());
            mFatherOccupation.setValue(matrimonyDetail.getF_occupation());
            mFatherIncome.setValue(matrimonyDetail.getF_monthly_income());
            mFatherAddress.setValue(matrimonyDetail.getF_address());
            mFatherPincode.setValue(matrimonyDetail.getF_pincode());
            mFatherMobile.setValue(matrimonyDetail.getF_mobile());
            mBrotherMarried.setValue(matrimonyDetail.getNo_of_brothers_married());
            mBrotherUnMarried.setValue(matrimonyDetail.getNo_of_brothers_unmarried());
            mSisterMarried.setValue(matrimonyDetail.getNo_of_sisters_married());
            mSisterUnMarried.setValue(matrimonyDetail.getNo_of_sisters_unmarried());
            mResidence.setValue(matrimonyDetail.getIs_own_residence());
            mContactName.setValue(matrimonyDetail.getFirst_contact_name());
            mContactCity.setValue(matrimonyDetail.getFirst_contact_city());
            mContactMobile.setValue(matrimonyDetail.getFirst_contact_mobile());
            mContactName2.setValue(matrimonyDetail.getSecond_contact_name());
            mContactCity2.setValue(matrimonyDetail.getSecond_contact_city());
            mContactMobile2.setValue(matrimonyDetail.getSecond_contact_mobile());
            mPremium.setValue(matrimonyDetail.getIs_premium());
            // The label changes because a fetched record goes to the direct update path in
            // onClick, as long as its mid is not 0.
            submitButton.setText(getString(R.string.action_update));
            // Needed so the values set above are drawn in the list.
            mFormBuilder.refreshView();
        }
    }

    /**
     * Builds every element, then adds them all to one list whose order is the on-screen order;
     * each header groups the rows that follow it. It also wires the three click listeners, so it
     * must run after ButterKnife.bind.
     */
    private void setupForm() {
        mFormBuilder = new FormBuildHelper(this, recyclerView);
        FormHeader mHeader = FormHeader.createInstance().setTitle(getString(R.string.m_detail));
        // Every element with a fixed choice list in this method uses setType(8) together with
        // setOptions; the chosen option text is what getValue later returns.
        mName = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_name)).setHint("enter your name");
        mEnglishName = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_english_name)).setHint("enter your name (english)");
        List<String> mGenderOptions = new ArrayList<>();
        mGenderOptions.add(getString(R.string.m_male));
        mGenderOptions.add(getString(R.string.m_female));
        mGender = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_gender)).setHint("select your gender").setOptions(mGenderOptions);
        mDob = FormElement.createInstance().setType(6).setTitle(getString(R.string.m_dob)).setHint("select your date of birth");
        mDot = FormElement.createInstance().setType(7).setTitle(getString(R.string.m_dot)).setHint("select your time of birth");
        mBirthPlace = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_birth_place)).setHint("enter your birth place");
        mWeight = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_weight)).setHint("enter your weight (kg)");
        // 26 heights, from 4'1 to 6'2 in one-inch steps. The chosen text is stored and sent
        // exactly as shown, for example "5'7 ft".
        List<String> mHeightOptions = new ArrayList<>();
        mHeightOptions.add("4'1 ft");
        mHeightOptions.add("4'2 ft");
        mHeightOptions.add("4'3 ft");
        mHeightOptions.add("4'4 ft");
        mHeightOptions.add("4'5 ft");
        mHeightOptions.add("4'6 ft");
        mHeightOptions.add("4'7 ft");
        mHeightOptions.add("4'8 ft");
        mHeightOptions.add("4'9 ft");
        mHeightOptions.add("4'10 ft");
        mHeightOptions.add("4'11 ft");
        mHeightOptions.add("5'0 ft");
        mHeightOptions.add("5'1 ft");
        mHeightOptions.add("5'2 ft");
        mHeightOptions.add("5'3 ft");
        mHeightOptions.add("5'4 ft");
        mHeightOptions.add("5'5 ft");
        mHeightOptions.add("5'6 ft");
        mHeightOptions.add("5'7 ft");
        mHeightOptions.add("5'8 ft");
        mHeightOptions.add("5'9 ft");
        mHeightOptions.add("5'10 ft");
        mHeightOptions.add("5'11 ft");
        mHeightOptions.add("6'0 ft");
        mHeightOptions.add("6'1 ft");
        mHeightOptions.add("6'2 ft");
        mHeight = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_height)).setHint("select your height").setOptions(mHeightOptions);
        List<String> mColorOptions = new ArrayList<>();
        mColorOptions.add(getString(R.string.m_fair));
        mColorOptions.add(getString(R.string.m_semi_black));
        mColorOptions.add(getString(R.string.m_black));
        mColor = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_color)).setHint("select your color").setOptions(mColorOptions);
        mNakshatra = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_nakshatra)).setHint("enter your nakshatra");
        mUpjati = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_upjati)).setHint("enter your upjati");
        List<String> mManglikOptions = new ArrayList<>();
        mManglikOptions.add(getString(R.string.m_yes));
        mManglikOptions.add(getString(R.string.m_no));
        mManglikOptions.add(getString(R.string.m_partial));
        mManglik = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_manglik)).setHint("select your manglik status").setOptions(mManglikOptions);
        mSelfGotra = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_self_gotra)).setHint("enter your self gotra");
        mMoorwali = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_moorwali)).setHint("enter your moorwali");
        mMamaGotra = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_mama_gotra)).setHint("enter your mama gotra");
        List<String> mBandhanOptions = new ArrayList<>();
        mBandhanOptions.add(getString(R.string.m_yes));
        mBandhanOptions.add(getString(R.string.m_no));
        mBandhan = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_bandhan)).setHint("Do you want bandhan?").setOptions(mBandhanOptions);
        mOther = FormElement.createInstance().setType(2).setTitle(getString(R.string.m_other)).setHint("enter about you");
        mEducation = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_education)).setHint("enter your last education");
        List<String> mOccupationTypeOptions = new ArrayList<>();
        mOccupationTypeOptions.add(getString(R.string.m_government));
        mOccupationTypeOptions.add(getString(R.string.m_private));
        mOccupationTypeOptions.add(getString(R.string.m_business));
        mOccupationType = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_occupation_type)).setHint("select your occupation type").setOptions(mOccupationTypeOptions);
        mOccupation = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_occupation)).setHint("enter your occupation");
        mMonthlyIncome = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_monthly_income)).setHint("enter your monthly income (Rs)");
        FormHeader mAddHeader = FormHeader.createInstance().setTitle(getString(R.string.m_address));
        mLocality = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_locality)).setHint("enter your locality");
        mState = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_state)).setHint("enter your state");
        mDistrict = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_district)).setHint("enter your district");
        mCity = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_city)).setHint("enter your city");
        mPincode = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_pin)).setHint("enter your pincode");
        mEmail = FormElement.createInstance().setType(4).setTitle(getString(R.string.m_email)).setHint("enter your email");
        mMobile = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_mobile)).setHint("enter your mobile");
        FormHeader mFamilyHeader = FormHeader.createInstance().setTitle(getString(R.string.m_family_detail));
        mFatherName = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_father_name)).setHint("enter your father's name");
        mFatherOccupation = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_occupation)).setHint("enter your father's occupation");
        mFatherIncome = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_monthly_income)).setHint("enter your father's monthly income (Rs)");
        mFatherAddress = FormElement.createInstance().setType(2).setTitle(getString(R.string.m_father_address)).setHint("enter your permanent address");
        mFatherPincode = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_pin)).setHint("enter pincode");
        mFatherMobile = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_mobile)).setHint("enter your father's mobile no.");
        mBrotherMarried = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_brother_married)).setHint("enter no. of married brothers");
        mBrotherUnMarried = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_brother_unmarried)).setHint("enter no. of unmarried brothers");
        mSisterMarried = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_sister_married)).setHint("enter no. of married sisters");
        mSisterUnMarried = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_sister_unmarried)).setHint("enter no. of unmarried sisters");
        List<String> mResidenceOptions = new ArrayList<>();
        mResidenceOptions.add(getString(R.string.m_residence_self));
        mResidenceOptions.add(getString(R.string.m_residence_rent));
        mResidence = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_residence)).setHint("select your residence type").setOptions(mResidenceOptions);

        FormHeader mContactHeader1 = FormHeader.createInstance().setTitle(getString(R.string.m_contacts_detail_1));
        mContactName = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_contacts_name)).setHint("enter contact people name");
        mContactCity = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_city)).setHint("enter contact people city");
        mContactMobile = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_mobile)).setHint("enter contact people mobile");

        FormHeader mContactHeader2 = FormHeader.createInstance().setTitle(getString(R.string.m_contacts_detail_2));
        mContactName2 = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_contacts_name)).setHint("enter contact people name");
        mContactCity2 = FormElement.createInstance().setType(1).setTitle(getString(R.string.m_city)).setHint("enter contact people city");
        mContactMobile2 = FormElement.createInstance().setType(3).setTitle(getString(R.string.m_mobile)).setHint("enter contact people mobile");

        FormHeader mProfileHeader = FormHeader.createInstance().setTitle(getString(R.string.m_user_profile));
        // The option text carries the price. onClick charges 1100 when the chosen text starts with
        // the premium string and 750 otherwise, so a price change has to be made in both places.
        List<String> mOtherOptions = new ArrayList();
        mOtherOptions.add(getString(R.string.m_premium) + " (Rs.1100)");
        mOtherOptions.add(getString(R.string.m_normal) + " (Rs.750)");
        mPremium = FormElement.createInstance().setType(8).setTitle(getString(R.string.m_profile)).setHint("select your profile type").setOptions(mOtherOptions);

        // Header only, with no element after it; the photo itself is the separate userImage view.
        FormHeader mUserImageHeader = FormHeader.createInstance().setTitle(getString(R.string.m_user_photo));

        //Add all form element in list
        List<FormObject> formItems = new ArrayList<>();
        // Insertion order here is the display order.
        formItems.add(mHeader);
        formItems.add(mName);
        formItems.add(mEnglishName);
        formItems.add(mGender);
        formItems.add(mDob);
        formItems.add(mDot);
        formItems.add(mBirthPlace);
        formItems.add(mWeight);
        formItems.add(mHeight);
        formItems.add(mColor);
        formItems.add(mNakshatra);
        formItems.add(mUpjati);
        formItems.add(mManglik);
        formItems.add(mSelfGotra);
        formItems.add(mMoorwali);
        formItems.add(mMamaGotra);
        formItems.add(mBandhan);
        formItems.add(mOther);
        formItems.add(mEducation);
        formItems.add(mOccupationType);
        formItems.add(mOccupation);
        formItems.add(mMonthlyIncome);
        formItems.add(mAddHeader);
        formItems.add(mLocality);
        formItems.add(mState);
        formItems.add(mDistrict);
        formItems.add(mCity);
        formItems.add(mPincode);
        formItems.add(mEmail);
        formItems.add(mMobile);
        formItems.add(mFamilyHeader);
        formItems.add(mFatherName);
        formItems.add(mFatherOccupation);
        formItems.add(mFatherIncome);
        formItems.add(mFatherAddress);
        formItems.add(mFatherPincode);
        formItems.add(mFatherMobile);
        formItems.add(mBrotherMarried);
        formItems.add(mBrotherUnMarried);
        formItems.add(mSisterMarried);
        formItems.add(mSisterUnMarried);
        formItems.add(mResidence);
        formItems.add(mContactHeader1);
        formItems.add(mContactName);
        formItems.add(mContactCity);
        formItems.add(mContactMobile);
        formItems.add(mContactHeader2);
        formItems.add(mContactName2);
        formItems.add(mContactCity2);
        formItems.add(mContactMobile2);
        formItems.add(mProfileHeader);
        formItems.add(mPremium);
        formItems.add(mUserImageHeader);
        //Add form element in form builder
        mFormBuilder.addFormElements(formItems);
        mFormBuilder.refreshView();
        // All three clicks land in this activity's onClick, which tells the views apart by
        // equality.
        submitButton.setOnClickListener(this);
        userImage.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Joins the element's title into a Hindi prompt and appends its English hint in parentheses.
     * For example, the city element's message ends with "( Please enter your city )".
     */
    private void showValidationMsg(FormElement element) {
        showAlert(this, "कृप्या " + element.getTitle() + " लिखें !\n\n( Please " + element.getHint() + " )", false);
    }

    /**
     * Two-stage flow: a gallery or camera result opens the cropper, and the cropper's own result
     * stores the photo. Results other than RESULT_OK are ignored. Any exception is printed rather
     * than thrown, for example when a result Intent is null.
     */
    @Override
    public void onActivityResult(int reqcode, int rescode, Intent data) {
        super.onActivityResult(reqcode, rescode, data);
        try {
            if (rescode == RESULT_OK) {
                if (reqcode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // The compressed copy is preferred. The plain path from getPath is kept only
                    // when compression returns an empty path.
                    String compressFilePath = MethodUtils.getCompressedFilePath(this, resultUri);
                    try {
                        userImage.setImageURI(resultUri);
                        selectedPath = new MethodUtils().getPath(this, resultUri);
                        // The name uses the current millisecond time, so it differs for each crop;
                        // for example, at 123 ms it is matrimony_photo123.jpg. It also satisfies
                        // the photo check on submit.
                        strImg = "matrimony_photo" + System.currentTimeMillis() + ".jpg";
                        if (!TextUtils.isEmpty(compressFilePath)) {
                            selectedPath = compressFilePath;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CropImage.ActivityBuilder activityBuilder;
                    switch (reqcode) {
                        case AppConstants.FLAG_SELECT_IMAGE_GALLERY:
                            // Both sources crop with guidelines at a requested 600 by 600 size.
                            // The cropper then returns with CROP_IMAGE_ACTIVITY_REQUEST_CODE and
                            // reaches the branch above.
                            activityBuilder = CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(600, 600);
                            activityBuilder.start(MatrimonyRegistration.this);
                            break;
                        case AppConstants.FLAG_SELECT_IMAGE_CAMERA:
                            // The camera result is cropped from the uri field kept by
                            // cameraIntent, not from the result Intent.
                            activityBuilder = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(600, 600);
                            activityBuilder.start(MatrimonyRegistration.this);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submit checks fields in form order and stops at the first empty required one, showing an
     * alert that names it. Fields without a check, such as nakshatra, email or the second contact,
     * may stay empty. Values are copied as they pass, so a stopped submit leaves the earlier
     * values in matrimonyDetail, and the next submit overwrites them.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(submitButton)) {
            if (matrimonyDetail != null)
                matrimonyDetail.setMid(matrimonyDetail.getMid());
            else {
                // This new record with mid 0 is kept even if validation stops further down, so the
                // next submit still takes the payment path.
                matrimonyDetail = new MatrimonyDetail();
                matrimonyDetail.setMid(0L);
            }

            // Set on every submit, for fetched and new records alike.
            matrimonyDetail.setUserid(userid);

            if (isEmpty(mName.getValue())) {
                showValidationMsg(mName);
                return;
            } else
                matrimonyDetail.setName(mName.getValue());

            if (isEmpty(mEnglishName.getValue())) {
                showValidationMsg(mEnglishName);
                return;
            } else
                matrimonyDetail.setEnglish_name(mEnglishName.getValue());

            if (isEmpty(mGender.getValue())) {
                showValidationMsg(mGender);
                return;
            } else
                matrimonyDetail.setGender(mGender.getValue());

            if (isEmpty(mDob.getValue())) {
                showValidationMsg(mDob);
                return;
            } else
                matrimonyDetail.setDob(mDob.getValue());

            if (isEmpty(mDot.getValue())) {
                showValidationMsg(mDot);
                return;
            } else
                matrimonyDetail.setDot(mDot.getValue());

            if (isEmpty(mBirthPlace.getValue())) {
                showValidationMsg(mBirthPlace);
                return;
            } else
                matrimonyDetail.setBirth_place(mBirthPlace.getValue());

            if (isEmpty(mWeight.getValue())) {
                showValidationMsg(mWeight);
                return;
            } else
                matrimonyDetail.setWeight(mWeight.getValue());

            if (isEmpty(mHeight.getValue())) {
                showValidationMsg(mHeight);
                return;
            } else
                matrimonyDetail.setHeight(mHeight.getValue());

            if (isEmpty(mColor.getValue())) {
                showValidationMsg(mColor);
                return;
            } else
                matrimonyDetail.setColor(mColor.getValue());

            // Optional fields are copied as they are, whether empty or not.
            matrimonyDetail.setNakshatra(mNakshatra.getValue());

            matrimonyDetail.setUpjati(mUpjati.getValue());

            if (isEmpty(mManglik.getValue())) {
                showValidationMsg(mManglik);
                return;
            } else
                matrimonyDetail.setManglik_status(mManglik.getValue());

            matrimonyDetail.setSelf_gotra(mSelfGotra.getValue());

            matrimonyDetail.setMoorwali(mMoorwali.getValue());

            matrimonyDetail.setMama_gotra(mMamaGotra.getValue());

            if (isEmpty(mBandhan.getValue())) {
                showValidationMsg(mBandhan);
                return;
            } else
                matrimonyDetail.setIs_bandhan(mBandhan.getValue());

            matrimonyDetail.setOther(mOther.getValue());

            if (isEmpty(mEducation.getValue())) {
                showValidationMsg(mEducation);
                return;
            } else
                matrimonyDetail.setEducation(mEducation.getValue());

            matrimonyDetail.setOccupation_type(mOccupationType.getValue());

            matrimonyDetail.setOccupation(mOccupation.getValue());

            matrimonyDetail.setMonthy_income(mMonthlyIncome.getValue());

            matrimonyDetail.setLocality(mLocality.getValue());

            if (isEmpty(mState.getValue())) {
                showValidationMsg(mState);
                return;
            } else
                matrimonyDetail.setState(mState.getValue());

            if (isEmpty(mDistrict.getValue())) {
                showValidationMsg(mDistrict);
                return;
            } else
                matrimonyDetail.setDistrict(mDistrict.getValue());

            if (isEmpty(mCity.getValue())) {
                showValidationMsg(mCity);
                return;
            } else
                matrimonyDetail.setCity(mCity.getValue());

            matrimonyDetail.setPincode(mPincode.getValue());

            matrimonyDetail.setEmail(mEmail.getValue());

            if (isEmpty(mMobile.getValue())) {
                showValidationMsg(mMobile);
                return;
            } else
                matrimonyDetail.setMobile(mMobile.getValue());

            if (isEmpty(mFatherName.getValue())) {
                showValidationMsg(mFatherName);
                return;
            } else
                matrimonyDetail.setFather_name(mFatherName.getValue());

            matrimonyDetail.setF_occupation(mFatherOccupation.getValue());
            matrimonyDetail.setF_monthly_income(mFatherIncome.getValue());

            if (isEmpty(mFatherAddress.getValue())) {
                showValidationMsg(mFatherAddress);
                return;
            } else
                matrimonyDetail.setF_address(mFatherAddress.getValue());

            matrimonyDetail.setF_pincode(mFatherPincode.getValue());
            matrimonyDetail.setF_mobile(mFatherMobile.getValue());

            if (isEmpty(mBrotherMarried.getValue())) {
                showValidationMsg(mBrotherMarried);
                return;
            } else
                matrimonyDetail.setNo_of_brothers_married(mBrotherMarried.getValue());

            if (isEmpty(mBrotherUnMarried.getValue())) {
                showValidationMsg(mBrotherUnMarried);
                return;
            } else
                matrimonyDetail.setNo_of_brothers_unmarried(mBrotherUnMarried.getValue());

            if (isEmpty(mSisterMarried.getValue())) {
                showValidationMsg(mSisterMarried);
                return;
            } else
                matrimonyDetail.setNo_of_sisters_married(mSisterMarried.getValue());

            if (isEmpty(mSisterUnMarried.getValue())) {
                showValidationMsg(mSisterUnMarried);
                return;
            } else
                matrimonyDetail.setNo_of_sisters_unmarried(mSisterUnMarried.getValue());

            if (isEmpty(mResidence.getValue())) {
                showValidationMsg(mResidence);
                return;
            } else
                matrimonyDetail.setIs_own_residence(mResidence.getValue());

            if (isEmpty(mContactName.getValue())) {
                showValidationMsg(mContactName);
                return;
            } else
                matrimonyDetail.setFirst_contact_name(mContactName.getValue());

            if (isEmpty(mContactCity.getValue())) {
                showValidationMsg(mContactCity);
                return;
            } else
                matrimonyDetail.setFirst_contact_city(mContactCity.getValue());

            if (isEmpty(mContactMobile.getValue())) {
                showValidationMsg(mContactMobile);
                return;
            } else
                matrimonyDetail.setFirst_contact_mobile(mContactMobile.getValue());

            matrimonyDetail.setSecond_contact_name(mContactName2.getValue());
            matrimonyDetail.setSecond_contact_city(mContactCity2.getValue());
            matrimonyDetail.setSecond_contact_mobile(mContactMobile2.getValue());

            if (isEmpty(mPremium.getValue())) {
                showValidationMsg(mPremium);
                return;
            } else
                matrimonyDetail.setIs_premium(mPremium.getValue());

            // A photo is required. strImg is set either by a crop or by a fetched profile that
            // already has a photo.
            if (TextUtils.isEmpty(strImg)) {
                showToast(getString(R.string.select_file));
                return;
            } else
                matrimonyDetail.setPhoto1(strImg);

            // The second photo slot is always sent empty.
            matrimonyDetail.setPhoto2("");

            // A new profile is paid for first (the option's price) and registered only after a
            // successful payment; an existing profile is updated directly.
            if (matrimonyDetail.getMid() == 0L) {
                // For example, choosing the option built as the premium string plus " (Rs.1100)"
                // makes this true and charges 1100; the normal option charges 750.
                boolean isPremium = mPremium.getValue().startsWith(getString(R.string.m_premium));
                // Both ids use the current millisecond time, for example ORDER123 and CUST123. The
                // payment itself uses the ids echoed back by the checksum response.
                String newOrderId = "ORDER" + System.currentTimeMillis();
                String newCustId = "CUST" + System.currentTimeMillis();
                webGenerateChecksum(newOrderId, newCustId, isPremium ? "1100" : "750");
            } else
                webAddMatrimonyRegistration();

        } else if (view.equals(userImage)) {
            // Opens the camera or gallery chooser.
            selectImage();
        } else if (view.equals(deleteButton)) {
            // Uses the two-argument showAlert below, which asks for confirmation before
            // deactivating the account.
            showAlert(getString(R.string.title_delete_account), getString(R.string.confirmation_delete_account));
        }
    }

    /**
     * Order matters here: the views must be bound before setupForm wires them, and the form must
     * exist before the profile fetch can fill it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrimony_registration);
        ButterKnife.bind(this);
        // Restores the camera target saved in onSaveInstanceState, for the case where the activity
        // was recreated while the camera was open.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        UserResult userResult = new MethodUtils().getUserDetail(this);
        if (userResult != null) {
            userid = userResult.getUser_id();
        }
        setupForm();
        // The fetch is asynchronous, so the form works as a blank new entry until the response
        // fills it.
        webGetMatrimonyProfile();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putParcelable("capture_uri", uri);
    }

    /**
     * Loads the user's own profile, if any, into the form for editing.
     */
    private void webGetMatrimonyProfile() {
        // Without a connection it returns without a message, and the form stays blank for a new
        // entry.
        if (!AppValidation.isInternetAvaillable(this))
            return;
        MyApp.getRestClient().getWebService().getMatrimonyProfile(AppConstants.URL_GET_MATRIMONY_PROFILE, getSect(this),
                String.valueOf(userid)).enqueue(new Callback<MatrimonyResponse>() {
            @Override
            public void onResponse(Call<MatrimonyResponse> call, Response<MatrimonyResponse> response) {
                MatrimonyResponse matrimonyResponse = response.body();
                // Only the first profile in the list is used. A null body, a flag other than
                // "true" or an empty list leaves the form for a new registration; a failed call
                // shows the error text.
                if (matrimonyResponse != null && matrimonyResponse.getIsSuccess().equalsIgnoreCase("true")
                        && !matrimonyResponse.getMatrimonyList().isEmpty()) {
                    matrimonyDetail = matrimonyResponse.getMatrimonyList().get(0);
                    setUserProfile();
                }
            }

            @Override
            public void onFailure(Call<MatrimonyResponse> call, Throwable t) {
                showError(t.toString());
            }
        });
    }

    /**
     * The order's checksum from the server, then the payment itself.
     */
    private void webGenerateChecksum(String mOrderId, String mCustId, String payAmt) {
        // When offline it shows a toast and no payment starts.
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        MyApp.getRestClient().getWebService().getGenerateChecksum(mOrderId, mCustId, payAmt).enqueue(new Callback<ChecksumResponse>() {
            @Override
            public void onResponse(Call<ChecksumResponse> call, Response<ChecksumResponse> response) {
                dismissProgress();
                ChecksumResponse checksumResponse = response.body();
                if (checksumResponse == null)
                    return;

                // Stores the server's checksum, order id, customer id and amount, and starts the
                // payment only when all four are non-empty. Otherwise only the progress indicator
                // is dismissed; a null body also ends without a message.
                if (checksumResponse.getIsSucces().equalsIgnoreCase("true")) {
                    chekSum = checksumResponse.getChecksum();
                    orderId = checksumResponse.getOrderId();
                    custId = checksumResponse.getCustId();
                    amt = checksumResponse.getTxnAmount();
                    if (!TextUtils.isEmpty(chekSum) && !TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(custId) && !TextUtils.isEmpty(amt))
                        onStartTransaction(chekSum, orderId, custId, amt);
                }
            }

            @Override
            public void onFailure(Call<ChecksumResponse> call, Throwable t) {
                dismissProgress();
                showError(t.toString());
            }
        });
    }

    /**
     * Sends the whole profile (mid 0 registers a new one). The photo goes as Base64 only when a
     * new one was cropped in this session.
     */
    private void webAddMatrimonyRegistration() {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        showProgress();
        // Reads the record that onClick has just filled, so this must only be called after a
        // submit has built matrimonyDetail.
        MatrimonyDetail d = matrimonyDetail;
        // Decodes the chosen file to a bitmap and converts it with getStringImage. When no file
        // was chosen this session, an empty string is sent.
        String photo = selectedPath == null ? "" : new MethodUtils().getStringImage(BitmapFactory.decodeFile(selectedPath));
        // Each value is wrapped by getRequestBody and passed by position. The argument order must
        // match the web service method's parameters, including occupation before occupation_type,
        // the encoded photo second to last and an empty final value.
        MyApp.getRestClient().getWebService().addMatrimonyRegistration(getRequestBody(AppConstants.URL_MATRIMONY_REGISTRATION),
                getRequestBody(getSect(this)), getRequestBody(String.valueOf(d.getMid())), getRequestBody(String.valueOf(d.getUserid())),
                getRequestBody(d.getName()), getRequestBody(d.getEnglish_name()), getRequestBody(d.getGender()), getRequestBody(d.getDob()),
                getRequestBody(d.getDot()), getRequestBody(d.getBirth_place()), getRequestBody(d.getWeight()), getRequestBody(d.getHeight()),
                getRequestBody(d.getColor()), getRequestBody(d.getNakshatra()), getRequestBody(d.getUpjati()), getRequestBody(d.getManglik_status()),
                getRequestBody(d.getSelf_gotra()), getRequestBody(d.getMoorwali()), getRequestBody(d.getMama_gotra()), getRequestBody(d.getIs_bandhan()),
                getRequestBody(d.getOther()), getRequestBody(d.getEducation()), getRequestBody(d.getOccupation()), getRequestBody(d.getOccupation_type()),
                getRequestBody(d.getMonthy_income()), getRequestBody(d.getLocality()), getRequestBody(d.getState()), getRequestBody(d.getDistrict()),
                getRequestBody(d.getCity()), getRequestBody(d.getPincode()), getRequestBody(d.getEmail()), getRequestBody(d.getMobile()),
                getRequestBody(d.getPhoto1()), getRequestBody(d.getPhoto2()), getRequestBody(d.getFather_name()), getRequestBody(d.getF_occupation()),
                getRequestBody(d.getF_monthly_income()), getRequestBody(d.getF_address()), getRequestBody(d.getF_pincode()), getRequestBody(d.getF_mobile()),
                getRequestBody(d.getNo_of_brothers_married()), getRequestBody(d.getNo_of_brothers_unmarried()),
                getRequestBody(d.getNo_of_sisters_married()), getRequestBody(d.getNo_of_sisters_unmarried()), getRequestBody(d.getIs_own_residence()),
                getRequestBody(d.getFirst_contact_name()), getRequestBody(d.getFirst_contact_city()), getRequestBody(d.getFirst_contact_mobile()),
                getRequestBody(d.getSecond_contact_name()), getRequestBody(d.getSecond_contact_city()), getRequestBody(d.getSecond_contact_mobile()),
                getRequestBody(d.getIs_premium()), getRequestBody(photo), getRequestBody("")).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                dismissProgress();
                CommonResponse commonResponse = response.body();
                // A missing body shows the HTTP status code and reason, for example "404 Not
                // Found".
                if (commonResponse == null) {
                    showError("" + response.code() + " " + response.message());
                    return;
                }

                // Success closes the form. A refusal keeps it open and shows the server's message,
                // so the user can correct the data and submit again.
                if (commonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                    showToast(getString(R.string.detail_saved));
                    finish();
                } else
                    showAlert(MatrimonyRegistration.this, commonResponse.getMessage(), false);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dismissProgress();
                showError(t.toString());
            }
        });
    }

    /**
     * The up arrow finishes the activity with a slide animation instead of the default transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The action bar is fetched here, so the field stays null until the first resume. Because this
     * runs on every resume, it replaces a registration-number title set by setUserProfile with the
     * default title, for example after returning from the cropper.
     */
    @Override
    protected void onResume() {
        super.onResume();
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_matrimony_reg));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Builds the payment order from the server's checksum and launches the Paytm production flow.
     * The order id, customer id and amount passed in come from the checksum response, so the order
     * matches what the checksum covers. Merchant, channel, industry and website values come from
     * string resources, and the callback address carries the order id.
     */
    public void onStartTransaction(String txnToken, String orderid, String CUSTID, String txnAmount) {
        PaytmPGService paytmPGService = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("ORDER_ID", orderid);
        paramMap.put("MID", getString(R.string.sample_merchant_id));
        paramMap.put("CUST_ID", CUSTID);
        paramMap.put("CHANNEL_ID", getString(R.string.sample_channel_id));
        paramMap.put("INDUSTRY_TYPE_ID", getString(R.string.sample_industry_type_id));
        paramMap.put("WEBSITE", getString(R.string.sample_website));
        paramMap.put("TXN_AMOUNT", txnAmount);
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderid);
        paramMap.put("CHECKSUMHASH", txnToken);
        PaytmOrder paytmOrder = new PaytmOrder(paramMap);
        // The order must be initialized before the transaction is started.
        paytmPGService.initialize(paytmOrder, null);

        // Only onTransactionResponse continues the registration. The other callbacks log or do
        // nothing, so a cancelled payment or a failed page leaves the form open with nothing sent.
        paytmPGService.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.d("LOG", "Payment Transaction : " + bundle);
                // Only a paid order registers the new profile; otherwise the user is told why.
                if (bundle.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS"))
                    webAddMatrimonyRegistration();
                else
                    showAlert(MatrimonyRegistration.this, bundle.getString("RESPMSG"), false);
            }

            @Override
            public void networkNotAvailable() {

            }

            @Override
            public void clientAuthenticationFailed(String s) {

            }

            @Override
            public void someUIErrorOccurred(String s) {

            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {

            }

            @Override
            public void onBackPressedCancelTransaction() {

            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Log.d("LOG", "Payment Transaction Failed " + s);
            }
        });
    }

    /**
     * Overloads BaseActivity's three-argument showAlert; in this file it is used only for the
     * delete-account confirmation. Yes sends the deactivation request with the sect and userid,
     * without a progress indicator. The null listener on No means that button only closes the
     * dialog.
     */
    public void showAlert(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setIcon(R.drawable.alert_logo)
                .setPositiveButton(getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                // The reply message is shown through the three-argument showAlert.
                                // A null body shows nothing, and a failed call shows the error
                                // text.
                                MyApp.getRestClient().getWebService().deactivateAccount(AppConstants.URL_DEACTIVATE_ACCOUNT,
                                        getSect(MatrimonyRegistration.this), String.valueOf(userid)).enqueue(new Callback<CommonResponse>() {
                                    @Override
                                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                                        // A deactivated account closes the form when its message is confirmed.
                                        if (response.body() != null)
                                            showAlert(MatrimonyRegistration.this, response.body().getMessage(), response.body().getIsSuccess().equalsIgnoreCase("true"));
                                    }

                                    @Override
                                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                                        showError(t.toString());
                                    }
                                });
                            }
                        })
                .setNegativeButton(getString(R.string.no), null);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
