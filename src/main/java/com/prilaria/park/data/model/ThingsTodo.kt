/*
 * Describes one activity entry with descriptions, images, location, age, fee and pet details.
 */
package com.prilaria.park.data.model

import java.util.ArrayList

/**
 * Reservation and pet fields are plain Strings rather than Booleans, and images use a mutable
 * ArrayList.
 */
data class ThingsTodo(
    val id: String,
    val url: String,
    val shortDescription: String,
    val title: String,
    val images: ArrayList<ThingsImages>,
    val location: String,
    val isReservationRequired: String,
    val ageDescription: String,
    val feeDescription: String,
    val longDescription: String,
    val arePetsPermitted: String
)
