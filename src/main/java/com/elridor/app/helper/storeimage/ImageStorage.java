/*
 * Builds paths to, checks for, and writes image files under a hidden ".Elridor" folder in the
 * external storage root, with one subfolder per filePath. getImage only builds a File,
 * checkifImageExists decodes the file at that path, and saveToSdCard writes a bitmap there as a
 * JPEG. Every method is static and no state is shared. In GetImages the check runs first, and the
 * save runs only when it returns false.
 */
package com.elridor.app.helper.storeimage;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Class Name   : ImageStorage.java
 * Description  : Class is used to check if an image file is present on the disk or not.
 */

public class ImageStorage {
    /**
     * Decodes the stored file instead of only testing that it exists, so a present but undecodable
     * file counts as absent. Example: imgName "a.jpg" and filePath "album" look up <external
     * root>/.Elridor/album//a.jpg.
     */
    public static boolean checkifImageExists(String imgName, String filePath) {
        Bitmap b = null;
        // If getImage returns null because the storage root is missing, path stays null, no decode
        // is tried, and the method returns false.
        File file = getImage(File.separator + imgName, filePath);
        String path = file == null ? null : file.getAbsolutePath();

        if (path != null) {
            b = BitmapFactory.decodeFile(path);
        }

        if (b == null || b.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * The returned File is only a path and may not exist on disk. The result is null only when the
     * external storage root itself does not exist.
     */
    public static File getImage(String imagename, String filePath) {

        File mediaImage = null;
        try {
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root);
            if (!myDir.exists()) {
                return null;
            }

            mediaImage = new File(myDir.getPath() + File.separator + ".Elridor" + File.separator + filePath + File.separator + imagename);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaImage;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static String saveToSdCard(Activity activity, String filePath, Bitmap bitmap, String filename) {
        FileOutputStream out = null;
        String status = null;

        int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without write permission the method only starts the system request, which does not wait
        // for the user's answer. It returns null at once and saves nothing on this call.
        if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            File mediaStorage = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), ".Elridor" + File.separator + filePath);
            mediaStorage.mkdirs();

            File file = new File(mediaStorage.getAbsoluteFile(), filename);
            // An existing file is never overwritten, and this case returns null just as a failed
            // write does.
            if (file.exists()) {
                return status;
            }

            try {
                out = new FileOutputStream(file);
                // The output is always JPEG at quality 100, the top of the 0–100 scale, whatever
                // extension the filename has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                status = "success";
            } catch (Exception e) {
                e.printStackTrace();
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
                // Deletes the partly written file so that a later save does not find it and skip
                // it as already present.
                file.delete();
            }
        }
        // The result is "success" only when compress, flush and close all completed. It is null
        // when there is no permission, the file already exists, or the write failed.
        return status;
    }
}
