/*
 * Holds named hours: standardHours maps strings to strings, and exceptions may be null.
 */
package com.prilaria.park.data.model

import java.util.ArrayList

data class OperatingHours(
    val exceptions: ArrayList<ExceptionHour>?,
    val description: String,
    val standardHours: Map<String, String>,
    val name: String
)
