/*
 * Renders a linked-account list for a fixed selection. The same selectedIds and onToggle go to
 * whichever list accountType picks, and negative or other nonzero values fall through to
 * LinkedAccountsList2.
 */
package account

import androidx.compose.runtime.Composable
import app.payment.ui.LinkedAccountsList
import app.payment.ui.LinkedAccountsList2

class ItemListLambda(
    private val accountType: Int,       // 0 shows LinkedAccountsList, anything else LinkedAccountsList2
    private val selectedIds: List<String>,
    private val onToggle: (String) -> Unit,
) {
    @Composable
    operator fun invoke() = if (accountType == 0) {
        LinkedAccountsList(selectedIds = selectedIds, onToggleSelection = onToggle)
    } else {
        LinkedAccountsList2(selectedIds = selectedIds, onToggleSelection = onToggle)
    }
}
