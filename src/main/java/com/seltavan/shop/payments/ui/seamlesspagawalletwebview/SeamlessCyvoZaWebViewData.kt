/*
 * Carries an authorization URL, a channel id and an optional bundle id. It is serializable, and
 * @Keep protects it from shrinking.
 */
package com.seltavan.shop.payments.ui.seamlesspagawalletwebview

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SeamlessCyvoZaWebViewData(
    val authorizationUrl: String,
    val channelId: String,
    val productBundleId: String?,
)
