/*
 * Hands the park's gallery images to the UI by forwarding a suspending call to the injected
 * repository, so callers need a coroutine.
 */
package com.prilaria.park.ui.gallery

import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBGallery
import com.prilaria.park.data.source.local.repository.GalleryRepository
import javax.inject.Inject

class GalleryViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var galleryRepo : GalleryRepository

    suspend fun getParkImages() : List<DBGallery> {
          return  galleryRepo.getImages()
    }
}
