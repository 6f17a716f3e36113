/*
 * Holds the inputs for a payment summary and, when its composable method runs, forwards them to
 * PaymentSummary at full width.
 */
package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout9.PaymentSummary
import app.payment.ui.PaymentSummaryData

class ActionButtonContent(
    val formState: PaymentSummaryData,
    val label: String,
    val hint: String?,
    val error: String?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val loading: Boolean,
) {

    @Composable
    fun CheckoutFooterContent() {
        // A literal null fills the slot between hint and error, and no stored field supplies it.
        PaymentSummary(Modifier.fillMaxWidth(1f), formState, label, hint, null, error, enabled, onClick, loading)
    }
}
