/*
 * Holds float values for day, night and morn, while eve is a string.
 */
package com.prilaria.park.data.model

data class Feeling(
    val day:Float,
    val night :Float,
    val eve:String,
    val morn : Float
)
