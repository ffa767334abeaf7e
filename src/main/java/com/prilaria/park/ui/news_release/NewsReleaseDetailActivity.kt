/*
 * Shows one news release passed in the starting intent, loads a banner ad, and opens the full
 * release in another app on request. onCreate sets the layout and toolbar, reads the DBReleases
 * extra, fills the views from it and then loads the ad. The extra must be read before
 * appendReleaseDetailsToView, which dereferences it with !!.
 */
package com.prilaria.park.ui.news_release

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBReleases
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.prilaria.park.util.Varargs

class NewsReleaseDetailActivity : AppCompatActivity() {


    var newsReleaseDetails : DBReleases? = null
    private lateinit var toolbar : Toolbar
    private lateinit var adview : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_release_detail)
        setToolbarWButton()

        // getParcelableExtra returns null when the extra is absent, and the !! in
        // appendReleaseDetailsToView would then throw.
        newsReleaseDetails = intent.getParcelableExtra(Varargs.NEWS_DETAILS)
        appendReleaseDetailsToView()

        adview = findViewById(R.id.news_details_adview)
        initializeAdsView(this)
        loadAdview(this, adview)

    }

    private fun appendReleaseDetailsToView(){

        newsReleaseDetails!!.let { releasesItem ->
            if(releasesItem.image.isNullOrEmpty().not()){
                findViewById<ImageView>(R.id.news_release_imageview).visibility = View.VISIBLE
                Glide.with(this).load(releasesItem.image).into(findViewById<ImageView>(R.id.news_release_imageview))
            }

            findViewById<TextView>(R.id.release_news_title).text = releasesItem.title
            findViewById<TextView>(R.id.release_news_abstract).text = releasesItem.abstractN

            findViewById<Button>(R.id.release_full_news_btn).setOnClickListener {

                // The click reads newsReleaseDetails at click time and hands its url to any app
                // that handles ACTION_VIEW.
                newsReleaseDetails!!.let {  newsDetails->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(newsDetails.url)
                    startActivity(intent)
                }
            }
        }

    }

    private fun setToolbarWButton(){
        toolbar = findViewById(R.id.news_release_details_toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home. It acts like the back button
            // and returns true to mark the tap as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
