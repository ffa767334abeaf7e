/*
 * Wraps the gallery DAO in suspend calls that store, list, fetch by id and clear DBGallery image
 * rows; each must run inside a coroutine, and all share the handle from ParkDatabase.getDatabase.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBGallery
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GalleryRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun insertImage(image: DBGallery) {
        db.getGalleryDao().upsertGallery(image)
    }

    suspend fun getImages(): List<DBGallery> {
        return db.getGalleryDao().getAllImages()
    }

    /**
     * Null means the DAO found no image for this id.
     */
    suspend fun getImage(id: String): DBGallery? {
        return db.getGalleryDao().getImage(id)
    }

    suspend fun deleteImages() {
        db.getGalleryDao().deleteAllGallery()
    }
}
