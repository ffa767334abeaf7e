/*
 * Saves gallery images into Room, replacing any row with the same id. It can read one image, read
 * all images, or wipe the table.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBGallery

@Dao
interface GalleryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertGallery(gallery: DBGallery)


    @Query("SELECT * FROM gallery_table WHERE id = :id")
    suspend fun getImage(id: String): DBGallery

    /**
     * There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM gallery_table")
    suspend fun getAllImages(): List<DBGallery>

    /**
     * Delete all gallery images.
     */
    @Query("DELETE FROM gallery_table")
    suspend fun deleteAllGallery()


}
