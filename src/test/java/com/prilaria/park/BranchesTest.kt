/*
 * Drives single screens and adapters of the app directly with built entities and intents, checking
 * which views show or hide for given field values. Detail screens are started through open with
 * one Parcelable extra. The picture and gallery tests also rely on the MockWebServer that AppTest
 * starts and routes before each test.
 */
package com.prilaria.park

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prilaria.park.adapter.CardItem
import com.prilaria.park.adapter.EntranceAdapter
import com.prilaria.park.adapter.WebcamAdapter
import com.prilaria.park.data.model.WebcamItem
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.ui.ViewPictureActivity
import com.prilaria.park.ui.campgrounds.CampgroundDetailActivity
import com.prilaria.park.ui.gallery.GalleryFragment
import com.prilaria.park.ui.entrance.EntranceDetailsActivity
import com.prilaria.park.ui.thingstodo.ThingsTodoDetailActivity
import com.prilaria.park.util.Varargs
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The branches of the list and detail screens. */
class BranchesTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * An ad whose only filled field is the headline, which is enough for it to stand as an item in
     * the adapters' mixed lists.
     */
    private val ad = object : UnifiedNativeAd() { override fun getHeadline() = "Ad" }

    /**
     * Starts activity T through Screens.launch with one Parcelable extra stored under key.
     */
    private inline fun <reified T : android.app.Activity> open(key: String, extra: android.os.Parcelable) =
        Screens.launch(T::class.java, Intent(context, T::class.java).putExtra(key, extra))

    /**
     * Five items and one ad: mixData places the ad after the fourth item, giving 1, 2, 3, 4, ad,
     * 5. With no ads added, the list comes out equal to the input.
     */
    @Test
    fun mixDataPutsAnAdAfterEveryFourItemsAndKeepsTheListWithoutAds() {
        val entrances = (1..5).map { DBEntrance("$it", "Gate $it", "", "", "", "", "", "", "", null, null, null, null, null, null, null, null, null, null) }
        val webcams = (1..5).map { WebcamItem("$it", "u", "Cam $it", "d", null, true) }
        val plain = EntranceAdapter(context, ArrayList(entrances)) {}.apply { mixData() }
        assertEquals(entrances, plain.dataSource)
        val mixed = EntranceAdapter(context, ArrayList(entrances)) {}.apply { addNewAds(arrayListOf(ad)); mixData() }
        assertEquals(entrances.take(4) + ad + entrances.drop(4), mixed.dataSource)
        val plainCams = WebcamAdapter(context, ArrayList(webcams)) {}.apply { mixData() }
        assertEquals(webcams, plainCams.dataSource)
        val mixedCams = WebcamAdapter(context, ArrayList(webcams)) {}.apply { addNewAds(arrayListOf(ad)); mixData() }
        assertEquals(webcams.take(4) + ad + webcams.drop(4), mixedCams.dataSource)
    }

    @Test
    fun entranceHoursShowAllDayAsACheckAndHideAMissingException() {
        // The third and fourth arguments are "All Day" and a time range, and the test expects a
        // check icon for Monday and a cancel icon for Tuesday. The empty and null later fields
        // leave the exception layout GONE.
        val entrance = DBEntrance("1", "Gate", "All Day", "9:00AM - 5:00PM", "", "", "", "", "", null, null, null, null, null, null, null, null, null, null)
        val details = open<EntranceDetailsActivity>(Varargs.ENTRANCE_DETAILS, entrance)
        fun icon(id: Int) = shadowOf(details.findViewById<ImageView>(id).drawable).createdFromResId
        assertEquals(R.drawable.ic_baseline_check_circle_24, icon(R.id.standard_mon_icon))
        assertEquals(R.drawable.ic_baseline_cancel_24, icon(R.id.standard_tue_icon))
        assertEquals(View.GONE, details.findViewById<View>(R.id.exception_layout).visibility)
    }

    @Test
    fun aCampgroundWithoutAReservationUrlShowsItsReservationInfo() {
        // With an empty fifth argument, the screen must hide campground_reservations and still
        // show the text passed as the last argument.
        val campground = DBCampground("1", "Mowich Lake", "d", "[0.00|Walk-in Site]", "", "First-come first-served.")
        val details = open<CampgroundDetailActivity>(Varargs.CAMPGROUND_EXTRA, campground)
        assertTrue("First-come first-served." in Screens.textsShowing(details, "First-come first-served."))
        assertEquals(View.GONE, details.findViewById<View>(R.id.campground_reservations).visibility)
    }

    @Test
    fun aThingToDoShowsRequiredAndAllowedAndHidesAMissingImage() {
        // The empty fifth argument hides the image view, and "true" in the eighth and eleventh
        // places, the pet and reservation fields, shows as "Allowed" and "Required".
        val things = DBThings("1", "u", "Camp", "s", "", "l", "<p>x</p>", "true", "f", "a", "true")
        val details = open<ThingsTodoDetailActivity>(Varargs.THINGS_TODO_DETAILS, things)
        assertTrue(Screens.textsShowing(details, "Required", "Allowed").containsAll(listOf("Required", "Allowed")))
        assertEquals(View.GONE, details.findViewById<View>(R.id.things_todo_image).visibility)
    }

    @Test
    fun thePictureIsLoadedFromAUrlOrACardItem() {
        // Each launch must make the screen fetch its image from the mock server. takeRequest waits
        // up to five seconds, and the !! throws if no request arrived.
        Screens.launch(ViewPictureActivity::class.java,
            Intent(context, ViewPictureActivity::class.java).putExtra(Varargs.IMAGE_ITEM, server.url("/webcam.jpg").toString()))
        assertEquals("/webcam.jpg", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val card = open<ViewPictureActivity>(Varargs.IMAGE_ITEM, CardItem("Paradise", server.url("/paradise.jpg").toString(), null, null))
        assertEquals("/paradise.jpg", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertTrue("Paradise" in Screens.textsShowing(card, "Paradise"))
    }

    @Test
    fun theGalleryListsEachImageOnceWhenItsViewIsRebuiltAndWhenRefreshed() {
        val home = home()
        Screens.textsShowing(home, "Campgrounds")
        val gallery = GalleryFragment()
        val fragments = home.supportFragmentManager
        fun refresher() = gallery.requireView().findViewById<SwipeRefreshLayout>(R.id.gallery_refresher_layout)
        /** The titles listed once the load that [start] begins has landed: each load ends by stopping the spinner. */
        fun listedAfter(start: () -> Unit): List<String> {
            start()
            // Turning the spinner on before waiting makes settle wait for the load itself to stop
            // it; if it were left off, the condition could hold before the load lands.
            refresher().isRefreshing = true
            // If the wait gives up at 5000, the assertFalse below fails because the load never
            // ended.
            Screens.settle(5000) { !refresher().isRefreshing }
            assertFalse(refresher().isRefreshing)
            return gallery.listOfImages.map { it.title }
        }
        val titles = listOf("Mount Rainier from Reflection Lakes", "Wildflowers at Paradise")
        assertEquals(titles, listedAfter { fragments.beginTransaction().add(android.R.id.content, gallery).commitNow() })
        // Detaching and attaching rebuilds the fragment's view, and the list must still hold each
        // title once, without the earlier load appended again.
        assertEquals(titles, listedAfter { fragments.beginTransaction().detach(gallery).commitNow(); fragments.beginTransaction().attach(gallery).commitNow() })
        // The refresh listener is a private field of SwipeRefreshLayout; it is read by reflection
        // so the test can fire the same callback a swipe does.
        assertEquals(titles, listedAfter {
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresher()) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        })
    }
}
