/*
 * Room entity for webcams_table keyed on webcam_id. The url column may be NULL, and isStreaming is
 * a Boolean, which Room stores as an INTEGER column holding 0 or 1.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "webcams_table")
data class DBWebcams (
    @PrimaryKey
    @ColumnInfo(name = "webcam_id")
    val id: String,

    @ColumnInfo(name = "webcam_url")
    val url: String?,

    @ColumnInfo(name = "webcam_title")
    val title: String,

    @ColumnInfo(name = "webcam_description")
    val description: String,

    @ColumnInfo(name = "webcam_isStreaming")
    val isStreaming: Boolean,
)
