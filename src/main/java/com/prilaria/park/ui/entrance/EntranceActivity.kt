/*
 * Shows a list of park entrances with a banner ad and, when online, native ads placed into the
 * list. onCreate sets up the toolbar, the banner and the adapter, which shares the data list.
 * loadEntrance then appends each entrance from the view model inside Coroutines.main and only
 * afterwards requests native ads. Native ad results and failures both raise a shared counter, and
 * when it reaches AD_COUNT the collected ads are passed to the adapter and mixed in.
 */
package com.prilaria.park.ui.entrance

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prilaria.park.R
import com.prilaria.park.adapter.EntranceAdapter
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.network.NetworkStateHolder
import com.prilaria.park.ui.parkinfo.ParkInfoViewModel
import com.prilaria.park.util.Coroutines
import com.prilaria.park.util.Varargs
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "EntranceActivity"

@AndroidEntryPoint
class EntranceActivity : Hilt_EntranceActivity() {

    private lateinit var parkInfoViewModel: ParkInfoViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var entranceAdapter: EntranceAdapter
    private lateinit var adView:AdView
    /**
     * Given to the adapter at construction; typed Any so it is not limited to DBEntrance items.
     */
    var data = ArrayList<Any>()
    /**
     * Counts both loaded and failed native ad callbacks, so the hand-off to the adapter happens
     * once per batch. With one success and one failure, count goes 1 then 2 and the adapter gets a
     * single ad.
     */
    var count=0
    val AD_COUNT=2
    val ads = ArrayList<UnifiedNativeAd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entrance)

        adView=findViewById(R.id.entrance_ad_view)

        parkInfoViewModel = ViewModelProvider(this).get(ParkInfoViewModel::class.java)

        setSupportActionBar(findViewById(R.id.entrance_toolbar))


        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initializeAds()

        recyclerView = findViewById(R.id.entrance_recycler_view)
        entranceAdapter = EntranceAdapter(this, data) {
            // open the details screen for the clicked entrance
            val intent = Intent(this@EntranceActivity, EntranceDetailsActivity::class.java)
            // The click callback must pass a DBEntrance; any other item type makes this cast
            // throw.
            intent.putExtra(Varargs.ENTRANCE_DETAILS, (it as DBEntrance))
            startActivity(intent)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = entranceAdapter

        loadEntrance()
        loadEntranceAds()
    }

    private fun loadEntranceAds() {
        //baseAd loader
        val adRequest:AdRequest=AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun initializeAds() {
        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this) { }
    }

    private fun loadEntrance() {
        Coroutines.main {
            parkInfoViewModel.getEntrances().forEach() {
                entranceAdapter.appendEntrance(it)
            }
            // Runs after the loop, so the entrances are already in the adapter when mixData is
            // called.
            creatUnifiedAds()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar's up arrow act like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    fun creatUnifiedAds(){
        // When offline, no native ads are requested and the list shows entrances only.
        if (NetworkStateHolder.isConnected()) {
            val builder =
                AdLoader.Builder(applicationContext, getString(R.string.native_ads_id)).apply {
                    forUnifiedNativeAd { ad ->
                        count += 1
                        // Throws if the SDK ever delivers a null ad.
                        ads.add(ad!!)
                        if (count == AD_COUNT) {
                            entranceAdapter.addNewAds(ads)
                            entranceAdapter.mixData()
                        }
                    }
                }

            val adLoader =
                builder.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.e(TAG, "onAdLoaded: another ad Loadedd")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError?) {
                        super.onAdFailedToLoad(p0)
                        // Failures count toward AD_COUNT so mixing still happens with fewer ads,
                        // or none.
                        count += 1
                        if (count == AD_COUNT) {
                            entranceAdapter.addNewAds(ads)
                            entranceAdapter.mixData()
                        }
                        Log.e(TAG, "onAdFailedToLoad: ${p0?.message}")
                    }
                }).build()
            // Asks for AD_COUNT ads in one request; each result or failure runs one of the
            // callbacks above.
            adLoader.loadAds(AdRequest.Builder().build(), AD_COUNT)
        }
    }
}
