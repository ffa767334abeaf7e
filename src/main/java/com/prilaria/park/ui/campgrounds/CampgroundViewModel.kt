/*
 * Gives the UI the campground repository's LiveData list, so observers follow that repository's
 * data.
 */
package com.prilaria.park.ui.campgrounds

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.data.source.local.repository.CampgroundRepository
import javax.inject.Inject

class CampgroundViewModel @Inject constructor(): ViewModel() {

   /**
    * Injected into the field, not the constructor; getCampgrounds throws
    * UninitializedPropertyAccessException if called before injection.
    */
   @Inject
   lateinit var campgroundRepository: CampgroundRepository

    fun getCampgrounds(): LiveData<List<DBCampground>> {
        return campgroundRepository.campgrounds
    }

}
