/*
 * Distinguishes login from registration in BiometricsEnabledData, kept through shrinking.
 */
package com.seltavan.shop.ui.auth.biometricsenabled

import androidx.annotation.Keep

@Keep
enum class BiometricsFlowType {
    Login,
    Register
}
