/*
 * Serializable single-email payload, kept through code shrinking by @Keep.
 */
package com.seltavan.shop.ui.auth.enablebiometriclogin

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EnableBiometricLoginData(
    val email: String
)
