package android.support.v4.media

import android.os.Parcel
import android.os.Parcelable
import com.seltavan.shop.common.views.pager.indicator.RangeChanged

/**
 * The shrinker's one Parcelable.Creator for several classes; kind picks the class
 * (18: the pager indicator's RangeChanged).
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        18 -> RangeChanged(parcel.readInt(), parcel.readInt()) as T
        else -> throw IllegalArgumentException("no Parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        18 -> arrayOfNulls<RangeChanged>(size) as Array<T?>
        else -> throw IllegalArgumentException("no Parcelable of kind $kind")
    }
}
