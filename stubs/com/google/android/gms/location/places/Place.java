// Stand-in for Google Places (com.google.android.gms.location.places.Place): the place returned by
// the PlacePicker stand-in, which is only the point the user entered.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
