/*
 * Describes one webcam as an immutable value that Android can pass in a Parcel; writing and
 * reading must keep the same six-field order.
 */
package com.prilaria.park.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebcamItem(
    val id: String,
    val url: String,
    val title: String,
    val description: String,
    val statusMessage: String?,
    val isStreaming: Boolean
): Parcelable {
    override fun describeContents(): Int {
       return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id);
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(statusMessage);
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero as true.
        parcel.writeInt(if (isStreaming) 1 else 0);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebcamItem> = Creator();
    }

    class Creator: Parcelable.Creator<WebcamItem> {
        override fun createFromParcel(`in`: Parcel): WebcamItem {
            // Only statusMessage may come back null; the other strings use !! and throw if the
            // parcel held null.
            return WebcamItem(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString(),
                `in`.readInt() != 0
            );
        }

        override fun newArray(size: Int): Array<WebcamItem?> {
            return arrayOfNulls(size)
        };
    }
}
