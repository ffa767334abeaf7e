/*
 * Bundles nine data sets, from activities to campgrounds, into one value with read-only
 * properties.
 */
package com.prilaria.park.data.model

data class ParkData(
    val activities: ActivityData,
    val alerts: AlertData,
    val parks: ParkInfo,
    val webcams: WebCamData,
    val visitorcenters: CenterData,
    val places: Places,
    val thingstodo: ThingsTodoData,
    val newsreleases: NewsReleases,
    val campgrounds: CampGrounds
)
