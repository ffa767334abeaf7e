/*
 * Stores, fetches and clears alerts in Room. The full list is LiveData, so observers receive it
 * again after each upsert or delete.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBAlerts

@Dao
interface AlertDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAlert(alerts: DBAlerts)

    @Query("SELECT * FROM alerts_table WHERE id = :id")
    suspend fun getAlert(id: String): DBAlerts

    /**
     * date() gives NULL for strings it can't parse. SQLite sorts NULL lowest, so those alerts land
     * at the end.
     */
    @Query("SELECT * FROM alerts_table ORDER BY date(date) DESC")
    fun getAllAlerts(): LiveData<List<DBAlerts>>

    @Query("DELETE FROM alerts_table")
    suspend fun deleteAllAlerts()
}
