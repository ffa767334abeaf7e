/*
 * Room DAO giving suspend access to webcams_table, with upsert, lookup by id, a full read and a
 * clear.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBWebcams

@Dao
interface WebcamDao {

    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertWebcam(webcam: DBWebcams)

    @Query("SELECT * FROM webcams_table WHERE id = :id")
    suspend fun getWebcam(id: String): DBWebcams


    /**
     * Returns a one-time snapshot; unlike a LiveData query, it does not update when the table
     * changes later.
     */
    @Query("SELECT * FROM webcams_table")
    suspend fun getAllWebcams(): List<DBWebcams>

    /**
     * Delete all webcams.
     */
    @Query("DELETE FROM webcams_table")
    suspend fun deleteAllWebcams()


}
