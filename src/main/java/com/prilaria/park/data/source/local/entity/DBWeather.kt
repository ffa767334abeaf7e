/*
 * Row of weather_table keyed on weather_id, as written and read by WeatherDao_Impl. Title, image
 * URL and value are each stored as a non-null String.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weather_table")
data class DBWeather (
    @PrimaryKey
    @ColumnInfo(name = "weather_id")
    val id: String,

    @ColumnInfo(name = "weather_title")
    val weatherTitle: String,

    @ColumnInfo(name = "weather_imgurl")
    val weatherImgURL: String,

    @ColumnInfo(name = "weather_value")
    val weatherValue: String,
)
