/*
 * Wraps a list of ActivityItem values under data, and that ArrayList stays mutable.
 */
package com.prilaria.park.data.model

data class ActivityData(
    val data: ArrayList<ActivityItem>
)
