/*
 * Exposes the locally stored places as LiveData and a suspend call that deletes stored data, both
 * delegated to an injected LocalParkRepository.
 */
package com.prilaria.park.ui.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.repository.LocalParkRepository
import javax.inject.Inject

class PlaceViewModel @Inject constructor(): ViewModel(){

    @Inject lateinit var placeRepo: LocalParkRepository

    /**
     * This getter reads the repository on each access, so placeRepo must already be injected.
     */
    val places: LiveData<List<DBPlace>> get() = placeRepo.places

    suspend fun deleteAllPlaces() {
        placeRepo.deleteAllParks()
    }
}
