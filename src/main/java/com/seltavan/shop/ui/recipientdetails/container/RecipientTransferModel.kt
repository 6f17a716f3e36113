/*
 * Holds one recipient's identifiers, alias, product and contact fields; it is parcelable for
 * Android bundles, serializable with kotlinx.serialization, and kept through shrinking by @Keep.
 */
package com.seltavan.shop.ui.recipientdetails.container

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class RecipientTransferModel(
    val id: String,
    val alias: String,
    val productId: String,
    val isDefault: Boolean,
    val recipientIdentifierUserInput: String,
    val recipientIdentifierCountryCode: String?,
    val email: String?,
    val phone: String?,
    val phoneCountryCode: String?,
    val contactType: String?
): Parcelable
