package com.elridor.app.helper.storeimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Class Name   : GetImages.java
 * Description  : Class is used to get images and attach the image to the ImageView.
 */

public class GetImages extends AsyncTask<Object, Object, Object> {

    private Activity activity;
    private String requestUrl, subFolder, imageName;
    private ImageView view;
    private Bitmap bitmap;
    private FileOutputStream fos;

    /**
     * @param activity The current activity that wants to perform the action.
     * @param subFolder The sub folder in which want to store the image.
     * @param requestUrl The URL from which image needs to downloaded
     * @param view The imageView on which we want to attach our image.
     * @param imageName The name that we want to save to our image.
     */
    public GetImages(final Activity activity, final String subFolder, final String requestUrl, final ImageView view, final String imageName) {
        this.activity = activity;
        this.requestUrl = requestUrl;
        this.subFolder = subFolder;
        this.view = view;
        this.imageName = imageName;
    }

    /**
     * Runs off the main thread. Any failure (bad URL, no network, data that is not an image) is
     * swallowed and leaves bitmap null. The result reaches onPostExecute through the bitmap field,
     * not the return value.
     */
    @Override
    protected Object doInBackground(Object... arg0) {
        try {
            try (InputStream in = new URL(requestUrl).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Runs on the main thread after the download. The view is set and the file saved only when no
     * readable copy is stored yet. If a copy exists, this task leaves the view unchanged. API M is
     * required because saveToSdCard carries the same annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onPostExecute(Object result) {
        if (!ImageStorage.checkifImageExists(imageName, subFolder)) {
            view.setImageBitmap(bitmap);
            ImageStorage.saveToSdCard(activity, subFolder, bitmap, imageName);
        }
    }
}
