/*
 * Shows one visitor center from the DBVisitor passed in the launching intent. The screen has a
 * title, description, directions, a header image loaded with Glide, a map marker and a banner ad.
 * onCreate reads the extra first, because appendItemOnView and the later onMapReady callback both
 * dereference it. An embedded MapView keeps its saved state in a nested bundle under
 * MAP_BUNDLE_KEY. Every activity lifecycle callback is forwarded to it after the matching super
 * call.
 */
package com.prilaria.park.ui.visitor

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBVisitor
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview

private const val TAG = "VisitorDetailsActivity"

/**
 * Key for the MapView's own state inside the activity's saved bundle: written in
 * onSaveInstanceState, read back in onCreate.
 */
const val MAP_BUNDLE_KEY: String = "MapViewBundleKey"

class VisitorDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Stays null when the intent lacks the extra; every later read uses !!.
     */
    var visitorDetails: DBVisitor? = null

    private lateinit var googleMaps: GoogleMap
    private lateinit var mapView: MapView
    private lateinit var adview: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_details)

        visitorDetails = intent.getParcelableExtra(Varargs.VISITORS_CENTER_DETAILS)

        adview = findViewById(R.id.visitor_center_details_adview)

        // Null on first launch, so the MapView starts fresh. After recreation it gets back the
        // bundle it filled in onSaveInstanceState.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_BUNDLE_KEY)
        }

        setUpToolbar()
        setUpMapView(mapViewBundle)
        appendItemOnView()

        initializeAdsView(this)

        loadAdview(this, adview)

    }

    private fun setUpMapView(mapViewBundle: Bundle?) {
        mapView = findViewById(R.id.visitor_map_view)
        with(mapView) {
            // The MapView gets its onCreate before getMapAsync. The map then arrives later through
            // onMapReady.
            onCreate(mapViewBundle)
            getMapAsync(this@VisitorDetailsActivity)
        }
    }

    private fun appendItemOnView() {

        findViewById<TextView>(R.id.visitor_title_text).text = visitorDetails!!.name
        findViewById<TextView>(R.id.visitor_description_text).text = visitorDetails!!.description
        findViewById<TextView>(R.id.visitor_direction_text).text = visitorDetails!!.directions

        // The image field is a bracketed, comma-separated list; drop the brackets and use the first entry
        val builder = StringBuilder()
        for (character in visitorDetails!!.image) {
            builder.append(character)
        }
        // Expects at least the two bracket characters. For example "[a.jpg, b.jpg]" becomes
        // "a.jpg, b.jpg", which splits into "a.jpg" and " b.jpg"; the first entry is trimmed and
        // loaded. With no comma, the whole inner text is the only entry.
        builder.deleteCharAt(0)
        builder.deleteCharAt(builder.length - 1)
        val backgroundImage: List<String> = builder.toString().split(",")
        Glide
            .with(this)
            .load(backgroundImage[0].trim())
            .into(findViewById<ImageView>(R.id.visitor_background_image))


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses a bundle already stored under the key; otherwise it creates one and stores it in
        // outState before the MapView writes its state into it.
        var mapViewBundle: Bundle? = outState.getBundle(MAP_BUNDLE_KEY)

        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_BUNDLE_KEY, mapViewBundle)
        }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.visitor_details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(maps: GoogleMap?) {
        googleMaps = maps!!
        // Zoom is limited to the range from 10 up to the map's own maximum level.
        googleMaps.setMinZoomPreference(10.0f)
        googleMaps.setMaxZoomPreference(googleMaps.maxZoomLevel)

        // The same coordinates serve as the marker position and the camera target. The camera
        // jumps there without animation and keeps its current zoom.
        val centre =
            LatLng(visitorDetails!!.lat.toDouble(), visitorDetails!!.lang.toDouble())

        googleMaps.addMarker(
            MarkerOptions().position(
                LatLng(
                    visitorDetails!!.lat.toDouble(),
                    visitorDetails!!.lang.toDouble()
                )
            ).title("Marker")
        )

        googleMaps.moveCamera(CameraUpdateFactory.newLatLng(centre))

    }

    /**
     * MapView has no lifecycle of its own, so each callback here passes the activity's state on to
     * it.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * Low-memory signals are passed on as well, so the map can release what it holds.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
