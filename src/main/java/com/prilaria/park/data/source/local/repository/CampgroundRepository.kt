/*
 * Offers one suspend write and one observable LiveData read for DBCampground rows, both through
 * the campground DAO of a database handle taken from the application context.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBCampground
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CampgroundRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    val db = ParkDatabase.getDatabase(context)

    /**
     * Returns whatever the DAO upsert returns.
     */
    suspend fun upsertCampGround(campground: DBCampground) = db.getCampgroundDao().upsertCampground(campground)

    val campgrounds: LiveData<List<DBCampground>> get() = db.getCampgroundDao().getCampgrounds()
}
