/*
 * Room row for one contact, keyed by id. Every other column is nullable, and because this is a
 * plain class rather than a data class, instances compare by reference, not by field values.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contacts_table")
class DBContact (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "phone_number")
    val phoneNumber: String?,

    @ColumnInfo(name = "description")
    val description: String?,

    @ColumnInfo(name = "email")
    val email: String?,

    @ColumnInfo(name = "extension")
    val extension: String?,

    @ColumnInfo(name = "type")
    val type: String?
)
