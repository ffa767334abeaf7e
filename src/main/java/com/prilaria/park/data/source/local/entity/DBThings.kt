/*
 * Room entity for things_todo_table keyed on id, with eleven non-null String columns. The
 * pets_allowed and reservation_required flags are stored as text rather than booleans. Several
 * column names differ from the properties, such as imageURL for image and fees_decription for
 * feesDescription, so raw SQL must use the annotated names. Parcelize lets an item pass through an
 * Intent or Bundle.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "things_todo_table")
@Parcelize
data class DBThings (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "shortDescription")
    val shortDescription: String,

    @ColumnInfo(name = "imageURL")
    val image: String,

    @ColumnInfo(name = "location")
    val location: String,

    @ColumnInfo(name = "long_description")
    val longDescription: String,

    @ColumnInfo(name = "pets_allowed")
    val isPetAllowed: String,

    @ColumnInfo(name = "fees_decription")
    val feesDescription: String,

    @ColumnInfo(name = "age_description")
    val ageDescription: String,

    @ColumnInfo(name = "reservation_required")
    val isReservationRequired: String,
): Parcelable
