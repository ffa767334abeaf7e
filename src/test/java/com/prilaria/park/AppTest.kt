package com.prilaria.park

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.ui.HomePageActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the app with its real Application against a MockWebServer that plays the park and weather APIs. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val server = MockWebServer()
    /**
     * Read per test instance, so a test can replace it before launching and the next test gets the
     * fixture again.
     */
    var park: MockResponse = fixture("park.json")
    var weather: MockResponse = fixture("weather.json")

    @Before
    fun startServer() {
        // the database is a process-wide singleton: each test starts from an empty one
        ParkDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        server.dispatcher = object : Dispatcher() {
            // Routes by path only: query strings are ignored, and any other path gets a 404.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/park" -> park
                "/data/2.5/onecall" -> weather
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Set after start because the URL carries the bound port; it ends in '/', as Retrofit base
        // URLs require.
        System.setProperty("park.api.url", server.url("/").toString())
        System.setProperty("weather.api.url", server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    fun fixture(name: String): MockResponse = MockResponse().setBody(javaClass.getResource("/$name")!!.readText())

    fun home(): HomePageActivity = Screens.launch(HomePageActivity::class.java)

    /** Opens the screen that tapping [texts] in turn leads to, starting from home. */
    fun follow(vararg texts: String): Activity = texts.fold(home() as Activity) { screen, text ->
        Screens.open(Screens.tap(screen, text) ?: throw AssertionError("\"$text\" opened nothing"))
    }

    /** The stand-in map that the screen's MapView handed to it. */
    fun map(activity: Activity): GoogleMap {
        // Searches depth-first and returns the first MapView in child order; the !! below fails
        // when the screen has none.
        fun find(v: View): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var map: GoogleMap? = null
        find(activity.window.decorView)!!.getMapAsync { map = it }
        Screens.settle(100)
        return map!!
    }
}
