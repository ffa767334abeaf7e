/*
 * Visitor data goes in through one upsert that replaces rows with the same key. It comes out as
 * LiveData of the whole table and is cleared by one delete.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBVisitor

@Dao
interface VisitorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(visitorData: DBVisitor)

    @Query("SELECT * FROM visitor_table")
    fun getVisitors(): LiveData<List<DBVisitor>>

    @Query("DELETE FROM visitor_table")
    suspend fun deleteAllVisitorsData()
}
