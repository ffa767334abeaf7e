/*
 * Holds one address; only line2 and line3 may be null.
 */
package com.prilaria.park.data.model

data class ParkAddress(
    val postalCode: String,
    val city: String,
    val stateCode: String,
    val line1: String,
    val type: String,
    val line3: String?,
    val line2: String?
)
