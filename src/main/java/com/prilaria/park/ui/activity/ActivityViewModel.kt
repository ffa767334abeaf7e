/*
 * Passes the repository's activity list straight through to callers, with no caching or
 * transformation.
 */
package com.prilaria.park.ui.activity

import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBActivities
import com.prilaria.park.data.source.local.repository.ActivitiesRepository

class ActivityViewModel(val repo: ActivitiesRepository) : ViewModel() {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getAttraction(): List<DBActivities> {
        return  repo.getActivities()
    }

}
