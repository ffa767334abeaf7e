/*
 * Hands the screen the things-to-do list as LiveData, read straight from a field-injected local
 * repository.
 */
package com.prilaria.park.ui.thingstodo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.data.source.local.repository.LocalParkRepository
import javax.inject.Inject

class ThingsTodoViewModel @Inject constructor() : ViewModel() {
    /**
     * Set by injection after construction; calling getThingsTodo before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var parkRepo: LocalParkRepository

    fun getThingsTodo(): LiveData<List<DBThings>> {
        return parkRepo.thingsTodo
    }
}
