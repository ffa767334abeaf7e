/*
 * Room entity for place_table keyed on place_id. Description is its one nullable column, and the
 * lat and lang coordinates are stored as text. Parcelize lets a place travel inside an Intent or
 * Bundle.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "place_table")
@Parcelize
data class DBPlace (
    @PrimaryKey
    @ColumnInfo(name = "place_id")
    val id: String,

    @ColumnInfo(name = "place_url")
    val url: String,

    @ColumnInfo(name = "place_title")
    val title: String,

    @ColumnInfo(name = "place_description")
    val description: String?,

    @ColumnInfo(name = "place_image")
    val image: String,

    @ColumnInfo(name = "lat")
    val lat: String,

    @ColumnInfo(name = "lang")
    val lang: String,
): Parcelable
