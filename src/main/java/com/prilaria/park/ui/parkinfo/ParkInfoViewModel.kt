/*
 * Serves stored park data to the UI, with parks and places as observable LiveData and contacts,
 * entrances and fees as one-shot suspend lookups, all passed straight through to the injected
 * repository.
 */
package com.prilaria.park.ui.parkinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBContact
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.data.source.local.entity.DBPark
import com.prilaria.park.data.source.local.entity.DBParkFee
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.repository.LocalParkRepository
import javax.inject.Inject

class ParkInfoViewModel @Inject constructor() : ViewModel() {

    /**
     * Set by field injection after construction, so reading any member below before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: LocalParkRepository

    /**
     * The getter keeps no copy, so each read returns whatever LiveData the repository holds at
     * that moment.
     */
    val parkInfo: LiveData<List<DBPark>>
            get() = repository.parks

    val places: LiveData<List<DBPlace>>
            get() = repository.places

    /**
     * Must be called from a coroutine, and returns a one-time list, so later changes are not
     * pushed to callers as they are with the LiveData properties.
     */
    suspend fun getContacts(): List<DBContact> = repository.getAllContacts()

    suspend fun getEntrances(): List<DBEntrance> = repository.getEntrances()

    suspend fun getParkFees(): List<DBParkFee> = repository.getParkFees()

}
