/*
 * Stores releases with replace-on-conflict and publishes the full table as LiveData, which Room
 * requeries whenever the table changes. There is no delete or single lookup.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBReleases

@Dao
interface ReleaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRelase(release: DBReleases)

    @Query("SELECT * FROM releases_table")
    fun getReleases(): LiveData<List<DBReleases>>
}
