/*
 * Describes one alert, where only url may be null and every other field is a required string.
 */
package com.prilaria.park.data.model

data class AlertItem(
    val id: String,
    val url: String?,
    val title: String,
    val description: String,
    val category: String,
    val lastIndexedDate: String
)
