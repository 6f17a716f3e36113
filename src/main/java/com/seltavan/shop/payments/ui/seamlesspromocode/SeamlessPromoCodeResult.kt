/*
 * Holds a promo code and its discount so they can be passed through an Android Parcel. The code is
 * written as a string, then the discount as a serialized BigDecimal, and CREATOR reads them back
 * in that same order.
 */
package com.seltavan.shop.payments.ui.seamlesspromocode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SeamlessPromoCodeResult(
    val code: String,
    val discount: BigDecimal
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeSerializable(discount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeamlessPromoCodeResult> =
            object : Parcelable.Creator<SeamlessPromoCodeResult> {
                // Reads the fields in the order writeToParcel wrote them. A null code becomes an
                // empty string, and the cast fails if the stored object is not a BigDecimal.
                override fun createFromParcel(parcel: Parcel) = SeamlessPromoCodeResult(
                    code = parcel.readString().orEmpty(),
                    discount = parcel.readSerializable() as BigDecimal,
                )

                override fun newArray(size: Int): Array<SeamlessPromoCodeResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
