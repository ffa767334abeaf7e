/*
 * Holds six Float values named by day part, plus min and max.
 */
package com.prilaria.park.data.model

data class TempData(
    val day: Float,
    val min: Float,
    val max: Float,
    val night: Float,
    val eve: Float,
    val morn: Float
)
