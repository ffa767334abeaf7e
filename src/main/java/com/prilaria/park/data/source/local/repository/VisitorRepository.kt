/*
 * Stores DBVisitor rows with suspend calls, exposes them as an observable LiveData list and can
 * clear them all, all through the visitor DAO of one database handle.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBVisitor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VisitorRepository @Inject constructor(
    @ApplicationContext context: Context
){
    var db = ParkDatabase.getDatabase(context)

    suspend fun insertVisitorData(visitor: DBVisitor) {
        db.getVisitorDao().upsert(visitor)
    }

    val visitors: LiveData<List<DBVisitor>> get() {
        return db.getVisitorDao().getVisitors()
    }

    /**
     * Clears the table that the visitors getter reads.
     */
    suspend fun deleteVisitors() {
        db.getVisitorDao().deleteAllVisitorsData()
    }
}
