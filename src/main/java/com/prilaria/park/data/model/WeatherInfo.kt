/*
 * Holds one entry of the daily list in WeatherResponse, with nested TempData, Feeling and Weather
 * values.
 */
package com.prilaria.park.data.model

data class WeatherInfo (
    val dt: Long,
    val sunrise: Long,
    val sunset: Long,
    val temp: TempData,
    val feels_like: Feeling,
    val pressure: Float,
    val humidity: Int,
    val weather: ArrayList<Weather>,
    val speed: Float,
    val deg: Int,
    val clouds: Int,
    val pop: Float
)
