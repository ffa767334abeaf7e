/*
 * Wraps the webcam DAO in suspend calls that store, list, fetch by id and clear DBWebcams rows,
 * with no observable stream, so callers re-read after writes to see changes.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBWebcams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WebcamRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun insertWebCam(webcam: DBWebcams) {
        db.getWebcamDao().upsertWebcam(webcam)
    }

    suspend fun getWebcams(): List<DBWebcams> {
        return db.getWebcamDao().getAllWebcams()
    }

    /**
     * Null when no webcam has this id.
     */
    suspend fun getWebcam(id: String): DBWebcams? {
        return db.getWebcamDao().getWebcam(id)
    }

    suspend fun deleteWebcams() {
        db.getWebcamDao().deleteAllWebcams()
    }
}
