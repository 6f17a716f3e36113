/*
 * Serializable holder of an email and its biometrics flow type.
 */
package com.seltavan.shop.ui.auth.biometricsenabled

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BiometricsEnabledData(
    val email: String,
    val flowType: BiometricsFlowType
)
