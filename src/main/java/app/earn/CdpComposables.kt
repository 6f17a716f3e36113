/*
 * Holds two composable lambdas: one draws the CDP purchase banner and one draws the info panel.
 */
package app.earn

import androidx.compose.runtime.Composable

object CdpComposables {
    val purchaseInfo: @Composable () -> Unit = { CdpPurchaseInfo() }

    val infoContent: @Composable () -> Unit = { CdpInfoContent() }
}
