/*
 * Wraps the activity DAO in suspend calls that store, list, fetch by id and clear DBActivities
 * rows, all through one ParkDatabase handle obtained from the application context at construction.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBActivities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ActivitiesRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun insertActivity(activity: DBActivities) {
        db.getActivityDao().upsertActivity(activity)
    }

    suspend fun getActivities(): List<DBActivities> {
        return db.getActivityDao().getAllActivities()
    }

    /**
     * Returns null when the DAO has no row for this id, and callers must handle that case.
     */
    suspend fun getActivity(id: String): DBActivities? {
        return db.getActivityDao().getActivity(id)
    }

    suspend fun deleteActivities() {
        db.getActivityDao().deleteAllActivities()
    }
}
