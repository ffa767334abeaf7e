/*
 * Upserts places into Room and exposes the full table as LiveData that Room refreshes after each
 * change. This DAO offers no delete.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBPlace

@Dao
interface PlaceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPlace(place: DBPlace)

    @Query("SELECT * FROM places_table")
    fun getPlaces(): LiveData<List<DBPlace>>
}
