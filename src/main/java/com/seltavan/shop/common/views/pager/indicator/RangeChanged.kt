/*
 * Parcelable pair of start and end indices, compared and hashed by both values and written to a
 * Parcel as two ints.
 */
package com.seltavan.shop.common.views.pager.indicator

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelableCreator

class RangeChanged(@JvmField val startIndex: Int, @JvmField val endIndex: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RangeChanged(startIndex=$startIndex, endIndex=$endIndex)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeChanged) return false

        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startIndex.hashCode()
        // Example: startIndex 2 and endIndex 5 give 31 * 2 + 5 = 67, since Int.hashCode() is the
        // value itself.
        result = 31 * result + endIndex.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Start is written before end, so whatever reads the Parcel must take the two ints in that
        // same order.
        parcel.writeInt(this.startIndex)
        parcel.writeInt(this.endIndex)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RangeChanged> = ParcelableCreator(18)
    }
}
