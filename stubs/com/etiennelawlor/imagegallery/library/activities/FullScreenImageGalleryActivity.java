// Stand-in for etiennelawlor ImageGallery's com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity:
// the images of the extra "KEY_IMAGES" as swipeable full-screen pages, opening at "KEY_POSITION",
// each loaded by the FullScreenImageLoader set with setFullScreenImageLoader. The title reads
// "n of total".
package com.etiennelawlor.imagegallery.library.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.etiennelawlor.imagegallery.library.adapters.FullScreenImageGalleryAdapter;

import java.util.ArrayList;

public class FullScreenImageGalleryActivity extends Activity {

    static final String KEY_POSITION = "KEY_POSITION";

    private static FullScreenImageGalleryAdapter.FullScreenImageLoader fullScreenImageLoader;

    private ArrayList<String> images = new ArrayList<>();

    public static void setFullScreenImageLoader(FullScreenImageGalleryAdapter.FullScreenImageLoader loader) {
        fullScreenImageLoader = loader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getStringArrayList(ImageGalleryActivity.KEY_IMAGES) != null)
                images = extras.getStringArrayList(ImageGalleryActivity.KEY_IMAGES);
            position = extras.getInt(KEY_POSITION);
        }
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new FullScreenImageGalleryAdapter(images, fullScreenImageLoader));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        setContentView(viewPager);
        viewPager.setCurrentItem(position);
        showPosition(viewPager.getCurrentItem());
    }

    private void showPosition(int position) {
        if (!images.isEmpty())
            setTitle((position + 1) + " of " + images.size());
    }
}
