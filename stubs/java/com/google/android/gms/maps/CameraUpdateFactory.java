// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps),
// a closed service library not rebuilt here: builds camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
