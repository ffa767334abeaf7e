/*
 * Wraps a list of WeatherInfo entries under the single field daily.
 */
package com.prilaria.park.data.model

data class WeatherResponse (
    val daily: ArrayList<WeatherInfo>
)
