/*
 * Shows one webcam on its own screen, using the WebcamItem passed in the launching Intent under
 * Varargs.WEBCAM_DETAILS. onCreate reads that item first, so the toolbar title, the image and
 * description fill-in, and the image click handler all depend on it. A banner ad is initialized
 * and then loaded. The toolbar's up arrow is turned into a back press.
 */
package com.prilaria.park.ui.webcam

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.prilaria.park.R
import com.prilaria.park.data.model.WebcamItem
import com.prilaria.park.ui.ViewPictureActivity
import com.prilaria.park.util.Varargs

class WebcamDetailsActivity : AppCompatActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var adView: AdView

    /**
     * Stays null when the Intent carries no parcel under the key, and each use below goes through
     * a safe call.
     */
    var webcamDetails: WebcamItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webcam_details)

        webcamDetails = intent.getParcelableExtra(Varargs.WEBCAM_DETAILS)

        toolbar = findViewById(R.id.webcam_details_toolbar)
        adView = findViewById(R.id.webcam_details_ad_view)

        // Falls back to a fixed title when there is no item or it has no title.
        val title = if (webcamDetails?.title != null) webcamDetails?.title else "Webcam details"
        toolbar.title = title
        // The up-indicator block below runs only after this call, because supportActionBar is null
        // until a toolbar is installed.
        setSupportActionBar(toolbar)

        initializeBannerAdd()
        loadBannerAd()

        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            setDisplayHomeAsUpEnabled(true)
        }

        appendDetailsToUi()
        // The image opens the full-picture screen only when the URL is non-null and non-empty;
        // otherwise tapping the image does nothing.
        if (webcamDetails?.url != null && !webcamDetails?.url.isNullOrEmpty()) {

            findViewById<ImageView>(R.id.webcam_image).setOnClickListener {
                val intent = Intent(applicationContext, ViewPictureActivity::class.java)
                // Hands the viewer the raw URL string under Varargs.IMAGE_ITEM, which the
                // receiving screen must read with the same key.
                intent.putExtra(Varargs.IMAGE_ITEM, webcamDetails?.url)
                startActivity(intent)
            }
        }
    }

    private fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun initializeBannerAdd() {
        MobileAds.initialize(this, getString(R.string.ads_unit_id))
    }

    private fun appendDetailsToUi() {
        // Does nothing when no item arrived, leaving the layout's default image and text.
        webcamDetails?.apply {

            Glide.with(this@WebcamDetailsActivity)
                .load(webcamDetails?.url)
                .into(findViewById<ImageView>(R.id.webcam_image))

            findViewById<TextView>(R.id.webcam_description).text = webcamDetails?.description

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // The toolbar's up arrow behaves like the system back button and reports the event as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }

        }
    }
}
