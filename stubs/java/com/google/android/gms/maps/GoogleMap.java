// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps),
// a closed service library not rebuilt here. No tiles are drawn: the map only keeps its zoom limits,
// markers and camera target; the markers and target can be read back through the getters.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    private static final float MIN_ZOOM_LEVEL = 2f;
    private static final float MAX_ZOOM_LEVEL = 21f;

    private final List<Marker> markers = new ArrayList<>();
    private float minZoomPreference = MIN_ZOOM_LEVEL;
    private float maxZoomPreference = MAX_ZOOM_LEVEL;
    private LatLng cameraTarget = new LatLng(0, 0);

    GoogleMap() {
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    public void setMinZoomPreference(float zoom) {
        minZoomPreference = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoomPreference = zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    /** Markers added so far, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Where the last camera move pointed; (0, 0) before any move. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
