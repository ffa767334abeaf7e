/*
 * Formats Unix timestamps given in seconds into readable text, using the device's default locale
 * and time zone.
 */
package com.prilaria.park.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtil {

    companion object {
        fun convertTimeStampToDate(timeStamp: Long): String {

            //set calender format
            val date: Date

            // Uses a 12-hour clock with an AM/PM marker and two spaces between month and day.
            val sdf = SimpleDateFormat("EEE, MMM  d hh:mm a", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance()
            // Input is in seconds, so it is scaled to milliseconds: 1,700 becomes 1,700,000.
            calendar.timeInMillis = timeStamp * 1000
            date = calendar.time
            return sdf.format(date)
        }

        fun convertTimeStampToDay(timeStamp: Long): String {
            val date: Date
            // Yields only the short weekday name, such as "Mon" in an English locale.
            val sdf = SimpleDateFormat("EEE", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000
            date = calendar.time
            return sdf.format(date)
        }
    }
}
