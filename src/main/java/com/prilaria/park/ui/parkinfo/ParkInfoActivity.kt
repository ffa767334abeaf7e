/*
 * Shows the details of one park. onCreate inflates the layout, sets a toolbar with an up arrow,
 * prepares a MapView and a horizontal image list, then observes the view model's parkInfo LiveData
 * to fill the text views and image items. The map arrives later through onMapReady, which observes
 * the repository's parks list and puts a marker and the camera on the first park's coordinates.
 * The MapView's state is kept in a nested bundle under MAP_BUNDLE_KEY, and the activity lifecycle
 * callbacks are forwarded to the MapView, which needs them to draw and to free its resources.
 */
package com.prilaria.park.ui.parkinfo

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prilaria.park.R
import com.prilaria.park.adapter.ParkImageAdapter
import com.prilaria.park.ui.place.MAP_BUNDLE_KEY
import com.prilaria.park.util.cleanString
import com.prilaria.park.util.refurbishString
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

private const val TAG = "ParkInfoActivity"

@AndroidEntryPoint
class ParkInfoActivity : Hilt_ParkInfoActivity(), OnMapReadyCallback {
    /**
     * Set in onCreate and read by both observers, so it must be assigned before loadParkInfoData
     * or any map callback runs.
     */
    private lateinit var parkInfoViewModel: ParkInfoViewModel

    private lateinit var mapView: MapView
    private lateinit var imageRecyclerView: RecyclerView

    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMaps: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_park_info)

        val toolbar: Toolbar = findViewById(R.id.park_info_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ViewModelProvider(this) ties the model to this activity's ViewModelStore, so the same
        // instance and its LiveData come back after a configuration change.
        parkInfoViewModel = ViewModelProvider(this).get(ParkInfoViewModel::class.java)

        // Null on a first launch; after recreation it is the bundle the MapView wrote in
        // onSaveInstanceState.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_BUNDLE_KEY)
        // Must run in onCreate, because onStart, onResume and the other forwarded callbacks all
        // touch the lateinit mapView.
        setUpMapView(mapViewBundle)

        imageRecyclerView = findViewById(R.id.image_preview)
        // Horizontal and not reversed, so the images scroll left to right in list order.
        imageRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        loadParkInfoData()

    }

    private fun setUpMapView(mapViewBundle: Bundle?) {
        mapView = findViewById(R.id.park_info_map)
        // MapView.onCreate has to be called before getMapAsync and before the other lifecycle
        // calls are forwarded.
        mapView.onCreate(mapViewBundle)
        mapView.getMapAsync(this)
    }

    private fun loadParkInfoData() {
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is removed on destroy. Only the first element of a non-empty list is shown.
        parkInfoViewModel.parkInfo.observe(this, Observer {
            if (it.isEmpty()) {
                Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show()
            } else {
                val parkInfo = it[0]
                val parkImages = refurbishString(this@ParkInfoActivity, parkInfo.images)
                val parkActivities = cleanString(this@ParkInfoActivity, parkInfo.activities)

                findViewById<TextView>(R.id.park_title_text).text = parkInfo.name
                findViewById<TextView>(R.id.park_description_text).text = parkInfo.description
                findViewById<TextView>(R.id.park_weather_info_text).text = parkInfo.weatherInfo
                findViewById<TextView>(R.id.park_activity_text).text = parkActivities

                // A fresh adapter on each emission replaces the old one, so a repeated update does
                // not add the images twice.
                val adapter = GroupieAdapter()
                parkImages.forEach { imageUrl ->
                    adapter.add(ParkImageAdapter(applicationContext, imageUrl))
                }
                imageRecyclerView.adapter = adapter
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow has this id. Treating it as back and returning true marks the
            // click as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onMapReady(maps: GoogleMap) {
        googleMaps = maps
        googleMaps.setMinZoomPreference(10.0f)
        // Limits zoom to the range from 10 up to the largest level the map supports.
        googleMaps.setMaxZoomPreference(googleMaps.maxZoomLevel)

        // Reads the repository's parks directly rather than parkInfo. An empty list leaves the
        // camera where it was.
        parkInfoViewModel.repository.parks.observe(this, {
            if (it.size != 0) {
                val parkLocation = it[0]
                val latLng = LatLng(parkLocation.latitude.toDouble(), parkLocation.longitude.toDouble())
                googleMaps.addMarker(
                    MarkerOptions()
                        .position(LatLng(parkLocation.latitude.toDouble(), parkLocation.longitude.toDouble()))
                        .title("Marker")
                )
                // newLatLng moves the camera's centre without animation and keeps the current zoom
                // level.
                googleMaps.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            } else {
                Timber.d("Running things..........")
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the nested bundle if one exists, otherwise creates it and stores it in outState
        // first, so what the MapView writes is saved and read back in onCreate.
        val mapViewBundle = outState.getBundle(MAP_BUNDLE_KEY) ?: Bundle().also { outState.putBundle(MAP_BUNDLE_KEY, it) }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    /**
     * This and the following overrides pass each lifecycle event on to the MapView, which does not
     * observe the activity by itself.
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
