/*
 * Holds a fee's cost, description and title, keeping cost as text.
 */
package com.prilaria.park.data.model

data class EntranceFee(
    val cost: String,
    val description: String,
    val title: String
)
