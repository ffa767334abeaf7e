/*
 * Gives a ViewModelProvider a factory object that carries a GalleryRepository, readable as
 * galleryRepo.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.GalleryRepository

class GalleryModelFactory(val galleryRepo: GalleryRepository) : ViewModelProvider.NewInstanceFactory() {

}
