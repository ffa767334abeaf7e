/*
 * Shows one campground handed over by the list screen. onCreate reads the DBCampground parcelable
 * from the intent under Varargs.CAMPGROUND_EXTRA and prepares the fee list. It then fills the
 * name, description, fees and reservation section from that campground before loading a banner ad.
 * cleanStringToArray splits the fees text into entries, and each entry becomes one FeesAdapter
 * row. The reservation section reveals either a button that opens the reservation link or a block
 * of reservation info text. appendCampgroundsDetailsToView needs both campgroundDetails and
 * feesRecyclerView to be set first, so the order of steps in onCreate matters.
 */
package com.prilaria.park.ui.campgrounds

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.adapter.FeesAdapter
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.cleanStringToArray
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.xwray.groupie.GroupieAdapter

private const val TAG = "CampgroundDetailActivit"

class CampgroundDetailActivity : AppCompatActivity() {

    private lateinit var adview: AdView
    /**
     * Null until onCreate reads the intent extra. The !! uses below expect it to be present by
     * then.
     */
    var campgroundDetails : DBCampground? = null
    private lateinit var feesRecyclerView : RecyclerView
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campground_detail)
        setToolbarWButton()

        // This read must come before appendCampgroundsDetailsToView, which dereferences the value
        // with !!.
        campgroundDetails = intent.getParcelableExtra(Varargs.CAMPGROUND_EXTRA)

        // Must be assigned before appendCampgroundsDetailsToView sets its adapter.
        feesRecyclerView = findViewById(R.id.list_of_fees)
        val manager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, manager.orientation)
        feesRecyclerView.layoutManager = manager
        feesRecyclerView.addItemDecoration(divider)

        appendCampgroundsDetailsToView()

        adview = findViewById(R.id.campground_details_adview)
        initializeAdsView(this)
        loadAdview(this, adview)
    }

    private fun appendCampgroundsDetailsToView(){
        val name = findViewById<TextView>(R.id.campground_name)
        name.text = campgroundDetails!!.name

        val description = findViewById<TextView>(R.id.campgound_description)
        description.text = campgroundDetails!!.description

        val fees = campgroundDetails!!.fees
        val feeArray = cleanStringToArray(this, fees)
        val adapter = GroupieAdapter()

        // Each element of the split fees becomes one row. An empty array leaves the list empty.
        for (fee in feeArray){
            adapter.add(FeesAdapter(fee))
        }
        feesRecyclerView.adapter = adapter

        val reservationUrl = campgroundDetails!!.reservations
        if (reservationUrl.isEmpty()){
            // No reservation link: show the reservation info layout instead
            findViewById<LinearLayout>(R.id.reservation_layout).visibility = View.VISIBLE

                val reservationinfo  = findViewById<TextView>(R.id.campground_reservation_info)
                reservationinfo.text = campgroundDetails!!.reservationInfo
        }else{
            // Only the view for the chosen path is made visible here. Neither branch changes the
            // visibility of the other view.
            findViewById<Button>(R.id.campground_reservations).visibility = View.VISIBLE
            findViewById<Button>(R.id.campground_reservations).setOnClickListener{
                val intent  = Intent(Intent.ACTION_VIEW)
                // ACTION_VIEW with the parsed URI lets the system pick an app that can show the
                // link.
                intent.data = Uri.parse(reservationUrl)
                startActivity(intent)
            }
        }
    }

    private fun setToolbarWButton(){
        toolbar = findViewById(R.id.campground_details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        when (item.itemId) {
            // The up arrow sends android.R.id.home. It is handled like the back key, and other
            // items go to the default handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
