// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener). With no ad service,
// loads only ever end in onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
