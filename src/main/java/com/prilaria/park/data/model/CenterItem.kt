/*
 * Holds one center's details; coordinates stay strings, while contacts, hours and images nest as
 * separate model types.
 */
package com.prilaria.park.data.model

data class CenterItem(
    val id: String,
    val url :String,
    val name: String,
    val description: String,
    val latitude: String,
    val longitude: String,
    val amenities: ArrayList<String>,
    val contacts: ContactData,
    val directionsInfo: String,
    val directionsUrl: String,
    val operatingHours: ArrayList<OperatingHours>,
    val images: ArrayList<ImageData>
)
