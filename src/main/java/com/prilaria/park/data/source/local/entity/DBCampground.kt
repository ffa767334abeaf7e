/*
 * Room entity for one campground row, keyed by id, and Parcelable so it can be passed in a Bundle
 * or Intent.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Every field is a non-null String, so Room declares each column NOT NULL, and every insert must
 * supply all of them.
 */
@Entity(tableName = "campground_table")
@Parcelize
data class DBCampground (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "fees")
    val fees: String,

    @ColumnInfo(name = "reservations")
    val reservations: String,

    @ColumnInfo(name = "reservation_info")
    val reservationInfo: String,
): Parcelable
