/*
 * Mirrors CampgroundRepository for DBReleases: one suspend upsert and one LiveData list, both
 * through the release DAO of a database handle obtained from the application context.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBReleases
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReleaseRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    val db = ParkDatabase.getDatabase(context)

    /**
     * Returns the DAO result unchanged.
     */
    suspend fun upsertRelease(release: DBReleases) = db.getReleaseDao().upsertRelase(release)

    val releases: LiveData<List<DBReleases>> get() = db.getReleaseDao().getReleases()
}
