/*
 * Shows a vertical list of things to do, with dividers, and opens a detail screen for the row the
 * user taps. onCreate sets up the toolbar and the RecyclerView, then subscribes to the view
 * model's list. Each list it emits is wrapped, one item per ThingsTodoAdapter row, in a new
 * GroupieAdapter that replaces the previous one. Tapping a row passes that row's data record to
 * ThingsTodoDetailActivity as an intent extra. The ad banner is initialised and loaded after the
 * list subscription is in place.
 */
package com.prilaria.park.ui.thingstodo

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
import com.prilaria.park.adapter.ThingsTodoAdapter
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "ThingsTodoActivity"

@AndroidEntryPoint
class ThingsTodoActivity : Hilt_ThingsTodoActivity() {

    private lateinit var viewModel: ThingsTodoViewModel
    private lateinit var adView: AdView
    private lateinit var thingsRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_things_todo)

        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so the list data survives rotation.
        viewModel = ViewModelProvider(this).get(ThingsTodoViewModel::class.java)

        val toolbar = findViewById<Toolbar>(R.id.things_todo_toolbar)
        adView = findViewById<AdView>(R.id.things_todo_ad_view)

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val layoutManager = LinearLayoutManager(this)
        thingsRecyclerView = findViewById(R.id.things_todo_list)
        thingsRecyclerView.layoutManager = layoutManager
        // LinearLayoutManager defaults to vertical, so the divider is drawn between rows.
        val itemDecorator = DividerItemDecoration(this, layoutManager.orientation)
        thingsRecyclerView.addItemDecoration(itemDecorator)
        // This must run after viewModel and thingsRecyclerView are assigned, because the
        // subscription and its observer use both.
        loadThingsTodoData()
        initializeAdsView(this)
        loadAdview(this, adView)
    }

    private fun loadThingsTodoData() {
        // Updates are tied to this activity's lifecycle. Each new list rebuilds the whole adapter
        // instead of updating existing rows.
        viewModel.getThingsTodo().observe(this, Observer { thingsTodo ->

            val groupieAdapter = GroupieAdapter()
            for (thing in thingsTodo) {
                groupieAdapter.add(ThingsTodoAdapter(thing))
            }

            groupieAdapter.setOnItemClickListener { item, view ->
                val thingsData = (item as ThingsTodoAdapter).data
                val intent = Intent(this, ThingsTodoDetailActivity::class.java)
                intent.putExtra(Varargs.THINGS_TODO_DETAILS, thingsData)
                startActivity(intent)
            }

            thingsRecyclerView.adapter = groupieAdapter
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
