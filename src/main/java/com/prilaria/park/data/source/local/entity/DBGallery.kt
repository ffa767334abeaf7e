/*
 * Room entity for gallery_table keyed on image_id. It holds an image's url and title, which are
 * required, plus alt text, caption and credit, the only three columns that accept NULL.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gallery_table")
data class DBGallery (
    @PrimaryKey
    @ColumnInfo(name = "image_id")
    val id: String,

    @ColumnInfo(name = "image_url")
    val url: String,

    @ColumnInfo(name = "image_title")
    val title: String,

    @ColumnInfo(name = "image_altText")
    val altText: String?,

    @ColumnInfo(name = "image_caption")
    val caption: String?,

    @ColumnInfo(name = "image_credit")
    val credit: String?,
)
