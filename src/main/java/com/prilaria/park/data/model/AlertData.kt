/*
 * Groups alert entries into one mutable ArrayList held as data.
 */
package com.prilaria.park.data.model

data class AlertData(
    val data: ArrayList<AlertItem>
)
