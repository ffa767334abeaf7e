/*
 * Describes one image with its URL, credit line and caption text.
 */
package com.prilaria.park.data.model

data class ThingsImages (
    val url: String,
    val credit: String,
    val caption: String
)
