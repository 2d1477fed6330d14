/*
 * Shows one remote image full-screen and lets the user download it. onCreate inflates the layout
 * and binds the views, then init reads the image name and storage folder from the launching
 * intent. It loads the image through MethodUtils.setImage and falls back to a direct Picasso load
 * if that throws. A tap on the download button goes to onClick, which downloads the same image
 * into external storage when a card is present.
 */
package com.elridor.app.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.squareup.picasso.Picasso;

public class PreviewActivity extends BaseActivity {

    public static final String IMAGE_KEY = "Image", STORED_SUB_FOLDER = "Storage";
    @Bind(R.id.iv_preview_image)
    ImageView ivPreviewImage;
    @Bind(R.id.fab_file_download)
    FloatingActionButton fabDownload;

    private void init() {

        // Without extras nothing is loaded and the download button never gets its listener, so the
        // extras read in onClick are present.
        if (getIntent().getExtras() == null)
            return;

        String imageName = getIntent().getExtras().getString(IMAGE_KEY);
        String storageFolder = getIntent().getExtras().getString(STORED_SUB_FOLDER);

        try {
            MethodUtils.setImage(this, storageFolder, "http://images.example/Webservices/Images/" + imageName, ivPreviewImage);
        } catch (Exception e) {
            e.printStackTrace();
            Picasso.with(this).load(Uri.parse("http://images.example/Webservices/Images/" + imageName)).into(ivPreviewImage);
        }

        fabDownload.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.equals(fabDownload)) {
            if (AppValidation.isSdcardPresent()) {
                String imageName = getIntent().getExtras().getString(IMAGE_KEY);
                webDownloadFile(this, "http://images.example/Webservices/Images/" + imageName, "J-Images", MethodUtils.getFileName(imageName));
            } else {
                showToast(getString(R.string.no_memory_card));
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);

        init();
    }
}
