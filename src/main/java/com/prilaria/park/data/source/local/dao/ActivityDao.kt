/*
 * Reads and writes the activities table through Room; each suspend call runs as one SQL statement.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBActivities

@Dao
interface ActivityDao {

    /**
     * REPLACE means that saving an activity whose id already exists deletes the old row and
     * inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertActivity(activity: DBActivities)

    @Query("SELECT * FROM activities_table WHERE id = :id")
    suspend fun getActivity(id: String): DBActivities

    @Query("SELECT * FROM activities_table")
    suspend fun getAllActivities(): List<DBActivities>

    /**
     * Delete all activities.
     */
    @Query("DELETE FROM activities_table")
    suspend fun deleteAllActivities()


}
