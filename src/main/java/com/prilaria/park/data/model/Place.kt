/*
 * Holds one place record with link, title, optional description, images and string coordinates.
 */
package com.prilaria.park.data.model

data class Place(
    val id: String,
    val url: String,
    val title: String,
    val listingDescription: String?,
    val images: List<ResImage>,
    val latitude: String,
    val longitude: String
)
