/*
 * Describes one campground, with its coordinates kept as strings rather than numbers. Its fees and
 * images are mutable lists, and the reservation details are required strings.
 */
package com.prilaria.park.data.model

data class CampGround(
    val id: String,
    val name: String,
    val description: String,
    val latitude: String,
    val longitude: String,
    val fees: ArrayList<Fee>,
    val images: ArrayList<ImageData>,
    val weatherOverview: String,
    val reservationUrl: String,
    val reservationInfo: String,
)
