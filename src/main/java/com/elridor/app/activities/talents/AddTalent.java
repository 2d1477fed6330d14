/*
 * Screen for creating or editing a talent entry: it pre-fills the form from the signed-in user,
 * loads talent categories into a spinner, fills the form from a talent passed in the intent or
 * from the user's own talent, and submits the result to the web service. Categories and the user's
 * talent come from the server when the device is online and are cached in local DAO tables, which
 * are read back when offline or when a request fails. mOperation runs only after the category list
 * is filled, because setTalentDetail picks the spinner item by matching category ids in
 * talentCats. Logo and talent images go through a pick, then a crop, in onActivityResult, with
 * mRequestCode carrying which image the crop belongs to.
 */
package com.elridor.app.activities.talents;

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
import com.elridor.app.model.TalentCategoryResult;
import com.elridor.app.model.TalentCategoryResultDao;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.TalentResultDao;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.TalentCatResponse;
import com.elridor.app.rest.response.TalentResponse;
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
 * Registers itself as the click listener for the map-location field and all four buttons; onClick
 * tells them apart by view identity after letting the base class handle the click first.
 */
public class AddTalent extends BaseActivity {
    /**
     * Label of the photo source chosen in the dialog, kept so onRequestPermissionsResult can
     * resume the same choice once the permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes 0 to 3 encode both the source (camera or gallery) and the target image (logo
     * or talent). onActivityResult switches on them together with PLACE_PICKER_REQUEST and the
     * crop library's code, so all of these must stay distinct.
     */
    private final int PHOTO_CAMERA_LOGO = 0;
    private final int PHOTO_GALLERY_LOGO = 1;
    private final int PHOTO_CAMERA_TALENT = 2;
    private final int PHOTO_GALLERY_TALENT = 3;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.layout_name)
    TextInputLayout layoutName;
    @Bind(R.id.et_about_you_short)
    EditText etAboutYouShort;
    @Bind(R.id.layout_about_you_short)
    TextInputLayout layoutAboutYouShort;
    @Bind(R.id.et_about_talent)
    EditText etAboutTalent;
    @Bind(R.id.layout_about_talent)
    TextInputLayout layoutAboutTalent;
    @Bind(R.id.et_talent_address)
    EditText etTalentAddress;
    @Bind(R.id.layout_talent_address)
    TextInputLayout layoutTalentAddress;
    @Bind(R.id.et_map_location)
    EditText etMapLocation;
    @Bind(R.id.layout_map_location)
    TextInputLayout layoutMapLocation;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.layout_city)
    TextInputLayout layoutCity;
    @Bind(R.id.et_district)
    EditText etDistrict;
    @Bind(R.id.layout_district)
    TextInputLayout layoutDistrict;
    @Bind(R.id.et_state)
    EditText etState;
    @Bind(R.id.layout_state)
    TextInputLayout layoutState;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.layout_contact)
    TextInputLayout layoutContact;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.layout_email)
    TextInputLayout layoutEmail;
    @Bind(R.id.et_website)
    EditText etWebsite;
    @Bind(R.id.layout_website)
    TextInputLayout layoutWebsite;
    @Bind(R.id.iv_image_logo)
    ImageView ivLogo;
    @Bind(R.id.btn_image_logo)
    ImageButton btnLogo;
    @Bind(R.id.iv_image_talent)
    ImageView ivTalent;
    @Bind(R.id.btn_image_talent)
    ImageButton btnTalent;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.spinner_category)
    Spinner sCategory;
    /**
     * The button that opened the photo dialog, reused after a permission grant to decide which
     * image the new pick is for.
     */
    private View photoView;
    /**
     * Set only after a successful crop; non-null means webAddTalent uploads new image data, null
     * means only the image name is sent.
     */
    private Bitmap bmLogo;
    private Bitmap bmPhoto;
    /**
     * Image file names sent with the form. A crop sets a fresh timestamped name; setTalentDetail
     * sets the talent's stored name. Submit refuses while either is empty.
     */
    private String strImgLogo;
    private String strImgPhoto;

    /**
     * Backing list of the spinner adapter; the first entry stands for no choice, which is why
     * submit rejects position 0.
     */
    private ArrayList<TalentCategoryResult> talentCats = new ArrayList<>();
    private SpinnerAdapter<TalentCategoryResult> categoryAdapter;
    /**
     * When 1, mOperation does not fetch the user's own talent, so the form stays on the user's
     * pre-filled details.
     */
    private int isAdmin = 0;

    /**
     * Talent being edited; its id goes with every submit, or 0 when it is null.
     */
    private TalentResult talentResult;
    private TalentResultDao talentResultDao;
    private TalentCategoryResultDao talentCategoryResultDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_talent);
        // Must precede every use of the bound fields below.
        ButterKnife.bind(this);
        // Supplies userid and isAdmin; userid can later be replaced by setTalentDetail with the
        // owner of a loaded talent.
        UserResult userDetail = new MethodUtils().getUserDetail(AddTalent.this);
        if (userDetail != null) {
            userid = userDetail.getUser_id();
            isAdmin = userDetail.getIs_admin();
            etName.setText(userDetail.getName() + "");
            etContact.setText(userDetail.getMobile() + "");
            etEmail.setText(userDetail.getEmail() + "");
            etCity.setText(userDetail.getCity() + "");
        }
        // Runs last so it sees the bound views and the pre-filled fields.
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called after finish so this transition applies to the screen closing.
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the title and up arrow are in place whenever the screen
        // returns to the foreground.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_talents));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 123 is the request code used when asking for the photo permissions
        if (requestCode == SelectImageUtility.REQUEST_CODE_PHOTO_PERMISSIONS) {
            // Only the first grant result is checked. If userChoosenTask matches neither label,
            // nothing is started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (getString(R.string.choose_from_camera).equals(userChoosenTask))
                    cameraIntent(photoView);
                else if (getString(R.string.choose_from_gallery).equals(userChoosenTask))
                    galleryIntent(photoView);
            }
        }
    }

    private void init() {
        // Gives submit a non-null talent until mOperation or webGetUserTalent replaces it.
        talentResult = new TalentResult();
        categoryAdapter = new SpinnerAdapter<>(this, talentCats);
        sCategory.setAdapter(categoryAdapter);
        // Each watcher re-runs validation as the user types; the email and website watchers reach
        // the default case in MyTextWatcher and do nothing.
        etName.addTextChangedListener(new MyTextWatcher(etName));
        etAboutYouShort.addTextChangedListener(new MyTextWatcher(etAboutYouShort));
        etAboutTalent.addTextChangedListener(new MyTextWatcher(etAboutTalent));
        etTalentAddress.addTextChangedListener(new MyTextWatcher(etTalentAddress));
        etCity.addTextChangedListener(new MyTextWatcher(etCity));
        etDistrict.addTextChangedListener(new MyTextWatcher(etDistrict));
        etState.addTextChangedListener(new MyTextWatcher(etState));
        etContact.addTextChangedListener(new MyTextWatcher(etContact));
        etEmail.addTextChangedListener(new MyTextWatcher(etEmail));
        etWebsite.addTextChangedListener(new MyTextWatcher(etWebsite));

        // Typing into the location field is disabled; tapping it goes through onClick to the place
        // picker instead.
        etMapLocation.setFocusableInTouchMode(false);
        etMapLocation.setOnClickListener(this);
        btnLogo.setOnClickListener(this);
        btnTalent.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        setInputScroll(R.id.et_offer_services);
        setInputScroll(R.id.et_about_talent);
        // Must run before webGetTalentCategories, whose online and offline paths both use
        // talentCategoryResultDao.
        initDao();
        webGetTalentCategories();
    }

    private void initDao() {
        DaoSession session = ((MyApp) getApplication()).getDaoSession();
        talentCategoryResultDao = session.getTalentCategoryResultDao();
        talentResultDao = session.getTalentResultDao();
    }

    /**
     * Called only once categories are in talentCats. The mere presence of extras chooses the first
     * branch, whatever keys they hold.
     */
    private void mOperation() {
        if (getIntent().getExtras() != null) {
            talentResult = new TalentResult();
            // getSerializableExtra may return null. setTalentDetail then returns at
            // once, and talentResult stays null.
            talentResult = (TalentResult) getIntent().getSerializableExtra("TalentResult");
            setTalentDetail(talentResult);
        } else {
            if (isAdmin != 1) webGetUserTalent(String.valueOf(userid));
        }
    }

    private void offlineOperationTalent() {
        // Takes the lowest Talent_id; the online path deletes all rows before storing one talent,
        // so this is normally that talent.
        List<TalentResult> list = talentResultDao.queryBuilder().orderAsc(TalentResultDao.Properties.Talent_id).list();
        if (!list.isEmpty()) {
            talentResult = new TalentResult();
            talentResult = list.get(0);
            setTalentDetail(talentResult);
        } else showToast(getString(R.string.v_internet_connection));
    }

    private void offlineOperationTalentCategory() {
        List<TalentCategoryResult> list = talentCategoryResultDao.queryBuilder().orderAsc(TalentCategoryResultDao.Properties.Talent_cat_id).list();
        // The no-choice entry is added first; if the cache is empty it stays as the only item, a
        // message is shown and mOperation is not called, so the form is not filled from a talent.
        TalentCategoryResult r = new TalentCategoryResult();
        r.setCategory_name("\u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
        talentCats.add(r);
        if (!list.isEmpty()) {
            // Cached rows replace the list, including the first entry that the online path stored
            // along with the server categories.
            talentCats.clear();
            talentCats.addAll(new ArrayList<>(list));
            categoryAdapter.notifyDataSetChanged();
            mOperation();
        } else showToast(getString(R.string.v_internet_connection));
    }

    /**
     * Photo choice dialog for the logo or talent button v.
     */
    private void selectFile(final View v) {
        final String[] items = getResources().getStringArray(R.array.photo_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_logo);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked on every tap. When result is false the intent is not
                // started here; the stored choice lets onRequestPermissionsResult start it if the
                // permission is granted.
                boolean result = SelectImageUtility.checkPermission(AddTalent.this);
                if (items[item].equals(getString(R.string.choose_from_camera))) {
                    userChoosenTask = getString(R.string.choose_from_camera);
                    if (result) cameraIntent(v);


                } else if (items[item].equals(getString(R.string.choose_from_gallery))) {
                    userChoosenTask = getString(R.string.choose_from_gallery);
                    if (result) galleryIntent(v);

                } else if (items[item].equals(getString(R.string.photo_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Starts the camera with a request code that records which image it is for; any view other
     * than the two image buttons starts nothing.
     */
    private void cameraIntent(View v) {
        Intent takePictureIntent = new Intent();
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        int p;
        if (v.equals(btnLogo)) {
            p = PHOTO_CAMERA_LOGO;
        } else if (v.equals(btnTalent)) {
            p = PHOTO_CAMERA_TALENT;
        } else {
            return;
        }
        startActivityForResult(takePictureIntent, p);
    }

    private void galleryIntent(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        int p;
        if (v.equals(btnLogo)) {
            p = PHOTO_GALLERY_LOGO;
            // A chooser wraps the content request for both image buttons, titled with the same
            // photo prompt.
            intent = Intent.createChooser(intent, getString(R.string.prompt_select_photo));

        } else if (v.equals(btnTalent)) {
            p = PHOTO_GALLERY_TALENT;
            intent = Intent.createChooser(intent, getString(R.string.prompt_select_photo));
        } else {
            return;
        }

        startActivityForResult(intent, p);
    }

    // Request code of the photo pick that started the current crop
    private int mRequestCode = -1;

    /**
     * Non-OK results are ignored, so a cancelled pick or crop leaves mRequestCode and the previous
     * images unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crop result: mRequestCode, saved when the pick returned, decides whether the
                // logo or the talent image is replaced. While it is still -1, nothing is changed.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    try {
                        // If getBitmap throws, the preview, the bitmap and the file name keep their
                        // previous values, and the error is shown.
                        if (mRequestCode == PHOTO_GALLERY_LOGO || mRequestCode == PHOTO_CAMERA_LOGO) {
                            Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                            ivLogo.setImageURI(resultUri);
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            bmLogo = bm;
                            // A new name is built on each crop from the current time in
                            // milliseconds, giving a name of the form talent_logo_<millis>.jpg.
                            strImgLogo = "talent_logo_" + (System.currentTimeMillis()) + ".jpg";
                        } else if (mRequestCode == PHOTO_CAMERA_TALENT || mRequestCode == PHOTO_GALLERY_TALENT) {
                            Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                            ivTalent.setImageURI(resultUri);
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            bmPhoto = bm;
                            strImgPhoto = "talent_" + (System.currentTimeMillis()) + ".jpg";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showError("" + ex.getMessage());
                    }
                    break;
                case PHOTO_CAMERA_LOGO:
                case PHOTO_GALLERY_LOGO:
                    // Saved before cropping because the crop result arrives under the crop
                    // library's request code, not the pick code.
                    mRequestCode = requestCode;
                    // The logo crop uses a fixed aspect ratio; the talent crop below leaves the
                    // ratio free.
                    CropImage.activity(getPickedUri(data)).setGuidelines(CropImageView.Guidelines.ON)
                            .setFixAspectRatio(true).start(this);
                    break;
                case PHOTO_CAMERA_TALENT:
                case PHOTO_GALLERY_TALENT:
                    mRequestCode = requestCode;
                    CropImage.activity(getPickedUri(data)).setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                    break;

                case PLACE_PICKER_REQUEST:
                    Place place = PlacePicker.getPlace(data, this);
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    // Shown as latitude and longitude joined by a comma, so 12.5 and 77.25 become
                    // "12.5,77.25"; the numeric values are what submit sends.
                    etMapLocation.setText(latitude + "," + longitude);
                    break;
            }
        }
    }

    /**
     * Fills the form from o and switches the submit button to update mode.
     */
    private void setTalentDetail(TalentResult o) {
        if (o == null) return;
        // userid becomes the talent's owner, so a later submit is sent with that id for both user
        // fields.
        userid = o.getBy_user_id();

        long tid = o.getTalent_cat_id();
        // Linear search by category id; without a match the spinner keeps its current selection.
        for (int i = 0; i < talentCats.size(); i++) {
            if (talentCats.get(i).getTalent_cat_id() == tid) {
                sCategory.setSelection(i);
                break;
            }
        }
        etName.setText(o.getName());
        etAboutYouShort.setText(o.getAbout_in_short());
        etAboutTalent.setText(o.getAbout_talent());
        etTalentAddress.setText(o.getAddress());
        etMapLocation.setText(o.getLatitude() + "," + o.getLongitude());
        etCity.setText(o.getCity());
        etDistrict.setText(o.getDistrict());
        etState.setText(o.getState());
        etContact.setText(o.getContact());
        etEmail.setText(o.getEmail());
        etWebsite.setText(o.getWebsite());

        // The stored names satisfy submit's image checks without a new pick; bmLogo and bmPhoto
        // stay as they were, so no image data is sent unless the user crops a new one.
        strImgLogo = o.getLogo();
        strImgPhoto = o.getPhoto();

        Picasso.with(this).load(Uri.parse("http://media.example/Webservices/Images/" +
                o.getLogo())).into(ivLogo);
        Picasso.with(this).load(Uri.parse("http://media.example/Webservices/Images/" +
                o.getPhoto())).into(ivTalent);
        latitude = o.getLatitude();
        longitude = o.getLongitude();
        btnSubmit.setText(getString(R.string.action_update));
    }

    /**
     * Location defaults to 0,0 and is sent as such when no place has been picked or loaded.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * 0 until onCreate or setTalentDetail sets it.
     */
    private long userid = 0;
    /**
     * Must differ from the four photo codes and the crop code in onActivityResult's switch.
     */
    private final int PLACE_PICKER_REQUEST = 200;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(btnSubmit)) {
            // Position 0 is the no-choice entry; an empty spinner reports a negative position and
            // is rejected too.
            if (sCategory.getSelectedItemPosition() <= 0) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
                return;
            }
            // Checks run in form order and stop at the first failing field, so one tap shows at
            // most one field error.
            if (!AppValidation.validateInput(this, etName, layoutName, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etAboutYouShort, layoutAboutYouShort, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etAboutTalent, layoutAboutTalent, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etTalentAddress, layoutTalentAddress, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etCity, layoutCity, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etDistrict, layoutDistrict, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etState, layoutState, getString(R.string.err_field_required)))
                return;
            if (!AppValidation.validateInput(this, etContact, layoutContact, getString(R.string.err_field_required)))
                return;

            // Email is optional; it is validated only when something was typed.
            if (!TextUtils.isEmpty(etEmail.getText()) && !AppValidation.validateEmail(this, etEmail, layoutEmail))
                return;

            // The names are checked, not the bitmaps, so an image loaded from an existing talent
            // counts as chosen.
            if (TextUtils.isEmpty(strImgLogo)) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0902\u0938\u094d\u0925\u093e \u0915\u093e logo \u091a\u0941\u0928\u0947\u0902");
                return;
            }
            if (TextUtils.isEmpty(strImgPhoto)) {
                showToast("\u0915\u0943\u092a\u094d\u092f\u093e \u0938\u0902\u0938\u094d\u0925\u093e \u0915\u0940 \u092b\u094b\u091f\u094b \u091a\u0941\u0928\u0947\u0902");
                return;
            }
            // The category id is read from talentCats by spinner position, so the list must match
            // the adapter's items. userid is passed both as the user and as the by-user id.
            webAddTalent(String.valueOf(talentResult != null ? talentResult.getTalent_id() : 0L), String.valueOf(userid), String.valueOf(userid), String.valueOf(talentCats.get(sCategory.getSelectedItemPosition()).getTalent_cat_id()),
                    etName.getText().toString(),
                    etAboutYouShort.getText().toString(),
                    etAboutTalent.getText().toString(), etTalentAddress.getText().toString(),
                    etCity.getText().toString(), etDistrict.getText().toString(), etState.getText().toString(),
                    etContact.getText().toString(), etEmail.getText().toString() + "", etWebsite.getText().toString() + "", strImgLogo, strImgPhoto, String.valueOf(latitude), String.valueOf(longitude));
        } else if (view.equals(btnCancel)) {
            finish();
        } else if (view.equals(btnLogo)) {
            photoView = btnLogo;
            selectFile(btnLogo);
        } else if (view.equals(btnTalent)) {
            photoView = btnTalent;
            selectFile(btnTalent);
        } else if (view.equals(etMapLocation)) {
            // Building the place picker intent can throw; the exception is only logged and nothing
            // is shown to the user.
            try {
                PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the form once the device has a connection; strLatitude and strLongitude are the
     * decimal strings of latitude and longitude.
     */
    private void webAddTalent(String talent_id, String userid, String by_user_id, String talent_category_id, String talent_name, String about_in_short, String about_talent, String address,
                              String city, String district, String state, String contact, String email, String website, String logoName, String photoName, String strLatitude, String strLongitude) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        } else {
            showProgress();
            String strLogo = "";
            String strPhoto = "";
            // Only bitmaps from crops are encoded; otherwise an empty string goes with the
            // existing image name.
            if (bmLogo != null) {
                MethodUtils utils = new MethodUtils();
                strLogo = utils.getStringImage(bmLogo);
            }
            if (bmPhoto != null) {
                MethodUtils utils = new MethodUtils();
                strPhoto = utils.getStringImage(bmPhoto);
            }
            try {
                Call<CommonResponse> call = MyApp.getRestClient().getWebService().addTalent("add_new_talent",
                        getSect(this), talent_id, userid, by_user_id, talent_category_id,
                        talent_name, about_in_short, about_talent,
                        address, city, district, state, contact, email, website, logoName, strLogo, photoName, strPhoto, strLatitude, strLongitude);
                call.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        dismissProgress();
                        CommonResponse jsonResponse = response.body();
                        // A response with no body closes the progress dialog and shows the HTTP
                        // status.
                        if (jsonResponse == null) {
                            showError("" + response.code() + " " + response.message());
                            return;
                        }
                        // On success TalentActivity is brought up with CLEAR_TOP and this screen
                        // finishes before the toast is shown.
                        if (jsonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            startActivity(new Intent(AddTalent.this, TalentActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                            showToast(getString(R.string.detail_saved));
                        } else {
                            showAlert(AddTalent.this, jsonResponse.getMessage(), false);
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
    }

    /**
     * Loads the spinner's categories from the server, falling back to the local cache when
     * offline, when the call fails or when it throws.
     */
    private void webGetTalentCategories() {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationTalentCategory();
            return;
        } else {
            showProgress();
            try {
                Call<TalentCatResponse> call = MyApp.getRestClient().getWebService().getTalentCategories("get_talent_category_list", getSect(this));
                call.enqueue(new Callback<TalentCatResponse>() {
                    @Override
                    public void onResponse(Call<TalentCatResponse> call, Response<TalentCatResponse> response) {
                        dismissProgress();
                        TalentCatResponse jsonResponse = response.body();
                        // With no body only the progress dialog is closed: there is no offline
                        // fallback and mOperation is not called.
                        if (jsonResponse == null) return;
                        if (jsonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            TalentCategoryResult r = new TalentCategoryResult();
                            r.setCategory_name("\u0915\u0947\u091f\u0947\u0917\u0930\u0940 \u091a\u0941\u0928\u0947\u0902");
                            // The no-choice entry goes first, ahead of the server categories.
                            talentCats.add(r);
                            if (!jsonResponse.getTalentCatList().isEmpty()) {
                                talentCats.addAll(jsonResponse.getTalentCatList());
                                // The cache is replaced wholesale, including the no-choice entry,
                                // and only when the server list is non-empty; an empty list leaves
                                // the cache untouched and the spinner with the single entry.
                                talentCategoryResultDao.deleteAll();
                                talentCategoryResultDao.insertOrReplaceInTx(talentCats);
                            }
                            categoryAdapter.notifyDataSetChanged();
                            mOperation();
                        }
                    }

                    @Override
                    public void onFailure(Call<TalentCatResponse> call, Throwable t) {
                        dismissProgress();
                        offlineOperationTalentCategory();
                        showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                offlineOperationTalentCategory();
                showError(e.getMessage() + "");
            }
        }
    }

    /**
     * Fetches the user's own talent and fills the form from it; offline, failed or throwing calls
     * fall back to the cached talent.
     */
    private void webGetUserTalent(String userid) {
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationTalent();
            return;
        } else {
            showProgress();
            try {
                Call<TalentResponse> call = MyApp.getRestClient().getWebService().getUserTalent("get_user_talent", userid);
                call.enqueue(new Callback<TalentResponse>() {
                    @Override
                    public void onResponse(Call<TalentResponse> call, Response<TalentResponse> response) {
                        dismissProgress();
                        TalentResponse jsonResponse = response.body();
                        // With no body only the progress dialog is closed; the form keeps its
                        // current values.
                        if (jsonResponse == null) return;
                        if (jsonResponse.getIsSuccess().equalsIgnoreCase("true")) {
                            talentResult = jsonResponse.getTalent();
                            // The cache keeps just this one talent, which offlineOperationTalent
                            // later reads back.
                            talentResultDao.deleteAll();
                            talentResultDao.insertOrReplaceInTx(talentResult);
                            setTalentDetail(talentResult);
                        } else {
                            showAlert(AddTalent.this, jsonResponse.getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TalentResponse> call, Throwable t) {
                        dismissProgress();
                        offlineOperationTalent();
                        showError(t.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                offlineOperationTalent();
                showError(e.getMessage() + "");
            }
        }
    }

    /**
     * Re-validates one field after every edit so its TextInputLayout error appears or clears as
     * the user types.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Dispatches on the watched view's id; ids without a case, such as email and website,
            // are not checked here.
            switch (view.getId()) {
                case R.id.et_name:
                    AppValidation.validateInput(AddTalent.this, etName, layoutName, getString(R.string.err_field_required));
                    break;
                case R.id.et_about_you_short:
                    AppValidation.validateInput(AddTalent.this, etAboutYouShort, layoutAboutYouShort, getString(R.string.err_field_required));
                    break;
                case R.id.et_about_talent:
                    AppValidation.validateInput(AddTalent.this, etAboutTalent, layoutAboutTalent, getString(R.string.err_field_required));
                    break;
                case R.id.et_talent_address:
                    AppValidation.validateInput(AddTalent.this, etTalentAddress, layoutTalentAddress, getString(R.string.err_field_required));
                    break;
                case R.id.et_city:
                    AppValidation.validateInput(AddTalent.this, etCity, layoutCity, getString(R.string.err_field_required));
                    break;
                case R.id.et_district:
                    AppValidation.validateInput(AddTalent.this, etDistrict, layoutDistrict, getString(R.string.err_field_required));
                    break;
                case R.id.et_state:
                    AppValidation.validateInput(AddTalent.this, etState, layoutState, getString(R.string.err_field_required));
                    break;
                case R.id.et_contact:
                    AppValidation.validateInput(AddTalent.this, etContact, layoutContact, getString(R.string.err_field_required));
                    break;
                default:
                    break;
            }
        }
    }
}
