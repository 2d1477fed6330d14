// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): an empty request; no ad
// service exists to receive it.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The code every load reports, as the real service does when it has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
