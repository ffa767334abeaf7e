// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model),
// a closed service library not rebuilt here: a marker added to a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
