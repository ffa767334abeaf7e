/*
 * Shows park fees in a scrolling list, with a back arrow in the toolbar. onCreate builds the
 * adapter over dataList and attaches it before calling loadParkFees, which fetches fees from
 * ParkInfoViewModel inside Coroutines.main and hands them to the adapter one by one.
 */
package com.prilaria.park.ui.entrance

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilaria.park.R
import com.prilaria.park.adapter.ParkFeeAdapter
import com.prilaria.park.data.source.local.entity.DBParkFee
import com.prilaria.park.ui.parkinfo.ParkInfoViewModel
import com.prilaria.park.util.Coroutines
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParkFeeActivity : Hilt_ParkFeeActivity() {

    private lateinit var parkInfoViewModel: ParkInfoViewModel
    private lateinit var recyclerView: RecyclerView
    val dataList = ArrayList<DBParkFee>()
    private lateinit var parkFeeAdapter: ParkFeeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_park_fee)

        // Must be set before loadParkFees runs, since that method reads it.
        parkInfoViewModel = ViewModelProvider(this).get(ParkInfoViewModel::class.java)

        setSupportActionBar(findViewById<Toolbar>(R.id.park_fee_toolbar))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            setDisplayHomeAsUpEnabled(true)
        }

        recyclerView = findViewById(R.id.park_fee_recyclerview)
        // Must exist before loadParkFees calls addNewParkFee on it; dataList is the list given to
        // it here.
        parkFeeAdapter = ParkFeeAdapter(this, dataList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = parkFeeAdapter

        loadParkFees()
    }

    private fun loadParkFees() {
        Coroutines.main {
            val parkFees = parkInfoViewModel.getParkFees()
            // An empty result leaves the list unchanged.
            for (dbParkFee in parkFees) {
                parkFeeAdapter.addNewParkFee(dbParkFee)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home; returning true marks it
            // handled, and other items fall through to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
