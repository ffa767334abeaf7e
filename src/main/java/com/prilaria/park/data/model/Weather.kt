/*
 * Holds one weather condition with an Int id, main label, description and icon string.
 */
package com.prilaria.park.data.model

data class Weather(val id: Int, val main: String, val description: String, val icon: String)
