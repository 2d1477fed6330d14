/*
 * Lets the user create or update an album with a title and a cover photo, then posts it to the web
 * service. init fills the form from an optional AlbumResult extra. The image button leads through
 * a gallery or camera pick and then a crop screen, and the crop result sets bmPhotoBitmap and
 * strName. Submit validates the title, requires a photo name and calls webAddAlbum, which returns
 * to AlbumActivity on success.
 */
package com.elridor.app.activities.gallery;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.AlbumResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.rest.response.CommonResponse;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlbum extends BaseActivity {

    /**
     * Static, so one value is shared by all instances. It is sent as the album type and picks the
     * title passed back to AlbumActivity.
     */
    public static int ALBUM_TYPE = 0;
    /**
     * Request codes for the two image sources and also the values showOptionDialog switches on.
     * They must differ from each other and from CropImage's request code, which onActivityResult
     * checks first.
     */
    private final static int CAMERA = 1;
    private final static int GALLERY = 0;

    @Bind(R.id.et_album_name)
    EditText inputAlbumName;

    @Bind(R.id.layout_album_name)
    TextInputLayout layoutAlbumName;

    @Bind(R.id.iv_image_album)
    ImageView ivAlbum;

    @Bind(R.id.btn_album)
    ImageButton btnAlbum;

    @Bind(R.id.btn_submit)
    Button bSubmit;

    @Bind(R.id.btn_cancel)
    Button bCancel;

    /**
     * Never null after init. Submit overwrites its title and photo, while its album id is sent
     * unchanged.
     */
    private AlbumResult albumResult;
    private int albumType = 0;
    /**
     * Photo name sent to the server: the existing name when editing, or a timestamped name after a
     * crop. An empty value blocks submit.
     */
    private String strName;

    /**
     * Target the camera writes to. It is saved in the instance state because the activity may be
     * recreated while the camera app is open, and the CAMERA result reads it.
     */
    private Uri uri;
    /**
     * Set only by a successful crop; while it is null, submit sends an empty image string.
     */
    private Bitmap bmPhotoBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_album);
        ButterKnife.bind(this);
        // Restored before init so that a pending camera result still finds its target.
        if (null != savedInstanceState)
            uri = savedInstanceState.getParcelable("capture_uri");
        showAdminDialog(this);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("capture_uri", uri);
    }

    private void init() {
        albumResult = new AlbumResult();
        // Without extras, the new album stays. A bundle lacking the AlbumResult key gives null
        // from getSerializable, which is replaced so that submit has an object to fill.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            albumResult = (AlbumResult) bundle.getSerializable("AlbumResult");
            if (albumResult == null)
                albumResult = new AlbumResult();
            else
                setDetail();
        }

        // Runs the same title check as submit after every edit, not only when submitting.
        inputAlbumName.addTextChangedListener(new MyTextWatcher(inputAlbumName));

        bSubmit.setOnClickListener(this);
        bCancel.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
    }

    private void setDetail() {
        inputAlbumName.setText(albumResult.getTitle());
        // Keeping the current name lets an edit pass the photo check without choosing a new image.
        strName = albumResult.getPhoto();
        Picasso.with(this)
                .load(Uri.parse("http://media.example/Webservices/Images/" + albumResult.getPhoto()))
                .fit()
                .into(ivAlbum);
        bSubmit.setText(getString(R.string.action_update));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_album));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 maps to the gallery and 1 to the camera, so photo_options must keep that order.
     * Any other position only closes the dialog.
     */
    private void showPhotoDialog() {
        String[] options = getResources().getStringArray(R.array.photo_options);
        ArrayAdapter adapterObjects = new ArrayAdapter(this, android.R.layout.simple_list_item_1, options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.prompt_select_photo));
        builder.setAdapter(adapterObjects, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        showOptionDialog(GALLERY);
                        break;
                    case 1:
                        showOptionDialog(CAMERA);
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showOptionDialog(int type) {
        Intent intent = new Intent();
        switch (type) {
            case CAMERA:
                // Inserting an empty MediaStore entry yields a content URI that the camera app
                // writes the full image into, and that URI is kept in uri. Without a card, only a
                // toast is shown and nothing is launched.
                if (AppValidation.isSdcardPresent()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "capturedImage.jpg");
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    showToast(getString(R.string.no_memory_card));
                    return;
                }
                break;
            case GALLERY:
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent = Intent.createChooser(intent, getString(R.string.app_name));
                break;
            default:
                return;
        }
        // type doubles as the request code, so onActivityResult can route the result by source.
        startActivityForResult(intent, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or crops are ignored, so the previous photo stays.
        if (resultCode == RESULT_OK) {
            // Crop returned: the cropped file becomes bmPhotoBitmap, and strName becomes album_
            // plus the current milliseconds plus .jpg, a new name for each crop. If decoding
            // throws, the message is shown and both fields keep their old values.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                Uri resultUri = CropImage.getActivityResult(data).getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    bmPhotoBitmap = bitmap;
                    strName = "album_" + System.currentTimeMillis() + ".jpg";
                    ivAlbum.setImageURI(resultUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    showError("" + e.getMessage());
                }
            } else {
                // Pick returned: its image URI goes to the crop screen, which reports back under
                // CropImage's own request code. Unknown codes stop here.
                Uri imageUri = null;
                switch (requestCode) {
                    case GALLERY:
                        imageUri = data.getData();
                        break;
                    case CAMERA:
                        // With EXTRA_OUTPUT set, the image sits at the uri stored before the
                        // camera was launched.
                        imageUri = uri;
                        break;
                    default:
                        return;
                }
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setRequestedSize(AppConstants.REQUEST_IMAGE_SIZE_WIDTH, AppConstants.REQUEST_IMAGE_SIZE_HEIGHT)
                        .start(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Submit runs in this order: validate the title, copy it, require a photo name, set the
        // photo, send. The title is copied first, so it stays on albumResult even when the photo
        // toast stops the submit.
        if (view.equals(bSubmit)) {
            if (!AppValidation.validateInput(this, inputAlbumName, layoutAlbumName, getString(R.string.err_field_required)))
                return;
            albumResult.setTitle(inputAlbumName.getText().toString());
            if (TextUtils.isEmpty(strName)) {
                showToast("कृपया फोटो चुनें !");
                return;
            }
            albumResult.setPhoto(strName);
            webAddAlbum(ALBUM_TYPE + "");
        } else if (view.equals(bCancel)) {
            finish();
        } else if (view.equals(btnAlbum)) {
            showPhotoDialog();
        }
    }

    private void webAddAlbum(String type) {
        if (!AppValidation.isInternetAvaillable(this)) {
            showToast(getString(R.string.v_internet_connection));
            return;
        }
        // After this point, onResponse, onFailure and the catch below each dismiss the indicator.
        // The offline check above returns before it is shown.
        showProgress();
        UserResult user = new MethodUtils().getUserDetail(this);
        // Stays empty unless a new crop exists; the photo name is sent either way.
        String photo = "";
        if (bmPhotoBitmap != null) {
            photo = new MethodUtils().getStringImage(bmPhotoBitmap);
        }
        try {
            // Arguments in order: action name, getSect value, type, album id, user id, title,
            // photo name and image string. Numbers are sent as decimal strings.
            Call<CommonResponse> call = MyApp.getRestClient().getWebService()
                    .addAlbum("add_album", getSect(this), type, albumResult.getAlbum_id() + "",
                            user.getUser_id() + "", albumResult.getTitle(), albumResult.getPhoto(), photo);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // Dismissed before the null check, so an empty body still closes the
                    // indicator. That case shows the HTTP status.
                    dismissProgress();
                    CommonResponse resp = response.body();
                    if (resp == null) {
                        showError("" + response.code() + " " + response.message());
                        return;
                    }
                    // Any isSuccess value other than true, ignoring case, shows the server's
                    // message and keeps the form open.
                    if (resp.getIsSuccess().equalsIgnoreCase("true")) {
                        String title = getString(R.string.title_gallery_english);
                        if (ALBUM_TYPE == AlbumActivity.ALBUM_TYPE_NEWS) title = getString(R.string.title_news_papers_english);
                        // CLEAR_TOP brings an existing AlbumActivity forward and drops the
                        // activities above it.
                        startActivity(new Intent(AddAlbum.this, AlbumActivity.class)
                                .putExtra("title", title)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        showToast(getString(R.string.detail_saved));
                    } else
                        showAlert(AddAlbum.this, resp.getMessage(), false);
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    dismissProgress();
                    showError(t.toString());
                }
            });
        } catch (Exception e) {
            // Covers failures while building or enqueuing the call. No callback runs in that case,
            // so progress is dismissed here.
            e.printStackTrace();
            dismissProgress();
            showError("" + e.getMessage());
        }
    }

    /**
     * Branches on the watched view's id, so one class could serve several fields; only the album
     * name field is handled.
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
                case R.id.et_album_name:
                    AppValidation.validateInput(AddAlbum.this, inputAlbumName, layoutAlbumName, getString(R.string.err_field_required));
                    break;
            }
        }
    }
}
