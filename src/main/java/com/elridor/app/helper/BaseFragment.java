package com.elridor.app.helper;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

/**
 * Base of the app's fragments. Toasts, alerts, the sect and the dialogs come from the host
 * BaseActivity; the fragment only owns its progress spinner, so fragments side by side in one
 * pager do not close each other's.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BaseFragment";

    private ProgressDialog progressDialog;

    /**
     * The base owns no click targets; any view passes through untouched.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * A non-cancelable spinner; a second call while it shows does nothing, and a detached
     * fragment shows nothing.
     */
    public void showProgress() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (progressDialog != null && progressDialog.isShowing()) return;
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showProgress: " + e.getMessage());
        }
    }

    /**
     * Safe when nothing is shown, when called twice, and after the fragment is detached.
     */
    public void dismissProgress() {
        if (progressDialog == null) return;
        try {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissProgress: " + e.getMessage());
        }
        progressDialog = null;
    }
}
