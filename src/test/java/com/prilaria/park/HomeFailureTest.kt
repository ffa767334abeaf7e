/*
 * Checks how the home screen reports three failures of the park request: a host name that can't be
 * resolved, a server that is down, and an HTTP error status. The first two must show their message
 * texts. The third is checked through a Loader put on the HomeViewModel.
 */
package com.prilaria.park

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.ui.home.HomeViewModel
import com.prilaria.park.util.Loader
import com.prilaria.park.util.Varargs
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the home screen does when the park API can't be reached or answers with an error. */
class HomeFailureTest : AppTest() {

    @Test
    fun anUnknownHostShowsTheNoConnectionMessage() {
        // Hosts under .invalid are reserved and never resolve, so the request fails on lookup.
        System.setProperty("park.api.url", "http://park-api.invalid/")
        assertTrue(Varargs.NO_CONNECTION in Screens.textsShowing(home(), Varargs.NO_CONNECTION))
    }

    @Test
    fun aStoppedServerShowsTheErrorMessage() {
        // With the mock server shut down, connections are refused.
        server.shutdown()
        assertTrue(Varargs.DEV_ERROR in Screens.textsShowing(home(), Varargs.DEV_ERROR))
    }

    @Test
    fun anHttpErrorHandsOnItsBodyWithoutASnackbar() {
        park = MockResponse().setResponseCode(503).setBody("""{"message":"maintenance"}""")
        val home = home()
        val errors = mutableListOf<Pair<Int, Any?>>()
        val viewModel = ViewModelProvider(home).get(HomeViewModel::class.java)
        // Replaced after home() has loaded, so only the reload below is recorded.
        viewModel.loading = object : Loader {
            override fun onBegin() {}
            override fun onSuccess(type: Int, body: Any?) {}
            override fun onError(type: Int, error: Any?) { errors += type to error }
        }
        viewModel.loadParkData()
        Screens.settle(10000) { errors.isNotEmpty() }
        assertEquals(listOf(2 to """{"message":"maintenance"}"""), errors)
        assertFalse(Screens.texts(home).any { "maintenance" in it })
    }
}
