/*
 * Lists webcams from WebcamViewModel in a RecyclerView, opens WebcamDetailsActivity with the
 * tapped WebcamItem, and loads a banner ad into webcam_ad_view. After every webcam has been
 * appended, it may request a batch of native ads. The collected ads are handed to the adapter once
 * every request in the batch has either loaded or failed.
 */
package com.prilaria.park.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.prilaria.park.adapter.WebcamAdapter
import com.prilaria.park.data.model.WebcamItem
import com.prilaria.park.network.NetworkStateHolder
import com.prilaria.park.ui.webcam.WebcamDetailsActivity
import com.prilaria.park.ui.webcam.WebcamViewModel
import com.prilaria.park.util.Coroutines
import com.prilaria.park.util.Varargs
import dagger.hilt.android.AndroidEntryPoint

const val ITEMS_PER_AD = 4

private const val TAG = "WebcamActivity"

@AndroidEntryPoint
class WebcamActivity : Hilt_WebcamActivity() {
    private lateinit var webcamViewModel: WebcamViewModel
    private lateinit var webcamRecyclerView: RecyclerView
    private lateinit var webcamAdapter: WebcamAdapter
    private lateinit var adView: AdView

    /**
     * The element type is Any, and this list is passed to WebcamAdapter. The click callback casts
     * the tapped item to WebcamItem before putting it in the Intent.
     */
    var dataSource = ArrayList<Any>()

    /**
     * The number of native ads requested in one loadAds call. It is also how many callbacks
     * creatUnifiedAds waits for before handing ads to the adapter.
     */
    val AD_COUNT = 2

    /**
     * Counts finished ad requests, whether loaded or failed, for comparison with AD_COUNT.
     */
    var count: Int = 0

    /**
     * Holds only the ads that loaded successfully. With one success and one failure, it holds one
     * ad when passed to the adapter.
     */
    val ads = ArrayList<UnifiedNativeAd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webcam)
        adView = findViewById(R.id.webcam_ad_view)

        val toolBar = findViewById<Toolbar>(R.id.webcam_toolbar)
        setSupportActionBar(toolBar)
        // Initializes the Mobile Ads SDK before any ad request. The completion callback is empty,
        // so nothing waits for initialization to finish.
        initializeBannerAdd()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webcamViewModel = ViewModelProvider(this).get(WebcamViewModel::class.java)

        webcamAdapter = WebcamAdapter(this, dataSource, onItemClicked = { item ->
            val intent = Intent(this, WebcamDetailsActivity::class.java)
            intent.putExtra(Varargs.WEBCAM_DETAILS, item as WebcamItem)
            startActivity(intent)
        })

        webcamRecyclerView = findViewById(R.id.webcam_recyclerview)
        webcamRecyclerView.layoutManager = LinearLayoutManager(this)
        webcamRecyclerView.adapter = webcamAdapter

        // Webcams are loaded first, and creatUnifiedAds starts only after the loop in
        // loadDataWebCam has appended every webcam. The banner request below is sent immediately.
        loadDataWebCam()

        loadWebcamAds()

    }

    private fun loadWebcamAds() {
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }

    private fun initializeBannerAdd() {
        MobileAds.initialize(this
        ) { }
    }

    /**
     * Appends one WebcamItem for each webcam with a non-empty url. Entries whose url is null or
     * empty are skipped, so the !! below cannot throw. The fifth argument is passed as null.
     */
    private fun loadDataWebCam() {
        Coroutines.main {
            webcamViewModel.getWebCams().forEach {
                if (!it.url.isNullOrEmpty()) {
                    webcamAdapter.appendWebcamData(
                        WebcamItem(
                            id = it.id, url = it.url!!, title = it.title,
                            description = it.description, null, isStreaming = it.isStreaming
                        )
                    )
                }
            }
            creatUnifiedAds()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests AD_COUNT native ads in one batch when NetworkStateHolder reports a connection;
     * without one, nothing is requested and the list keeps only webcams. Each load or failure
     * increments count, and when count reaches AD_COUNT the collected ads go to the adapter and
     * mixData runs. With AD_COUNT at 2, one success and one failure still trigger the hand-off
     * with one ad, and two failures hand over an empty list.
     */
    fun creatUnifiedAds() {
        if (NetworkStateHolder.isConnected()) {
            val builder = AdLoader.Builder(
                applicationContext,
                getString(R.string.native_ads_id)
            )
            val adLoader = builder.forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd?) {
                    count++
                    ads.add(ad!!)

                    if (count == AD_COUNT) {
                        webcamAdapter.addNewAds(ads)
                        webcamAdapter.mixData()
                    }
                }
            }).withAdListener(object : AdListener() {
                // Only logs. The counting happens in onUnifiedNativeAdLoaded, so each successful
                // ad is counted once.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e(TAG, "onAdLoaded: another ad Loadedd")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    count++
                    if (count == AD_COUNT) {
                        webcamAdapter.addNewAds(ads)
                        webcamAdapter.mixData()
                    }
                    Log.e(TAG, "onAdFailedToLoad: ${loadAdError?.message}")
                }
            }).build()
            adLoader.loadAds(AdRequest.Builder().build(), AD_COUNT)
        }
    }
}
