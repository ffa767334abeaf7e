package com.prilaria.park.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBPark

/**
 * Triggers Refresh of the HOMEpage Screen when swiping down
 */
internal class HomePageActivitySetUpRefreshLayoutClosure(val activity: HomePageActivity) :
    SwipeRefreshLayout.OnRefreshListener {
    private val parks = activity.homeViewModel.parkRepo.parks
    /**
     * Only the first park's coordinates are used. An empty list just logs.
     */
    private val parkObserver = Observer<List<DBPark>> { list ->
        if (list.size != 0) {
            list[0].let { park ->
                activity.homeViewModel.loadWeatherApi(
                    park.latitude.toFloat(),
                    park.longitude.toFloat(),
                    activity.resources.getString(R.string.API_KEY)
                )
            }
        } else {
            Log.e("HomePageActivity", "Something went wrong you know")
        }
    }

    /**
     * The swipe spinner is turned off right away, not when the load finishes.
     */
    override fun onRefresh() {
        activity.loadParkDataOnHome()
        // one observer on one LiveData for all refreshes: observing it again is a no-op
        parks.observe(activity, parkObserver)
        activity.swipeRefreshLayout.isRefreshing = false
    }
}
