/*
 * Room entity for park_fees_table, one fee per row keyed on park_fee_id. Title, cost and
 * description are non-null, and cost is kept as text, not a number.
 */
package com.prilaria.park.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "park_fees_table")
data class DBParkFee (
    @PrimaryKey
    @ColumnInfo(name = "park_fee_id")
    val id: String,

    @ColumnInfo(name = "park_fee_title")
    val title: String,

    @ColumnInfo(name = "park_fee_cost")
    val cost: String,

    @ColumnInfo(name = "park_fee_description")
    val description: String,
)
