/*
 * Bundles five repositories into one ViewModelProvider factory: alerts, webcams, activities,
 * weather and gallery. Each is kept as a public read-only property. None of the constructor
 * parameters is nullable, so every repository must already exist before the factory can be built.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.ActivitiesRepository
import com.prilaria.park.data.source.local.repository.AlertsRepository
import com.prilaria.park.data.source.local.repository.GalleryRepository
import com.prilaria.park.data.source.local.repository.WeatherDataRepository
import com.prilaria.park.data.source.local.repository.WebcamRepository

class HomeViewModelFactory(
    val alertsRepository: AlertsRepository,
    val webcamRepository: WebcamRepository,
    val activitiesRepository: ActivitiesRepository,
    val weatherRepo: WeatherDataRepository,
    val galleryRepo: GalleryRepository
) : ViewModelProvider.NewInstanceFactory() {
}
