/*
 * Shows one place passed in the launching intent: its title, description and image, a map with a
 * marker at its coordinates, and a banner ad. onCreate reads the place first, then sets up the
 * toolbar, map and views; the map is filled in later by onMapReady, which reads the same place.
 * The MapView keeps its own saved state in a nested bundle and receives each activity lifecycle
 * callback in turn, as MapView requires.
 */
package com.prilaria.park.ui.place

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
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview

/**
 * Key of the nested bundle holding the MapView's state; onCreate reads it and onSaveInstanceState
 * writes it.
 */
const val MAP_BUNDLE_KEY = "MapViewBundleKey"

class PlaceDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var googleMaps: GoogleMap
    private lateinit var mapView: MapView
    private lateinit var adView: AdView

    /**
     * Set once in onCreate; later reads use !!, so a launch without the extra throws when the
     * views or the map are filled.
     */
    var placeDetails: DBPlace? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_details)

        // Must come before appendItemOnView and before the map can become ready, since both read
        // placeDetails.
        placeDetails = intent.getParcelableExtra(Varargs.PLACE_EXTRA)

        adView = findViewById(R.id.place_details_adview)

        // Stays null on a first launch, so the map starts with fresh state.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_BUNDLE_KEY)
        }

        setUpToolbar()

        setUpMapView(mapViewBundle)

        appendItemOnView()

        initializeAdsView(this)

        loadAdview(this, adView)

    }

    private fun appendItemOnView() {
        val title = findViewById<TextView>(R.id.place_title)
        title.text = placeDetails!!.title
        val description = findViewById<TextView>(R.id.place_description)
        description.text = placeDetails!!.description
        val image = findViewById<ImageView>(R.id.place_image_bg)
        Glide.with(this).load(placeDetails!!.image).into(image)
    }

    private fun setUpMapView(mapViewBundle: Bundle?) {
        mapView = findViewById(R.id.place_map_view)
        // The MapView must get onCreate before getMapAsync and before the forwarded lifecycle
        // calls below.
        mapView.onCreate(mapViewBundle)
        //Call this method with the OnMapReadyCallback object
        mapView.getMapAsync(this)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.place_details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The toolbar's up arrow acts as back; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a nested bundle already under the key, or creates and stores one, so the map's
        // state always lands under MAP_BUNDLE_KEY.
        var mapViewBundle = outState.getBundle(MAP_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_BUNDLE_KEY, mapViewBundle)
        }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    /**
     * Zoom is kept between 10 and the map's own maximum; lat and lang are converted to doubles,
     * with lang used as the longitude for both marker and camera.
     */
    override fun onMapReady(maps: GoogleMap?) {
        googleMaps = maps!!
        googleMaps.setMinZoomPreference(10F)
        googleMaps.setMaxZoomPreference(googleMaps.maxZoomLevel)
        val lat = LatLng(placeDetails!!.lat.toDouble(), placeDetails!!.lang.toDouble())
        googleMaps.addMarker(MarkerOptions().position(LatLng(placeDetails!!.lat.toDouble(), placeDetails!!.lang.toDouble())).title("Marker"))
        googleMaps.moveCamera(CameraUpdateFactory.newLatLng(lat))
    }

    /**
     * Each callback from here on forwards to the MapView after the activity's own handling.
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

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
