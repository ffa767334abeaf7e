/*
 * Shows the full details of one thing to do, received as a DBThings extra under
 * Varargs.THINGS_TODO_DETAILS. onCreate reads that record into thingsData, sets up the toolbar and
 * fills the views in appendDataToView. It then loads the ad banner and attaches the more-info
 * button handler, which opens the record's url in an app that handles ACTION_VIEW.
 */
package com.prilaria.park.ui.thingstodo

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
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview

private const val TAG = "ThingsTodoDetailActivit"

class ThingsTodoDetailActivity : AppCompatActivity() {

    private lateinit var adView: AdView
    /**
     * This is null until onCreate reads the extra. appendDataToView and the button click both use
     * it with !!, so the launching intent must carry the record.
     */
    var thingsData: DBThings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_things_todo_detail)

        thingsData = intent.getParcelableExtra(Varargs.THINGS_TODO_DETAILS)
        adView = findViewById<AdView>(R.id.things_todo_details_adview)
        val toolbar = findViewById<Toolbar>(R.id.things_todo_details_toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        appendDataToView()
        initializeAdsView(this)
        loadAdview(this, adView)
        visitURLForMoreInfo()
    }

    private fun appendDataToView() {

        thingsData.let {

            // An empty image string hides the ImageView entirely instead of leaving a blank area.
            if (it!!.image.isEmpty()) {
                findViewById<ImageView>(R.id.things_todo_image).visibility = View.GONE
            } else {
                // This spinning drawable shows in the image view while Glide fetches the image,
                // and the image then replaces it.
                val circularProgressDrawable = CircularProgressDrawable(this)
                circularProgressDrawable.setStrokeWidth(5f)
                circularProgressDrawable.setCenterRadius(30f)
                circularProgressDrawable.start()

                Glide.with(applicationContext).load(it.image).placeholder(circularProgressDrawable)
                    .into(findViewById<ImageView>(R.id.things_todo_image))
            }

            findViewById<TextView>(R.id.things_todo_details_title).text = it.title
            findViewById<TextView>(R.id.things_todo_details_description).text = it.shortDescription
            findViewById<TextView>(R.id.things_todo_details_location).text = it.location
            findViewById<TextView>(R.id.things_todo_details_age).text = it.ageDescription
            findViewById<TextView>(R.id.things_todo_details_fees).text = it.feesDescription
            // longDescription is parsed as HTML, so its tags become styled text instead of being
            // shown literally.
            findViewById<TextView>(R.id.things_todo_details_long_description).text =
                HtmlCompat.fromHtml(it.longDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Only the exact string "false" counts as not required. For example, "False", "" or
            // any other value shows "Required".
            findViewById<TextView>(R.id.things_todo_details_reservation).text = if (it.isReservationRequired == "false") {
                "Not Required"
            } else {
                "Required"
            }
            // The same rule as for reservations applies: only the exact string "false" shows "Not
            // allowed".
            findViewById<TextView>(R.id.things_todo_details_pet_allowed).text = if (it.isPetAllowed == "false") {
                "Not allowed"
            } else {
                "Allowed"
            }
        }
    }

    private fun visitURLForMoreInfo() {
        findViewById<Button>(R.id.things_todo_more_info_button).setOnClickListener {
            // The url is read from thingsData when the button is tapped, not when the listener is
            // set, and is handed to an app registered for ACTION_VIEW on that Uri.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(thingsData!!.url)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The toolbar's up arrow is reported as android.R.id.home. Here it acts like the
            // system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
