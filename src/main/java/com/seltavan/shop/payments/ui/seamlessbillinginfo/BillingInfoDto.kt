/*
 * Holds a buyer's name, email and phone parts, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.seltavan.shop.payments.ui.seamlessbillinginfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BillingInfoDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val phoneNumberCountryCode: String,
    val phoneNumberDialCode: String,
) : Parcelable
