/*
 * Shows the list of campgrounds. onCreate sets up the toolbar, the list view and the view model,
 * gives the list a vertical layout with dividers, then subscribes to the view model's campground
 * data and loads a banner ad. Each time the observed list changes, a new GroupieAdapter is filled
 * with one CampgroundAdapter row per campground and swapped in. Tapping a row opens
 * CampgroundDetailActivity with that campground passed as an intent extra. The toolbar's up arrow
 * behaves like the back key.
 */
package com.prilaria.park.ui.campgrounds

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.adapter.CampgroundAdapter
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampgroundActivity : Hilt_CampgroundActivity() {


    private lateinit var toolbar: Toolbar
    private lateinit var listOfCampground: RecyclerView
    private lateinit var viewModel: CampgroundViewModel
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campground)
        setupActionBarButton()
        listOfCampground = findViewById(R.id.list_of_campground)

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes. It must be assigned before loadCampgrounds runs.
        viewModel = ViewModelProvider(this)[CampgroundViewModel::class.java]
        adView = findViewById(R.id.campground_ad_view)

        val manager = LinearLayoutManager(this)
        // The divider takes the manager's orientation, which is vertical by default, so lines are
        // drawn between stacked rows.
        val listDecorator = DividerItemDecoration(this, manager.orientation)
        listOfCampground.layoutManager = manager
        listOfCampground.addItemDecoration(listDecorator)

        loadCampgrounds()
        initializeAdsView(this)
        loadAdview(this, adView)
    }

    private fun loadCampgrounds() {
            // With this activity as lifecycle owner, callbacks arrive only while it is at least
            // started, and the observer is removed on destroy.
            viewModel.getCampgrounds().observe(this, object : Observer<List<DBCampground>>{
                    override fun onChanged(campgrounds: List<DBCampground>?) {
                        // The whole adapter is rebuilt and replaced on every emission instead of
                        // being updated in place, so the list always mirrors the latest value.
                        val adapter = GroupieAdapter()
                        for (campground in campgrounds!!){
                            adapter.add(CampgroundAdapter(campground))
                        }

                        adapter.setOnItemClickListener { item, view ->

                            val campground = (item as CampgroundAdapter).item
                            val intent = Intent(this@CampgroundActivity, CampgroundDetailActivity::class.java)
                            // CampgroundDetailActivity reads the campground back under this same
                            // key.
                            intent.putExtra(Varargs.CAMPGROUND_EXTRA,  campground)
                            startActivity(intent)
                        }
                        listOfCampground.adapter = adapter
                    }

            })
    }

    private fun setupActionBarButton(){
        toolbar = findViewById(R.id.campground_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        when (item.itemId) {
            // android.R.id.home is the id the up arrow sends. Returning true marks the event as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
         // Any other menu item falls through to the default handling.
         return super.onOptionsItemSelected(item)
    }

}
