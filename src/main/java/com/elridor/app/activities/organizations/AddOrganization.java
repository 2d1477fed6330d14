/*
 * Shows a form for creating or updating an organization, with a category spinner, text fields, a
 * logo, a photo and a map location, and sends it to the web service. onCreate reads the stored
 * user and calls init, which wires the listeners and starts loading categories. Only once
 * categories are in the spinner does mOperation fill the form, either from an OrganizationResult
 * passed in the intent or, for a non-admin user, from the server or the local cache. An image pick
 * goes through camera or gallery, then a cropper, and ends as a stored bitmap plus file name.
 * Submit validates the fields in form order and then calls webAddOrg.
 */
package com.elridor.app.activities.organizations;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.elridor.app.R;
import com.elridor.app.adapter.SpinnerAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.helper.SelectImageUtility;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.OrgCategoryResultDao;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.OrganizationResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.OrgCatResponse;
import com.elridor.app.rest.response.OrgResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the click listener of five views, so onClick, which overrides
 * BaseActivity's, dispatches on whichever view was tapped.
 */
public class AddOrganization extends BaseActivity {

    /**
     * The view fields have package access rather than private because AddOrganization$$ViewBinder,
     * in the same package, assigns them directly. Each EditText is paired with the TextInputLayout
     * that is passed to AppValidation alongside it.
     */
    @Bind(R.id.spinner_category)
    Spinner categorySpinner;

    @Bind(R.id.et_name)
    EditText nameEdit;
    @Bind(R.id.layout_name)
    TextInputLayout nameLayout;

    @Bind(R.id.et_offer_services)
    EditText offerServicesEdit;
    @Bind(R.id.layout_offer_services)
    TextInputLayout offerServicesLayout;

    @Bind(R.id.et_about_org)
    EditText aboutOrgEdit;
    @Bind(R.id.layout_about_org)
    TextInputLayout aboutOrgLayout;

    @Bind(R.id.et_org_address)
    EditText addressEdit;
    @Bind(R.id.layout_org_address)
    TextInputLayout addressLayout;

    @Bind(R.id.et_map_location)
    EditText mapLocationEdit;
    @Bind(R.id.layout_map_location)
    TextInputLayout mapLocationLayout;

    @Bind(R.id.et_city)
    EditText cityEdit;
    @Bind(R.id.layout_city)
    TextInputLayout cityLayout;

    @Bind(R.id.et_district)
    EditText districtEdit;
    @Bind(R.id.layout_district)
    TextInputLayout districtLayout;

    @Bind(R.id.et_state)
    EditText stateEdit;
    @Bind(R.id.layout_state)
    TextInputLayout stateLayout;

    @Bind(R.id.et_contact)
    EditText contactEdit;
    @Bind(R.id.layout_contact)
    TextInputLayout contactLayout;

    @Bind(R.id.et_email)
    EditText emailEdit;
    @Bind(R.id.layout_email)
    TextInputLayout emailLayout;

    @Bind(R.id.et_website)
    EditText websiteEdit;
    @Bind(R.id.layout_website)
    TextInputLayout websiteLayout;

    @Bind(R.id.iv_image_logo)
    ImageView logoImage;
    @Bind(R.id.btn_image_logo)
    ImageButton logoButton;

    @Bind(R.id.iv_image_org)
    ImageView orgImage;
    @Bind(R.id.btn_image_org)
    ImageButton orgButton;

    @Bind(R.id.btn_cancel)
    Button cancelButton;
    @Bind(R.id.btn_submit)
    Button submitButton;

    /**
     * The adapter is built over this same list object, so the code adds to it or clears it in
     * place and then calls notifyDataSetChanged, instead of handing the adapter a new list.
     */
    private ArrayList<OrgCategoryResult> orgCats = new ArrayList<>();

    /**
     * Request codes for startActivityForResult. Codes 0 to 3 tell onActivityResult which image
     * slot and which source started a pick, and 200 marks the place picker. All of them arrive in
     * the same switch as CropImage's request code, so they must differ from it and from each
     * other.
     */
    private final int PHOTO_CAMERA_LOGO = 0, PHOTO_GALLERY_LOGO = 1;
    private final int PHOTO_CAMERA_ORG = 2, PHOTO_GALLERY_ORG = 3;
    private final int PLACE_PICKER_REQUEST = 200;
    /**
     * Both stay 0 until the place picker returns or an existing organization is shown, so a form
     * submitted without choosing a place sends "0.0" for each.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Set only after a crop succeeds. Null means no new image was picked, and webAddOrg then sends
     * an empty encoded string for that slot.
     */
    private Bitmap bmOrgLogo, bmOrg;
    /**
     * File names sent with the images, taken either from the shown organization or from a crop.
     * Submit will not proceed while either is empty, but a loaded organization already fills both,
     * so editing does not force a new pick.
     */
    private String strImgLogo, strImgOrg;
    /**
     * photoView and userChoosenTask remember which button and which dialog option started a pick,
     * so that onRequestPermissionsResult can resume that pick after the permission prompt.
     */
    private View photoView;
    private String userChoosenTask;
    /**
     * Starts as an empty object and is later replaced by the intent extra or by the server or
     * cache result. Its org_id, or 0 when it is null, is what submit sends as org_id.
     */
    private OrganizationResult organizationResult;
    /**
     * Starts as the signed-in user's id, but setUserOrgnaizationDetail overwrites it with the
     * owner's id, so the submitted user id belongs to the organization being shown.
     */
    private long userid = 0;
    /**
     * Only the value 1 counts as admin. An admin who opens the screen without extras gets an empty
     * form rather than a fetched organization.
     */
    private int isAdmin = 0;
    /**
     * Holds which photo request led to the current crop, and is -1 until the first pick returns.
     * The crop result comes back under CropImage's own code, so this field is the only link back
     * to logo versus photo.
     */
    private int mRequestCode = -1;
    private SpinnerAdapter<OrgCategoryResult> categoryAdapter;

    private OrgCategoryResultDao orgCategoryResultDao;
    private OrganizationResultDao organizationResultDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_organization);
        ButterKnife.bind(this);

        // When getUserDetail returns null, userid and isAdmin keep their value of 0. mOperation
        // then treats the user as a non-admin and requests the organization for user id "0".
        UserResult userResult = new MethodUtils().getUserDetail(this);
        if (userResult != null) {
            userid = userResult.getUser_id();
            isAdmin = userResult.getIs_admin();
        }

        // init has to run after ButterKnife.bind, because it dereferences every bound field.
        init();

    }

    /**
     * Prepares the form and starts the category load. setUserOrgnaizationDetail is reached only
     * later, through mOperation, once the spinner has categories to select from.
     */
    private void init() {

        organizationResult = new OrganizationResult();
        categoryAdapter = new SpinnerAdapter<>(this, orgCats);
        categorySpinner.setAdapter(categoryAdapter);

        // Ten fields get a watcher, but MyTextWatcher acts on only eight of their ids.
        nameEdit.addTextChangedListener(new MyTextWatcher(nameEdit));
        offerServicesEdit.addTextChangedListener(new MyTextWatcher(offerServicesEdit));
        aboutOrgEdit.addTextChangedListener(new MyTextWatcher(aboutOrgEdit));
        addressEdit.addTextChangedListener(new MyTextWatcher(addressEdit));
        cityEdit.addTextChangedListener(new MyTextWatcher(cityEdit));
        districtEdit.addTextChangedListener(new MyTextWatcher(districtEdit));
        stateEdit.addTextChangedListener(new MyTextWatcher(stateEdit));
        contactEdit.addTextChangedListener(new MyTextWatcher(contactEdit));
        emailEdit.addTextChangedListener(new MyTextWatcher(emailEdit));
        websiteEdit.addTextChangedListener(new MyTextWatcher(websiteEdit));

        // Making the field non-focusable in touch mode means a tap arrives as a click and opens
        // the place picker instead of a keyboard. Its text is only ever set from coordinates.
        mapLocationEdit.setFocusableInTouchMode(false);

        logoButton.setOnClickListener(this);
        orgButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        mapLocationEdit.setOnClickListener(this);

        setInputScroll(R.id.et_offer_services);
        setInputScroll(R.id.et_about_org);

        // initDao must come before webGetOrgCategories, since both the offline fallback and the
        // response callback go through orgCategoryResultDao.
        initDao();
        webGetOrgCategories();

    }

    private void initDao() {

        DaoSession daoSession = ((MyApp) getApplication()).getDaoSession();

        orgCategoryResultDao = daoSession.getOrgCategoryResultDao();
        organizationResultDao = daoSession.getOrganizationResultDao();

    }

    /**
     * Decides where the form's data comes from, and is called only after categories are loaded so
     * the spinner can be moved to the organization's category. Any extras at all select the intent
     * path. If the "OrganizationResult" extra is missing, organizationResult becomes null, the
     * form stays empty and submit later sends org_id 0.
     */
    private void mOperation() {
        if (getIntent().getExtras() != null) {
            organizationResult = new OrganizationResult();
            organizationResult = (OrganizationResult) getIntent().getSerializableExtra("OrganizationResult");
            setUserOrgnaizationDetail(organizationResult);

        } else {
            if (isAdmin != 1) {
                webGetUserOrg(String.valueOf(userid));
            }
        }
    }

    /**
     * Fills the spinner from the category cache when the network is unavailable or the request
     * failed. A non-empty cache clears the list, including the placeholder just added, and refills
     * it with the cached rows in ascending category-id order, so index 0 is then the first cached
     * row. An empty cache leaves only the placeholder, shows the connection message and never
     * calls mOperation, so no organization gets loaded.
     */
    private void offlineOperationOrgCategory() {

        List<OrgCategoryResult> list = orgCategoryResultDao.queryBuilder()
                .orderAsc(OrgCategoryResultDao.Properties.Org_cat_id).list();

        OrgCategoryResult result = new OrgCategoryResult();
        result.setCategory_name("\u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
        orgCats.add(result);

        if (!list.isEmpty()) {
            orgCats.clear();
            orgCats.addAll(new ArrayList<>(list));
            categoryAdapter.notifyDataSetChanged();
            mOperation();

        } else {
            showToast(getString(R.string.v_internet_connection));
        }

    }

    /**
     * Falls back to the cached organization with the lowest org_id. webGetUserOrg empties the
     * table before storing its one result, so the cache normally holds only the organization
     * fetched last.
     */
    private void offlineOperationOrg() {

        List<OrganizationResult> list = organizationResultDao.queryBuilder()
                .orderAsc(OrganizationResultDao.Properties.Org_id).list();

        if (!list.isEmpty()) {
            organizationResult = new OrganizationResult();
            organizationResult = list.get(0);
            setUserOrgnaizationDetail(organizationResult);
        } else {
            showToast(getString(R.string.v_internet_connection));
        }

    }

    /**
     * Offers the options from R.array.photo_options and matches the tapped text against the
     * camera, gallery and cancel strings, so those array entries must equal the strings exactly.
     * The chosen task is recorded before the permission result is tested. When checkPermission
     * returns false nothing starts here, and onRequestPermissionsResult later resumes the pick
     * from userChoosenTask and photoView.
     */
    private void selectFile(final View view) {

        final String[] items = getResources().getStringArray(R.array.photo_options);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                boolean result = SelectImageUtility.checkPermission(AddOrganization.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    userChoosenTask = getString(R.string.choose_from_camera);
                    if (result) {
                        cameraIntent(view);
                    }
                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    userChoosenTask = getString(R.string.choose_from_gallery);
                    if (result) {
                        galleryIntent(view);
                    }
                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Maps the tapped button to its camera request code, and returns without starting anything for
     * any other view. onActivityResult passes the returned data through getPickedUri and on to the
     * cropper.
     */
    private void cameraIntent(View view) {

        Intent takePictureIntent = new Intent();
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        int photoCode = 0;
        if (view.equals(logoButton)) {
            photoCode = PHOTO_CAMERA_LOGO;
        } else if (view.equals(orgButton)) {
            photoCode = PHOTO_CAMERA_ORG;
        } else {
            return;
        }
        startActivityForResult(takePictureIntent, photoCode);
    }

    /**
     * Uses the same button-to-code mapping as cameraIntent, but launches a chooser over content
     * limited to image MIME types.
     */
    private void galleryIntent(View view) {

        Intent selectPictureIntent = new Intent();
        selectPictureIntent.setType("image/*");
        selectPictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chosePictureIntent = null;
        int photoCode = 0;
        if (view.equals(logoButton)) {
            chosePictureIntent = Intent.createChooser(selectPictureIntent, getString(R.string.prompt_select_photo));
            photoCode = PHOTO_GALLERY_LOGO;
        } else if (view.equals(orgButton)) {
            chosePictureIntent = Intent.createChooser(selectPictureIntent, getString(R.string.prompt_select_photo));
            photoCode = PHOTO_GALLERY_ORG;
        } else {
            return;
        }
        startActivityForResult(chosePictureIntent, photoCode);

    }

    /**
     * Copies an organization into the form, and does nothing when given null. The spinner moves to
     * the first category whose id matches; with no match it keeps its current position. The stored
     * logo and photo names go into strImgLogo and strImgOrg so submit passes its image checks,
     * while the bitmaps stay null, so no image data is uploaded again.
     */
    private void setUserOrgnaizationDetail(OrganizationResult orgResult) {

        if (orgResult == null) {
            return;
        }

        userid = orgResult.getUser_id();
        final long orgCatId = orgResult.getOrg_cat_id();

        for (int i = 0; i < orgCats.size(); i++) {
            if (orgCats.get(i).getOrg_cat_id() == orgCatId) {
                categorySpinner.setSelection(i);
                break;
            }
        }

        nameEdit.setText(orgResult.getName());
        offerServicesEdit.setText(orgResult.getOffer_services());
        aboutOrgEdit.setText(orgResult.getAbout_org());
        addressEdit.setText(orgResult.getAddress());
        // The location is shown as "latitude,longitude"; for example 26.9 and 75.8 give
        // "26.9,75.8", the same format the place picker result writes.
        mapLocationEdit.setText(orgResult.getLatitude() + "," + orgResult.getLongitude());
        cityEdit.setText(orgResult.getCity());
        districtEdit.setText(orgResult.getDistrict());
        stateEdit.setText(orgResult.getState());
        contactEdit.setText(orgResult.getContact());
        emailEdit.setText(orgResult.getEmail());
        websiteEdit.setText(orgResult.getWebsite());

        strImgLogo = orgResult.getLogo();
        strImgOrg = orgResult.getPhoto();
        // Both images load from a fixed base URL followed by the stored file name, and Picasso
        // fills the image views asynchronously.
        Picasso.with(this).load(Uri.parse("http://org-portal.example/Webservices/Images/" + orgResult.getLogo())).into(logoImage);
        Picasso.with(this).load(Uri.parse("http://org-portal.example/Webservices/Images/" + orgResult.getPhoto())).into(orgImage);

        this.latitude = orgResult.getLatitude();
        this.longitude = orgResult.getLongitude();

        // The label changes whenever existing data is shown, but submit still calls webAddOrg, now
        // carrying the loaded org_id.
        this.submitButton.setText(getString(R.string.action_update));

    }

    /**
     * Handles the place picker and a two-step image flow. Any result other than RESULT_OK,
     * including a cancelled crop, is ignored and leaves the earlier image and mRequestCode in
     * place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Second step: the cropped image is decoded from its result URI and shown, and the
                // bitmap and a new file name go into the logo or photo slot that mRequestCode
                // selects.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {

                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    try {
                        if (mRequestCode == PHOTO_GALLERY_LOGO || mRequestCode == PHOTO_CAMERA_LOGO) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            logoImage.setImageURI(resultUri);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            bmOrgLogo = bitmap;
                            // The name is built from the current time in milliseconds; for example
                            // 123456789 gives "org_logo_123456789.jpg". A new crop therefore
                            // always replaces a loaded name.
                            strImgLogo = "org_logo_" + (System.currentTimeMillis()) + ".jpg";
                        } else if (mRequestCode == PHOTO_GALLERY_ORG || mRequestCode == PHOTO_CAMERA_ORG) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            orgImage.setImageURI(resultUri);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            bmOrg = bitmap;
                            strImgOrg = "org_" + (System.currentTimeMillis()) + ".jpg";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(e.getMessage() + "");
                    }

                    break;
                }

                // First step: the request code is remembered because the crop result arrives under
                // CropImage's code, then the picked image is sent to the cropper. The logo crop
                // keeps a fixed aspect ratio, while the photo crop below does not.
                case PHOTO_CAMERA_LOGO:
                case PHOTO_GALLERY_LOGO: {
                    mRequestCode = requestCode;
                    CropImage.activity(getPickedUri(data)).setGuidelines(CropImageView.Guidelines.ON).setFixAspectRatio(true).start(this);
                    break;
                }
                case PHOTO_CAMERA_ORG:
                case PHOTO_GALLERY_ORG: {
                    mRequestCode = requestCode;
                    CropImage.activity(getPickedUri(data)).setGuidelines(CropImageView.Guidelines.ON).start(this);
                    break;
                }
                // The picked place's coordinates replace latitude and longitude and are written
                // into the non-focusable location field.
                case PLACE_PICKER_REQUEST: {

                    Place place = PlacePicker.getPlace(data, this);
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    mapLocationEdit.setText(latitude + "," + longitude);

                    break;
                }
            }

        }
    }

    /**
     * On submit, the checks run in form order and stop at the first failure: category, then eight
     * required fields, then email format only when email is non-empty, then logo and photo names.
     * Website is never checked.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(submitButton)) {
            // Position 0 is the placeholder entry added before the server categories; -1 is an
            // empty list.
            if (categorySpinner.getSelectedItemPosition() <= 0) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
            } else if (!AppValidation.validateInput(this, nameEdit, nameLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, offerServicesEdit, offerServicesLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, aboutOrgEdit, aboutOrgLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, addressEdit, addressLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, cityEdit, cityLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, districtEdit, districtLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, stateEdit, stateLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!AppValidation.validateInput(this, contactEdit, contactLayout, getString(R.string.err_field_required))) {
                return;
            } else if (!TextUtils.isEmpty(emailEdit.getText()) && !AppValidation.validateEmail(this, emailEdit, emailLayout)) {
                return;

            } else if (TextUtils.isEmpty(strImgLogo)) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0902\u0938\u094d\u0925\u093e \u0915\u093e logo \u091a\u0941\u0928\u0947\u0902");
            } else if (TextUtils.isEmpty(strImgOrg)) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0902\u0938\u094d\u0925\u093e \u0915\u0940 \u092b\u094b\u091f\u094b \u091a\u0941\u0928\u0947\u0902");
            } else {

                // org_id is 0 for a new organization, and also when organizationResult is null,
                // for example after an intent whose extras lacked the organization. The category
                // id comes from the spinner's selected position in orgCats.
                long org_id = organizationResult != null ? organizationResult.getOrg_id() : 0;

                webAddOrg(String.valueOf(org_id),
                        String.valueOf(userid),
                        String.valueOf(orgCats.get(categorySpinner.getSelectedItemPosition()).getOrg_cat_id()),
                        nameEdit.getText().toString(),
                        offerServicesEdit.getText().toString(),
                        aboutOrgEdit.getText().toString(),
                        addressEdit.getText().toString(),
                        cityEdit.getText().toString(),
                        districtEdit.getText().toString(),
                        stateEdit.getText().toString(),
                        contactEdit.getText().toString(),
                        "" + emailEdit.getText().toString(),
                        "" + websiteEdit.getText().toString(),
                        strImgLogo, strImgOrg,
                        String.valueOf(latitude),
                        String.valueOf(longitude));

            }
        } else if (v.equals(cancelButton)) {
            finish();
        } else if (v.equals(logoButton)) {
            // photoView is set before the dialog opens so that a later permission grant resumes
            // the pick for the right button.
            photoView = logoButton;
            selectFile(logoButton);
        } else if (v.equals(orgButton)) {
            photoView = orgButton;
            selectFile(orgButton);
        } else if (v.equals(mapLocationEdit)) {
            // Building the place picker intent can throw when Google Play services is unavailable.
            // The exception is only logged, so the tap then does nothing.
            try {
                startActivityForResult(new PlacePicker.IntentBuilder().build(this), PLACE_PICKER_REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resumes a pick that was waiting on the photo permission request. Only the first grant result
     * is checked, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case SelectImageUtility.REQUEST_CODE_PHOTO_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getString(R.string.choose_from_camera).equals(userChoosenTask)) {
                        cameraIntent(photoView);
                    } else if (getString(R.string.choose_from_gallery).equals(userChoosenTask)) {
                        galleryIntent(photoView);
                    }
                }
                break;
        }
    }

    /**
     * Up navigation closes the screen with a slide animation instead of the default transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The title and up button are set again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_organizations));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Loads categories from the server, and falls back to the cache when offline, when the request
     * fails or when building the call throws. On success the placeholder is added first and the
     * server categories after it. The whole list, placeholder included, then replaces the cache,
     * but only when the server returned at least one category.
     */
    private void webGetOrgCategories() {

        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationOrgCategory();
            return;
        }

        showProgress();
        try {
            Call<OrgCatResponse> call = MyApp.getRestClient().getWebService()
                    .getOrgCategories("get_organization_category_list", getSect(this));
            call.enqueue(new Callback<OrgCatResponse>() {
                @Override
                public void onResponse(Call<OrgCatResponse> call, Response<OrgCatResponse> response) {

                    dismissProgress();
                    OrgCatResponse result = response.body();
                    // An empty body, or an isSuccess other than "true", ends the load with the
                    // spinner unchanged, and mOperation is never called.
                    if (result == null) {
                        return;
                    }

                    if (result.getIsSuccess().equalsIgnoreCase("true")) {

                        OrgCategoryResult orgcategoryresult = new OrgCategoryResult();
                        orgcategoryresult.setCategory_name("\u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
                        orgCats.add(orgcategoryresult);

                        if (!result.getOrgCatList().isEmpty()) {
                            orgCats.addAll(result.getOrgCatList());
                            // The table is emptied first so that categories the server no longer
                            // returns do not stay in the cache.
                            orgCategoryResultDao.deleteAll();
                            orgCategoryResultDao.insertOrReplaceInTx(orgCats);

                        }

                        categoryAdapter.notifyDataSetChanged();
                        // Only now is the form filled, because setUserOrgnaizationDetail needs
                        // categories to pick a spinner position.
                        mOperation();

                    }
                }

                @Override
                public void onFailure(Call<OrgCatResponse> call, Throwable t) {
                    dismissProgress();
                    offlineOperationOrgCategory();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationOrgCategory();
            showError(e.getMessage() + "");
        }
    }

    /**
     * Sends the whole form, with each new image turned into a string by MethodUtils.getStringImage
     * next to its file name. An image that was not picked again goes with its existing name and an
     * empty encoded string. Offline, only a toast is shown. On success the organization list is
     * brought to the front with CLEAR_TOP and this screen finishes; a server refusal shows its
     * message in an alert and keeps the form open.
     */
    private void webAddOrg(String org_id, String userid, String org_cat_id, String name, String offer_services,
                           String about_org, String address, String city, String district, String state,
                           String contact, String email, String website, String logo_member_file_name,
                           String photo_member_file_name, String latitude, String longitude) {

        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }

        showProgress();

        String encodedString1 = "";
        if (bmOrgLogo != null) {
            encodedString1 = new MethodUtils().getStringImage(bmOrgLogo);
        }

        String encodedString2 = "";
        if (bmOrg != null) {
            encodedString2 = new MethodUtils().getStringImage(bmOrg);
        }

        try {
            Call<CommonResponse> call = MyApp.getRestClient().getWebService().addOrg("add_new_organization", getSect(this), org_id, userid, org_cat_id, name, offer_services, about_org,
                    address, city, district, state, contact, email, website, logo_member_file_name,
                    encodedString1, photo_member_file_name, encodedString2, latitude, longitude);

            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    dismissProgress();
                    CommonResponse result = response.body();

                    if (result == null) {
                        return;
                    }

                    if (result.getIsSuccess().equalsIgnoreCase("true")) {

                        startActivity(new Intent(AddOrganization.this, OrganizationActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));

                    } else {
                        showAlert(AddOrganization.this, result.getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            showError(e.getMessage() + "");
        }
    }

    /**
     * Fetches the organization owned by the given user id, caches it and shows it. Storing it in
     * organizationResult means a later submit carries its org_id. Offline, on failure or when the
     * call cannot be built, it falls back to offlineOperationOrg.
     */
    private void webGetUserOrg(String userid) {

        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationOrg();
            return;
        }

        showProgress();
        try {
            Call<OrgResponse> call = MyApp.getRestClient().getWebService().getUserOrg("get_user_organization", userid);

            call.enqueue(new Callback<OrgResponse>() {
                @Override
                public void onResponse(Call<OrgResponse> call, Response<OrgResponse> response) {

                    dismissProgress();
                    OrgResponse result = response.body();
                    if (result == null) {
                        return;
                    }

                    if (result.getIsSuccess().equalsIgnoreCase("true")) {
                        organizationResult = result.getOrg();
                        // Emptying the table leaves only this organization, which
                        // offlineOperationOrg later reads back as the first row.
                        organizationResultDao.deleteAll();
                        organizationResultDao.insertOrReplaceInTx(organizationResult);
                        setUserOrgnaizationDetail(organizationResult);

                    } else {
                        showAlert(AddOrganization.this, result.getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<OrgResponse> call, Throwable t) {
                    dismissProgress();
                    offlineOperationOrg();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationOrg();
            showError(e.getMessage() + "");
        }
    }

    /**
     * Re-validates a required field after each edit, so its error updates while the user types.
     * The watched view is kept only for its id. The switch validates through the activity's own
     * fields, and ids outside its eight cases, such as email and website, fall through without any
     * check.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {

                case R.id.et_name:
                    AppValidation.validateInput(AddOrganization.this, nameEdit, nameLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_offer_services:
                    AppValidation.validateInput(AddOrganization.this, offerServicesEdit, offerServicesLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_about_org:
                    AppValidation.validateInput(AddOrganization.this, aboutOrgEdit, aboutOrgLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_org_address:
                    AppValidation.validateInput(AddOrganization.this, addressEdit, addressLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_city:
                    AppValidation.validateInput(AddOrganization.this, cityEdit, cityLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_district:
                    AppValidation.validateInput(AddOrganization.this, districtEdit, districtLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_state:
                    AppValidation.validateInput(AddOrganization.this, stateEdit, stateLayout,
                            getString(R.string.err_field_required));
                    break;

                case R.id.et_contact:
                    AppValidation.validateInput(AddOrganization.this, contactEdit, contactLayout,
                            getString(R.string.err_field_required));
                    break;
            }

        }
    }

}
