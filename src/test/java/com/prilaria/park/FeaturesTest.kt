/*
 * Runs each app feature end to end through its screens, with the API answers held in the inherited
 * park response and fixture files. Tests reach a screen through the inherited home() or follow()
 * and drive it with the Screens helper. They then assert on visible text, view visibility, the
 * intents taps start, and map markers. Tests that edit the park JSON must assign park before
 * calling home(), so the screen loads the edited body.
 */
package com.prilaria.park

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.ui.AlertActivity
import com.prilaria.park.ui.ViewPictureActivity
import com.prilaria.park.ui.WebcamActivity
import com.prilaria.park.util.Varargs
import org.json.JSONArray
import okhttp3.mockwebserver.MockResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Each of the app's features, used through its own screens, with the data the APIs serve. */
class FeaturesTest : AppTest() {

    /**
     * Waits up to thirty seconds for all the texts, then checks each one on its own, so a failure
     * names the missing text and everything that was shown.
     */
    private fun assertShows(screen: android.app.Activity, vararg texts: String) {
        val shown = Screens.textsShowing(screen, *texts)
        texts.forEach { assertTrue("\"$it\" not in $shown", it in shown) }
    }

    @Test
    fun homeShowsTheParkItsNewestAlertAndFiveDaysOfWeather() {
        val home = home()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        // Waits on the fifth day's estimate, the last field in the list, with a ten-second limit.
        Screens.settle(10000) { text(R.id.weather_five_estimated).isNotEmpty() }
        assertEquals("Mount Rainier National Park", text(R.id.weather_name_id))
        assertEquals("Mount Rainier National Park", home.supportActionBar!!.title)
        assertEquals("Tire Chains Required Above Longmire", text(R.id.alert_title))
        // The alert date is shown as the raw stored text, not reformatted.
        assertEquals("2026-11-30 15:04:12.0", text(R.id.alert_date))
        val days = listOf(R.id.weather_info_one, R.id.weather_two_info, R.id.weather_three_info, R.id.weather_four_info, R.id.weather_five_info)
        val values = listOf(R.id.weather_one_estimated, R.id.weather_two_estimated, R.id.weather_three_estimated, R.id.weather_four_estimated, R.id.weather_five_estimated)
        // Day labels and values are paired by position in these two id lists, first day to fifth.
        assertEquals(listOf("Wed", "Thu", "Fri", "Sat", "Sun"), days.map(::text))
        assertEquals(listOf("34°/45°", "34°/45°", "32°/44°", "25°/32°", "37°/47°"), values.map(::text))

        Screens.tap(home, "See more")
        // "See more" expands the alert text to 100 lines; "Show less" returns it to 3.
        assertEquals(100, home.findViewById<TextView>(R.id.home_alert_info).maxLines)
        Screens.tap(home, "Show less")
        assertEquals(3, home.findViewById<TextView>(R.id.home_alert_info).maxLines)
    }

    @Test
    fun homeHidesTheTileOfASectionWithoutData() {
        val data = JSONArray(fixture("park.json").getBody()!!.readUtf8())
        // Element 0 of the park array is edited: its campgrounds data becomes an empty array while
        // the other sections stay as they were.
        data.getJSONObject(0).getJSONObject("campgrounds").put("data", JSONArray())
        park = MockResponse().setBody(data.toString())
        val home = home()
        // The return value is unused; this call only waits for the alert title as a sign that
        // loading has finished.
        Screens.textsShowing(home, "Tire Chains Required Above Longmire")
        assertEquals(View.GONE, home.findViewById<View>(R.id.campground_selection).visibility)
        // Places keeps its tile, so the GONE above is tied to the emptied section and is not a
        // general hide.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.places_selection).visibility)
    }

    @Test
    fun homeSavesAParkResponseWithoutASectionOrAnImage() {
        val data = JSONArray(fixture("park.json").getBody()!!.readUtf8())
        // Removes the webcams key entirely, unlike the empty arrays below, which empty the images
        // of the first thing to do and the first place.
        data.getJSONObject(0).remove("webcams")
        data.getJSONObject(0).getJSONObject("thingstodo").getJSONArray("data").getJSONObject(0).put("images", JSONArray())
        data.getJSONObject(0).getJSONObject("places").getJSONArray("data").getJSONObject(0).put("images", JSONArray())
        park = MockResponse().setBody(data.toString())
        val home = home()
        assertShows(home, "Things To Do", "Places", "Campgrounds")
        assertEquals("Mount Rainier National Park", home.supportActionBar!!.title)
        // No DEV_ERROR text means the edited response was saved and shown without the error path.
        assertFalse(Varargs.DEV_ERROR in Screens.texts(home))
        // tap returns the intent the tile started; Screens.open launches that activity so its list
        // can be read.
        assertShows(Screens.open(Screens.tap(home, "Things To Do")!!), "Hike the Skyline Trail")
        assertShows(Screens.open(Screens.tap(home, "Places")!!), "Reflection Lakes")
    }

    @Test
    fun alertsListsEveryAlertNewestFirst() {
        // Cast so the test can read the adapter data directly through dataSource.
        val alerts = follow("See all alerts") as AlertActivity
        val shown = Screens.textsShowing(alerts, "Stevens Canyon Road Closed for Repairs")
        val newest = shown.indexOf("Tire Chains Required Above Longmire")
        assertTrue(newest >= 0 && newest < shown.indexOf("Stevens Canyon Road Closed for Repairs"))
        // a change to the alerts table shows the new list in place of the old one
        runBlocking { ParkDatabase.getDatabase(alerts).getAlertDao().upsertAlert(DBAlerts("new", null, "Paradise Road Open", "d", "Information", "2026-12-01 09:00:00.0")) }
        // The row is written straight into the app's database, bypassing the API; the list must
        // update from the table alone.
        Screens.settle(10000) { alerts.dataSource.any { it.title == "Paradise Road Open" } }
        // The new row's date is the latest, so it leads, followed by the existing alerts, newest
        // first.
        assertEquals(listOf("Paradise Road Open", "Tire Chains Required Above Longmire", "Stevens Canyon Road Closed for Repairs"),
            alerts.dataSource.map { it.title })
    }

    @Test
    fun entranceOpensItsHours() {
        assertShows(follow("Entrances", "Stevens Canyon Entrance"), "Winter Closure", "2026-11-01", "2027-05-21")
    }

    @Test
    fun parkFeesShowTitleCostAndDescription() {
        assertShows(follow("Park Fees"), "Mount Rainier - Private Vehicle", "$ 30.00", "Admits one private, non-commercial vehicle.")
    }

    @Test
    fun webcamOpensItsDetailsAndItsPicture() {
        home()
        // home() runs first so the webcam data is stored before WebcamActivity is launched on its
        // own.
        val details = Screens.open(Screens.tap(Screens.launch(WebcamActivity::class.java), "Paradise Webcam")!!)
        assertShows(details, "Paradise Webcam", "View of Mount Rainier from the Paradise.")
        details.findViewById<View>(R.id.webcam_image).performClick()
        // nextStartedActivity hands back the intent that the image click started.
        val picture = shadowOf(details).nextStartedActivity
        assertEquals(ViewPictureActivity::class.java.name, picture.component!!.className)
        assertEquals("https://www.nps.gov/media/webcam/view.htm?id=MORA-PARADISE", picture.getStringExtra(Varargs.IMAGE_ITEM))
    }

    @Test
    fun thingToDoShowsItsDetailsAndOpensItsPage() {
        val details = follow("Things To Do", "Hike the Skyline Trail")
        assertShows(details, "Paradise", "The Skyline Trail climbs to Panorama Point.", "Not Required", "Not allowed")
        val page = Screens.tap(details, "More info")!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.nps.gov/thingstodo/hike-skyline-trail.htm", page.dataString)
    }

    @Test
    fun visitorCenterShowsItsDetailsAndMarker() {
        val details = follow("Visitor Centers", "Henry M. Jackson Memorial Visitor Center")
        assertShows(details, "The visitor center at Paradise offers.", "From the Nisqually Entrance drive 19 miles.")
        // Exactly one marker is expected; the coordinates are compared with a 1e-9 tolerance.
        val marker = map(details).markers.single().position
        assertEquals(46.78557, marker.latitude, 1e-9)
        assertEquals(-121.73541, marker.longitude, 1e-9)
    }

    @Test
    fun placeShowsItsDetailsAndMarker() {
        val details = follow("Places", "Reflection Lakes")
        assertShows(details, "Reflection Lakes", "On a calm day the lakes mirror the summit of.")
        assertEquals(46.76833, map(details).markers.single().position.latitude, 1e-9)
    }

    @Test
    fun parkInfoShowsTheParkAndItsMarker() {
        val info = follow("Park Info")
        assertShows(info, "Mount Rainier National Park", "Weather patterns at Mount Rainier are.", "Hiking, Camping")
        // For park info the map's camera target is checked instead of a marker.
        assertEquals(-121.7043885, map(info).cameraTarget.longitude, 1e-9)
    }

    @Test
    fun newsReleaseShowsItsDetailsAndOpensTheFullNews() {
        val details = follow("News Releases", "Paradise Road Reopens After Storm Damage")
        assertShows(details, "Paradise Road Reopens After Storm Damage", "Crews have finished clearing debris and the.")
        assertEquals("https://www.nps.gov/mora/learn/news/paradise-road-opens.htm", Screens.tap(details, "Read full news")!!.dataString)
    }

    @Test
    fun campgroundShowsItsFeesAndReservation() {
        val details = follow("Campgrounds", "Cougar Rock Campground")
        assertShows(details, "Cougar Rock is a forested campground 2.3.", "Individual Site", "$20.00", "Group Site", "$ 60.00")
        assertEquals("https://www.recreation.gov/camping/campgrounds/232466", Screens.tap(details, "Make a reservation")!!.dataString)
    }
}
