/*
 * Room row for one activity, keyed by id. Upserting an activity with an existing id replaces its
 * name.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "activities_table")
data class DBActivities (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
)
