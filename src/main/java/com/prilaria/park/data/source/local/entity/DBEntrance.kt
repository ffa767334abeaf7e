/*
 * Holds one entrance as a row of entrance_table: a name, a standard value for each weekday, and an
 * optional exception period with its own start date, end date, name and per-weekday values. The
 * nine standard fields are non-null, while all ten exception fields are nullable, so an entrance
 * without an exception stores NULL there. Parcelize makes it Parcelable, so an entrance can be put
 * into an Intent or Bundle.
 */
package com.prilaria.park.data.source.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Column names differ from property names, as in standard_monday for monday, so raw SQL must use
 * the annotated names.
 */
@Entity(tableName = "entrance_table")
@Parcelize
data class DBEntrance (
    @PrimaryKey
    @ColumnInfo(name = "entrance_id")
    val id: String,

    @ColumnInfo(name = "entrance_name")
    val name: String,

    @ColumnInfo(name = "standard_monday")
    val monday: String,

    @ColumnInfo(name = "standard_tuesday")
    val tuesday: String,

    @ColumnInfo(name = "standard_wednesday")
    val wednesday: String,

    @ColumnInfo(name = "standard_thursday")
    val thursday: String,

    @ColumnInfo(name = "standard_friday")
    val friday: String,

    @ColumnInfo(name = "standard_saturday")
    val saturday: String,

    @ColumnInfo(name = "standard_sunday")
    val sunday: String,

    @ColumnInfo(name = "exception_start_date")
    val exceptionStartDate: String?,

    @ColumnInfo(name = "exception_end_date")
    val exceptionEndDate: String?,

    @ColumnInfo(name = "exception_name")
    val exceptionName: String?,

    @ColumnInfo(name = "exception_monday")
    val exceptionMonday: String?,

    @ColumnInfo(name = "exception_tuesday")
    val exceptionTuesday: String?,

    @ColumnInfo(name = "exception_wednesday")
    val exceptionWednesday: String?,

    @ColumnInfo(name = "exception_thursday")
    val exceptionThursday: String?,

    @ColumnInfo(name = "exception_friday")
    val exceptionFriday: String?,

    @ColumnInfo(name = "exception_saturday")
    val exceptionSaturday: String?,

    @ColumnInfo(name = "exception_sunday")
    val exceptionSunday: String?,
): Parcelable
