/*
 * Shows a contact screen with three image buttons that start a phone call, an email and a map view
 * through MethodUtils. onCreateView binds the images, onViewCreated makes the fragment their click
 * listener, and onClick tells them apart by comparing the clicked view with each bound field.
 */
package com.elridor.app.activities.contacts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;

public class ContactUsFragment extends BaseFragment {

    @Bind(R.id.iv_contact_call)
    ImageView callImage;
    @Bind(R.id.iv_contact_email)
    ImageView emailImage;
    @Bind(R.id.iv_contact_map)
    ImageView mapImage;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; any view other than the three images then falls
        // through with no further action.
        super.onClick(v);
        if (v.equals(callImage)) {
            MethodUtils.mCall(getActivity(), "5550100123");
        } else if (v.equals(emailImage)) {
            MethodUtils.mEmail(getActivity(), "info@example.com");
        } else if (v.equals(mapImage)) {
            // Passes the fixed coordinates from AppConstants, with the app name as the label for
            // the location.
            MethodUtils.mMap(getActivity(), AppConstants.LATITUDE, AppConstants.LONGITUDE, getString(R.string.app_name));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the fragment itself, so the clicks arrive in onClick above.
        callImage.setOnClickListener(this);
        emailImage.setOnClickListener(this);
        mapImage.setOnClickListener(this);
    }
}
