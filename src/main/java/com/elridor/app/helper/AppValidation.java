package com.elridor.app.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.Date;

/**
 * Form checks and device state checks shared by the screens.
 */
public class AppValidation {

    private static final String ERR_EMAIL = "Enter a valid email address";

    /**
     * A required field: empty text sets errorMessage on its layout, focuses the field and returns
     * false; any text clears the error and returns true.
     */
    public static boolean validateInput(Activity activity, EditText input, TextInputLayout layout, String errorMessage) {
        if (TextUtils.isEmpty(input.getText())) {
            layout.setError(errorMessage);
            requestFocus(activity, input);
            return false;
        }
        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    /**
     * An e-mail address field: a text that is not an address sets an error, focuses the field and
     * returns false.
     */
    public static boolean validateEmail(Activity activity, EditText input, TextInputLayout layout) {
        String email = input.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            layout.setError(ERR_EMAIL);
            requestFocus(activity, input);
            return false;
        }
        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    /**
     * Focuses the view and, when it took the focus, asks for the soft keyboard.
     */
    public static void requestFocus(Activity activity, View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * True when there is a connected network.
     */
    public static boolean isInternetAvaillable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the external storage is mounted for reading and writing.
     */
    public static boolean isSdcardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * True when first is later than second.
     */
    public static boolean isAfterDate(Date first, Date second) {
        return first.after(second);
    }
}
