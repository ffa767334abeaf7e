/*
 * Wraps a list of ParkItem entries under one property named data.
 */
package com.prilaria.park.data.model

data class ParkInfo(
    val data: List<ParkItem>
)
