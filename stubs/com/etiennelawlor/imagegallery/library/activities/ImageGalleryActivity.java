// Stand-in for etiennelawlor ImageGallery's com.etiennelawlor.imagegallery.library.activities.ImageGalleryActivity:
// a grid of thumbnails of the URLs in the extra "KEY_IMAGES" (titled by "KEY_TITLE"), loaded by
// the ImageThumbnailLoader set with setImageThumbnailLoader. A tapped thumbnail opens
// FullScreenImageGalleryActivity at that image.
package com.etiennelawlor.imagegallery.library.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.etiennelawlor.imagegallery.library.adapters.ImageGalleryAdapter;

import java.util.ArrayList;

public class ImageGalleryActivity extends Activity implements ImageGalleryAdapter.OnImageClickListener {

    static final String KEY_IMAGES = "KEY_IMAGES";
    static final String KEY_TITLE = "KEY_TITLE";
    private static final int COLUMNS = 3;

    private static ImageGalleryAdapter.ImageThumbnailLoader imageThumbnailLoader;

    private ArrayList<String> images = new ArrayList<>();

    public static void setImageThumbnailLoader(ImageGalleryAdapter.ImageThumbnailLoader loader) {
        imageThumbnailLoader = loader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getStringArrayList(KEY_IMAGES) != null)
                images = extras.getStringArrayList(KEY_IMAGES);
            if (extras.getString(KEY_TITLE) != null)
                setTitle(extras.getString(KEY_TITLE));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.BLACK);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        int dimension = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        recyclerView.setAdapter(new ImageGalleryAdapter(images, dimension, imageThumbnailLoader, this));
        setContentView(recyclerView);
    }

    @Override
    public void onImageClick(int position) {
        Intent intent = new Intent(this, FullScreenImageGalleryActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGES, images);
        intent.putExtra(FullScreenImageGalleryActivity.KEY_POSITION, position);
        startActivity(intent);
    }
}
