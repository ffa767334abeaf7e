// Stand-in for Google Maps' MapView (com.google.android.gms.maps),
// a closed service library not rebuilt here: an empty box (no tiles) that hands its one GoogleMap
// to getMapAsync callers on the main thread; the lifecycle calls have nothing to do.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Works without onCreate and from any thread; the library needs both.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        // Drop a map hand-over still waiting for a screen that is going away.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
