/*
 * Saves campgrounds to Room and exposes them all as LiveData, which Room requeries whenever the
 * table changes. Saving an existing key replaces that row.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBCampground

@Dao
interface CampgroundDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCampground(campground: DBCampground)

    @Query("SELECT * FROM campground_table")
    fun getCampgrounds(): LiveData<List<DBCampground>>
}
