/*
 * Row of visitor_center_table that VisitorDao_Impl binds and reads in this same seven-column
 * order. Every field is a non-null String, lat and lang included. Parcelize lets a visitor center
 * be put in an Intent or Bundle.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "visitor_center_table")
@Parcelize
data class DBVisitor (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "image")
    val image: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "directions")
    val directions: String,

    @ColumnInfo(name = "lat")
    val lat: String,

    @ColumnInfo(name = "lang")
    val lang: String,
): Parcelable
