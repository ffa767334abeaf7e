/*
 * Writes park fees one at a time with replace-on-conflict. The whole fee table is read or deleted
 * in a single suspend call.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBParkFee

@Dao
interface ParkFeeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertParkFee(parkFee: DBParkFee)

    @Query("SELECT * FROM fees_table")
    suspend fun getAllParkFees(): List<DBParkFee>

    /**
     * Delete all park fees.
     */
    @Query("DELETE FROM fees_table")
    suspend fun deleteAllParkFees()


}
