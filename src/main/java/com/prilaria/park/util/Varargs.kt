/*
 * Collects app-wide constants: Intent extra keys, user-facing messages, a base address, slide
 * image addresses and two float coordinates.
 */
package com.prilaria.park.util

object Varargs {
    val BASE_URL = "https://parks-api.example/"
    val CONNECTION_RESET = "Connection Reset, Check your cellular data connection"
    val NO_CONNECTION = "No internet connection. Turn on Mobile data or Wi-Fi connection"
    const val IMAGE_SLIDE_ONE = "https://www.nps.gov/common/uploads/structured_data/87E985D9-BF92-9DC3-74B91467FBA15010.jpg"
    const val IMAGE_SLIDE_TWO = "https://www.nps.gov/common/uploads/structured_data/3C80E7D5-1DD8-B71B-0B44F2F58F98099D.jpg"
    const val IMAGE_SLIDE_THREE = "https://www.nps.gov/common/uploads/structured_data/A7DF66E8-E20E-7839-71FA8E9735088BB8.jpg"

    /**
     * Each extra key below must match on both the sending and receiving sides.
     */
    val PLACE_EXTRA = "places_extra"

    val DEV_ERROR = "Unhandled Exception check logs"

    val IMAGE_ITEM = "image_item"

    /**
     * Declared with const, so this value is inlined at compile time, unlike the plain val entries.
     */
    const val LATITUDE = 46.860756f
    const val LONGITUDE = -121.70439f
    val EMPTY_MESSAGE = "Data is not available"

    /**
     * Key under which WebcamDetailsActivity reads its parcelable WebcamItem.
     */
    val WEBCAM_DETAILS = "webcam_parcel"

    val ENTRANCE_DETAILS = "entrance_details"

    val CAMPGROUND_EXTRA = "campground_extra"

    val THINGS_TODO_DETAILS = "things_todo_extra"

    val VISITORS_CENTER_DETAILS = "visitors_center_extra"

    val NEWS_DETAILS = "news_release_extra"
}
