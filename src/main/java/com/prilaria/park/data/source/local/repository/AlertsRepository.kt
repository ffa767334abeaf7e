/*
 * Exposes the alert DAO: suspend calls store, fetch by id and clear DBAlerts rows, while the full
 * list is offered as LiveData for observers rather than as a one-shot read.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBAlerts
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AlertsRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun insertAlert(alert: DBAlerts) {
        db.getAlertDao().upsertAlert(alert)
    }

    /**
     * Not cached: each read of this property goes back to the DAO.
     */
    val alerts: LiveData<List<DBAlerts>> get() {
        return db.getAlertDao().getAllAlerts()
    }

    suspend fun getAlert(id: String): DBAlerts? {
        return db.getAlertDao().getAlert(id)
    }

    suspend fun deleteAllAlert() {
        db.getAlertDao().deleteAllAlerts()
    }
}
