/*
 * Shows the stored places in a vertical list with dividers and an ad banner, and opens
 * PlaceDetailsActivity for a tapped place. onCreate sets the layout, gets PlaceViewModel, then
 * sets up the toolbar, the list and the ads in that order. Setting up the list starts observing
 * the view model's places, and each new list replaces the RecyclerView's adapter.
 */
package com.prilaria.park.ui.place

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.adapter.PlaceAdapter
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceActivity : Hilt_PlaceActivity() {

    private lateinit var placesRecyclerView: RecyclerView
    private lateinit var placeViewModel: PlaceViewModel
    private lateinit var adview: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place)

        // Must run before setupAdapterAndRecyclerView, because loadPlacesData reads
        // placeViewModel.places and an unset lateinit would throw.
        placeViewModel = ViewModelProvider(this).get(PlaceViewModel::class.java)
        adview = findViewById(R.id.places_adview)


        setupToolbar()

        setupAdapterAndRecyclerView()

        initializeAdsView(this)

        loadAdview(this, adview)

    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.places_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupAdapterAndRecyclerView() {
        placesRecyclerView = findViewById(R.id.places_list)
        val placesLayoutManager = LinearLayoutManager(this)
        // The dividers use the layout manager's orientation, which is vertical by default, so a
        // line is drawn between rows.
        val dividerItemDecoration = DividerItemDecoration(this, placesLayoutManager.orientation)
        placesRecyclerView.apply {
            layoutManager = placesLayoutManager
            addItemDecoration(dividerItemDecoration)
        }

        loadPlacesData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is reported as android.R.id.home and is handled like the back
            // button, returning true to consume the event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadPlacesData() {
        // The observer is tied to this activity's lifecycle, and every emitted list builds a
        // brand-new GroupieAdapter rather than updating the existing one.
        placeViewModel.places.observe(this, Observer { places ->
            val adapter = GroupieAdapter()
            places.forEach {
                adapter.add(PlaceAdapter(it))
            }

            //Open the details screen for the clicked place
            adapter.setOnItemClickListener { item, _ ->
                val details = (item as PlaceAdapter).placeData
                // The cast holds because only PlaceAdapter items are added, and the place's
                // placeData travels to the details screen under Varargs.PLACE_EXTRA.
                Intent(this, PlaceDetailsActivity::class.java)
                    .apply { putExtra(Varargs.PLACE_EXTRA, details) }
                    .also { startActivity(it) }
            }
            placesRecyclerView.adapter = adapter
        })
    }
}
