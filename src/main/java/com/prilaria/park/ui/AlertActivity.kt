/*
 * Shows the stored alerts as a vertical list with dividers and a back arrow in the toolbar.
 * onCreate connects the RecyclerView to an AlertAdapter that shares the dataSource list.
 * loadAlerts then observes the LiveData from AlertViewModel and rebuilds the rows from the full
 * list each time it emits.
 */
package com.prilaria.park.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilaria.park.R
import com.prilaria.park.adapter.AlertAdapter
import com.prilaria.park.data.model.AlertItem
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.ui.alerts.AlertViewModel
import com.prilaria.park.util.checkEmptyArray
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertActivity : Hilt_AlertActivity() {

    private lateinit var alertViewModel: AlertViewModel
    private lateinit var alertRecyclerView: RecyclerView
    private lateinit var alertAdapter: AlertAdapter

    /**
     * This list is passed by reference to AlertAdapter in onCreate, so it is cleared and refilled
     * in place rather than replaced.
     */
    val dataSource = ArrayList<AlertItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert)
        val toolBar = findViewById<Toolbar>(R.id.alert_toolbar)
        setSupportActionBar(toolBar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        alertRecyclerView = findViewById(R.id.alert_recycler_view)
        alertRecyclerView.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayout.VERTICAL)
        alertRecyclerView.addItemDecoration(dividerItemDecoration)
        alertAdapter = AlertAdapter(this, dataSource)
        alertViewModel = ViewModelProvider(this).get(AlertViewModel::class.java)

        alertRecyclerView.adapter = alertAdapter

        // This must run after the adapter is built, because the observer writes through
        // alertAdapter. It is called only here, so there is one observer per activity instance.
        loadAlerts()
    }

    private fun loadAlerts() {
        alertViewModel.getAlerts().observe(this, object : Observer<List<DBAlerts>> {
            override fun onChanged(list: List<DBAlerts>) {
                // The toast appears when checkEmptyArray returns true. The clearing below still
                // runs, so that emission leaves the list with no rows.
                if (checkEmptyArray(this@AlertActivity, list)) {
                    Toast.makeText(this@AlertActivity, "Loading..", Toast.LENGTH_SHORT).show()
                }
                // Each emission carries the whole alert list, so old rows are dropped first. For
                // example, going from 5 stored alerts to 3 leaves 3 rows, not 8.
                dataSource.clear()
                alertAdapter.notifyDataSetChanged()
                list.let {
                    for (alert in it) {
                        val alertItem =
                            AlertItem(
                                alert.id,
                                alert.url,
                                alert.title,
                                alert.description,
                                alert.category,
                                alert.date
                            )
                        alertAdapter.addNewItem(alertItem)
                    }
                }
            }

        })
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handled as Back. Every other item
     * falls through to the default handling.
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
}
