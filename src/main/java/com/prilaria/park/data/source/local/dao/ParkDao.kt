/*
 * Holds park records in Room: upserts replace by key, the whole table is watched as LiveData, and
 * single lookups are suspend calls.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBPark

@Dao
interface ParkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPark(park: DBPark)

    /**
     * The return type is nullable, so Room yields null when no row has this id.
     */
    @Query("SELECT * FROM park_table WHERE id = :id")
    suspend fun getPark(id: String): DBPark?

    @Query("SELECT * FROM park_table")
    fun getParkInfo(): LiveData<List<DBPark>>

    @Query("DELETE FROM park_table")
    suspend fun deleteAllParks()
}
