/*
 * Holds a stored composable lambda that renders PaymentProcessingContent, for use where a content
 * lambda is expected.
 */
package app.seamless.flow

import androidx.compose.runtime.Composable

internal object PaymentProcessingComposables {
    val `lambda-1`: @Composable () -> Unit = { PaymentProcessingContent() }
}
