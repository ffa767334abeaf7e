// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps),
// a closed service library not rebuilt here: receives the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
