/*
 * Holds one gallery card's title, image url and optional caption and credit, and implements
 * Parcelable by hand so the card can be sent in an Intent.
 */
package com.prilaria.park.adapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CardItem(
    val title: String,
    val url: String,
    val caption: String?,
    val credit: String?
) : Parcelable {

    override fun describeContents(): Int  = 0

    /**
     * Fields are written in a fixed order, title, url, caption, credit, which the reading function
     * below must follow exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@CardItem.title)
            writeString(this@CardItem.url)
            writeString(this@CardItem.caption)
            writeString(this@CardItem.credit)
        }
    }

    class Creator : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            return CardItem(parcel)
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = Creator()
    }
}

private fun CardItem(parcel: Parcel): CardItem  {
    val title = parcel.readString()
    val url = parcel.readString()
    val caption = parcel.readString()
    val credit = parcel.readString()
    // A null title or url read here throws, because both are non-null properties of CardItem.
    return CardItem(title!!, url!!, caption, credit)

}
