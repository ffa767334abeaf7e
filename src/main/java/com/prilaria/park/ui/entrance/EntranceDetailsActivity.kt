/*
 * Shows one park entrance's details. An entrance record arrives as a parcelable intent extra and
 * sets the toolbar title and the description. It also sets a tick or cross icon for each weekday.
 * onCreate stores the record in entranceDetails before bindView reads it, so that order must hold.
 * A second set of seven day icons, plus a summary and start and end dates, is filled only when the
 * record has an exception name; otherwise that card is hidden. A banner ad is set up and loaded,
 * and the toolbar's up arrow returns to the previous screen.
 */
package com.prilaria.park.ui.entrance

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.util.Varargs

class EntranceDetailsActivity : AppCompatActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var adView: AdView
    /**
     * Holds the record read from the intent. It is null when no extra was passed, and the non-null
     * assertions in bindView do not allow that.
     */
    var entranceDetails: DBEntrance? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entrance_details)

        toolbar = findViewById(R.id.entrance_details_toolbar)
        setSupportActionBar(toolbar)

        adView = findViewById(R.id.entrance_details_ad_view)

        // The caller must put a DBEntrance under Varargs.ENTRANCE_DETAILS, or the result here is
        // null.
        val dbEntrance = intent.getParcelableExtra<DBEntrance>(Varargs.ENTRANCE_DETAILS)
        entranceDetails = dbEntrance

        // A missing record or a null name falls back to the fixed title, so the toolbar never gets
        // a null title.
        val name = dbEntrance?.name ?: "Entrance details"

        toolbar.title = name

        // Initialization runs before loadBannerAds builds and sends the first request.
        initializeBannerAds()
        loadBannerAds()

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            setDisplayHomeAsUpEnabled(true)
        }



        // Runs last, after entranceDetails has been assigned, since every binding step reads it.
        bindView()
    }

    private fun loadBannerAds() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun initializeBannerAds() {
        // The identifier passed to the SDK comes from the ads_unit_id string resource.
        MobileAds.initialize(this, getString(R.string.ads_unit_id))
    }

    /**
     * Fills the layout from entranceDetails. Each standard day asserts the record is non-null, so
     * a missing extra throws here.
     */
    private fun bindView() {
        val description = findViewById<TextView>(R.id.entrance_description)
        // A null name leaves the description with no text rather than the fallback title used for
        // the toolbar.
        description.text = entranceDetails?.name

        val standardMonIcon = findViewById<ImageView>(R.id.standard_mon_icon)
        standardMonHours(standardMonIcon, entranceDetails!!.monday)

        val standardTueIcon = findViewById<ImageView>(R.id.standard_tue_icon)
        standardTueHours(standardTueIcon, entranceDetails!!.tuesday)

        val standardWedIcon = findViewById<ImageView>(R.id.standard_wed_icon)
        standardWedHours(standardWedIcon, entranceDetails!!.wednesday)

        val standardThuIcon = findViewById<ImageView>(R.id.standard_thu_icon)
        standardThuHours(standardThuIcon, entranceDetails!!.thursday)

        val standardFriIcon = findViewById<ImageView>(R.id.standard_fri_icon)
        standardFriHours(standardFriIcon, entranceDetails!!.friday)

        val standardSatIcon = findViewById<ImageView>(R.id.standard_sat_icon)
        standardSatHours(standardSatIcon, entranceDetails!!.saturday)

        val standardSunIcon = findViewById<ImageView>(R.id.standard_sun_icon)
        standardSunHours(standardSunIcon, entranceDetails!!.sunday)

        // Null and "" both count as no exception. In that case the whole exception card is removed
        // from the layout with GONE rather than left blank.
        if (entranceDetails?.exceptionName.isNullOrEmpty()) {
            val exceptionLayout = findViewById<CardView>(R.id.exception_layout)
            exceptionLayout.visibility = View.GONE
        } else {
            val exceptionSummary = findViewById<TextView>(R.id.exception_summary)
            exceptionSummary.text = entranceDetails?.exceptionName

            val startDate = findViewById<TextView>(R.id.start_date)
            startDate.text = entranceDetails?.exceptionStartDate

            val endDate = findViewById<TextView>(R.id.end_date)
            endDate.text = entranceDetails?.exceptionEndDate

            // Each exception day field is asserted non-null. A record with an exception name must
            // therefore also carry all seven exception day values.
            val exceptionMonIcon = findViewById<ImageView>(R.id.exception_mon_icon)
            exceptionMonHours(exceptionMonIcon, entranceDetails?.exceptionMonday!!)

            val exceptionTueIcon = findViewById<ImageView>(R.id.exception_tue_icon)
            exceptionTueHours(exceptionTueIcon, entranceDetails?.exceptionTuesday!!)

            val exceptionWedIcon = findViewById<ImageView>(R.id.exception_wed_icon)
            exceptionWedHours(exceptionWedIcon, entranceDetails?.exceptionWednesday!!)

            val exceptionThuIcon = findViewById<ImageView>(R.id.exception_thu_icon)
            exceptionThuHours(exceptionThuIcon, entranceDetails?.exceptionThursday!!)

            val exceptionFriIcon = findViewById<ImageView>(R.id.exception_fri_icon)
            exceptionFriHours(exceptionFriIcon, entranceDetails?.exceptionFriday!!)

            val exceptionSatIcon = findViewById<ImageView>(R.id.exception_sat_icon)
            exceptionSatHours(exceptionSatIcon, entranceDetails?.exceptionSaturday!!)

            val exceptionSunIcon = findViewById<ImageView>(R.id.exception_sun_icon)
            exceptionSunHours(exceptionSunIcon, entranceDetails?.exceptionSunday!!)
        }
    }

    /**
     * Each of the fourteen day helpers only forwards to appendOpeningHours, so the icon rule lives
     * in one place.
     */
    private fun exceptionSunHours(exceptionSunIcon: ImageView, exceptionSunday: String) {
        appendOpeningHours(exceptionSunIcon, exceptionSunday)
    }

    private fun exceptionSatHours(exceptionSatIcon: ImageView, exceptionSaturday: String) {
        appendOpeningHours(exceptionSatIcon, exceptionSaturday)
    }

    private fun exceptionFriHours(exceptionFriIcon: ImageView, exceptionFriday: String) {
        appendOpeningHours(exceptionFriIcon, exceptionFriday)
    }

    private fun exceptionWedHours(exceptionWedIcon: ImageView, exceptionWednesday: String) {
        appendOpeningHours(exceptionWedIcon, exceptionWednesday)
    }

    private fun exceptionThuHours(exceptionThuIcon: ImageView, exceptionThursday: String) {
        appendOpeningHours(exceptionThuIcon, exceptionThursday)
    }

    private fun exceptionTueHours(exceptionTueIcon: ImageView, exceptionTuesday: String) {
        appendOpeningHours(exceptionTueIcon, exceptionTuesday)
    }

    private fun exceptionMonHours(exceptionMonIcon: ImageView, exceptionMonday: String) {
        appendOpeningHours(exceptionMonIcon, exceptionMonday)
    }

    private fun standardSunHours(standardSunIcon: ImageView, sunday: String) {
        appendOpeningHours(standardSunIcon, sunday)
    }

    private fun standardSatHours(standardSatIcon: ImageView, saturday: String) {
        appendOpeningHours(standardSatIcon, saturday)
    }

    private fun standardFriHours(standardFriIcon: ImageView, friday: String) {
        appendOpeningHours(standardFriIcon, friday)
    }

    private fun standardThuHours(standardThuIcon: ImageView, thursday: String) {
        appendOpeningHours(standardThuIcon, thursday)
    }

    private fun standardWedHours(standardWedIcon: ImageView, wednesday: String) {
        appendOpeningHours(standardWedIcon, wednesday)
    }

    private fun standardTueHours(standardTueIcon: ImageView, tuesday: String) {
        appendOpeningHours(standardTueIcon, tuesday)
    }

    private fun standardMonHours(standardMonIcon: ImageView, monday: String) {
        appendOpeningHours(standardMonIcon, monday)
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home, and returning true marks it
     * handled. All other items go to the superclass.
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

    /**
     * Shows the check icon only when the value is exactly "All Day". The match is whole and
     * case-sensitive, so "all day", "All Day " and "" all get the cancel icon, as does an hours
     * range such as "09:00-17:00".
     */
    fun appendOpeningHours(imageView: ImageView, type: String) {
        if ("All Day" == type) {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_circle_24))
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_cancel_24))
        }
    }

}
