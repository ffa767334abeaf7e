/*
 * Room entity for park_table keyed on park_id. All ten columns are non-null Strings, so latitude
 * and longitude are kept as text, and the images and activities data each occupy a single text
 * column.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "park_table")
data class DBPark (
    @PrimaryKey
    @ColumnInfo(name = "park_id")
    val id: String,

    @ColumnInfo(name = "park_url")
    val url: String,

    @ColumnInfo(name = "park_name")
    val name: String,

    @ColumnInfo(name = "park_description")
    val description: String,

    @ColumnInfo(name = "park_code")
    val parkCode: String,

    @ColumnInfo(name = "park_weather_info")
    val weatherInfo: String,

    @ColumnInfo(name = "park_images_data")
    val images: String,

    @ColumnInfo(name = "park_activities")
    val activities: String,

    @ColumnInfo(name = "latitude")
    val latitude: String,

    @ColumnInfo(name = "longitude")
    val longitude: String,
)
