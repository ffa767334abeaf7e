/*
 * Upserts, reads and clears entrances in Room. Lookup by id here takes an Int, unlike the String
 * ids used by the other lookups in this package.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBEntrance

@Dao
interface EntranceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertEntrance(entrance: DBEntrance)

    @Query("SELECT * FROM entrances_table WHERE id = :id")
    suspend fun getEntrance(id: Int): DBEntrance


    /**
     * Returns rows in no set order, as the query has no ORDER BY.
     */
    @Query("SELECT * FROM entrances_table")
    suspend fun getAllEntrances(): List<DBEntrance>

    /**
     * Delete all entrances.
     */
    @Query("DELETE FROM entrances_table")
    suspend fun deleteAllEntrances()


}
