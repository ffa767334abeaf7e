// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps),
// a closed service library not rebuilt here: a camera move to a target position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
