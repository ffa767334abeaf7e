/*
 * Holds one park's details; latitude and longitude are strings, so numeric use needs parsing
 * first.
 */
package com.prilaria.park.data.model

/**
 * activities is an ArrayList, while the other collections here are read-only List types.
 */
data class ParkItem(
    val id: String,
    val url: String,
    val fullName: String,
    val description: String,
    val parkCode: String,
    val contacts: ContactData,
    val entranceFees: List<EntranceFee>,
    val images: List<ImageData>,
    val addresses: List<ParkAddress>,
    val weatherInfo: String,
    val operatingHours: List<OperatingHours>,
    val latitude: String,
    val longitude: String,
    val activities: ArrayList<ActivityItem>
)
