/*
 * Shows the visitor-center records from VisitorViewModel as a vertical list with dividers, and
 * opens VisitorDetailsActivity with the tapped record. onCreate finds the ad view, gets the view
 * model, and sets up the toolbar. It then sets up the list, which starts observing the data, and
 * finally starts the ads. Each data update builds a new Groupie adapter and replaces the one on
 * the RecyclerView. The toolbar's up arrow acts as a back press.
 */
package com.prilaria.park.ui.visitor

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.adapter.VisitorAdapter
import com.prilaria.park.data.source.local.entity.DBVisitor
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorActivity : Hilt_VisitorActivity() {


    /**
     * Assigned in setupAdapterAndRecyclerView before loadVisitorsData registers the observer that
     * sets its adapter.
     */
    private lateinit var visitorRecyclerView: RecyclerView

    private lateinit var visitorViewModel: VisitorViewModel
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor)

        adView = findViewById(R.id.visitor_center_ad_view)

        // Must be created before setupAdapterAndRecyclerView, because that method ends by calling
        // loadVisitorsData, which reads this field.
        visitorViewModel = ViewModelProvider(this).get(VisitorViewModel::class.java)

        setUpToolbar()
        setupAdapterAndRecyclerView()



        // Ads are started only after the list is wired up, then loadAdview fills the adView found
        // above.
        initializeAdsView(this)

        loadAdview(this, adView)

    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.visitor_center_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupAdapterAndRecyclerView() {
        visitorRecyclerView = findViewById(R.id.visitor_listview)
        val layoutManager = LinearLayoutManager(this)
        val decorator = DividerItemDecoration(this, layoutManager.orientation)

        visitorRecyclerView.layoutManager = layoutManager
        visitorRecyclerView.addItemDecoration(decorator)

        // Called last, so the layout manager and divider are attached before any adapter arrives.
        loadVisitorsData()
    }

    private fun loadVisitorsData() {
        // The observer is tied to this activity's lifecycle. On every emission a fresh adapter
        // gets one VisitorAdapter per visitor, so an empty list shows no rows.
        visitorViewModel.getVisitors().observe(this, { visitors ->
            val groupAdapter = GroupieAdapter()
            visitors.forEach {
                val visitorAdapter = VisitorAdapter(it)
                groupAdapter.add(visitorAdapter)
            }

            // The cast holds because every item added above is a VisitorAdapter. Its data is the
            // DBVisitor it was built from, sent under Varargs.VISITORS_CENTER_DETAILS, the key
            // VisitorDetailsActivity reads.
            groupAdapter.setOnItemClickListener { item, _ ->
                val details: DBVisitor = (item as VisitorAdapter).data

                val intent = Intent(this, VisitorDetailsActivity::class.java)
                intent.putExtra(Varargs.VISITORS_CENTER_DETAILS, details)
                startActivity(intent)
            }

            visitorRecyclerView.adapter = groupAdapter

        })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in setUpToolbar is handled as a back press and reports the
            // event as consumed.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
