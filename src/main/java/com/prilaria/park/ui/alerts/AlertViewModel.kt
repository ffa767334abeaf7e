/*
 * Hands the alerts repository's LiveData to the UI unchanged.
 */
package com.prilaria.park.ui.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.data.source.local.repository.AlertsRepository
import javax.inject.Inject

class AlertViewModel @Inject constructor(): ViewModel() {

    /**
     * Filled by field injection after construction; calling getAlerts before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repo : AlertsRepository

    fun getAlerts(): LiveData<List<DBAlerts>>{
        return repo.alerts
    }

}
