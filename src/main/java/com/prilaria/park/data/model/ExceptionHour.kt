/*
 * All fields are nullable, so readers must check the dates, name and hours map.
 */
package com.prilaria.park.data.model

data class ExceptionHour(
    val exceptionHours: Map<String, String>?,
    val startDate: String?,
    val name: String?,
    val endDate: String?
)
