/*
 * Room DAO for things_table rows, with insert-or-replace, an observable read of all rows, and a
 * full clear.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBThings

@Dao
interface ThingsTodoDao {

    /**
     * REPLACE overwrites a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertThingsTodo(data: DBThings)

    /**
     * Room re-runs this query and emits a fresh list whenever things_table changes.
     */
    @Query("SELECT * FROM things_table")
    fun getThingsTodo(): LiveData<List<DBThings>>

    @Query("DELETE FROM things_table")
    suspend fun deleteAllThingsTodo()
}
