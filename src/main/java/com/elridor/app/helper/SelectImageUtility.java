package com.elridor.app.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Permissions for picking a photo from the gallery or taking one with the camera.
 */
public class SelectImageUtility {

    /**
     * The code the screens' onRequestPermissionsResult waits for.
     */
    public static final int REQUEST_CODE_PHOTO_PERMISSIONS = 123;

    // From Android 13 the storage permissions are no longer granted; photos are read under
    // READ_MEDIA_IMAGES.
    private static final String[] PHOTO_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * True when storage and camera may be used. Otherwise asks for them under request code 123
     * (the photo read first, which is what the callers test) and returns false.
     */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        boolean granted = true;
        for (String permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) return true;
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, PHOTO_PERMISSIONS, REQUEST_CODE_PHOTO_PERMISSIONS);
        }
        return false;
    }
}
