/*
 * Row of releases_table keyed on release_id, written and read by ReleaseDao_Impl in this same
 * five-column order. Image is the only nullable field, so a release may lack a picture. Being
 * Parcelable, it fits into an Intent or Bundle.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "releases_table")
@Parcelize
data class DBReleases (
    @PrimaryKey
    @ColumnInfo(name = "release_id")
    val id: String,

    @ColumnInfo(name = "release_url")
    val url: String,

    @ColumnInfo(name = "release_title")
    val title: String,

    @ColumnInfo(name = "release_image")
    val image: String?,

    @ColumnInfo(name = "release_abstract")
    val abstractN: String,
): Parcelable
