/*
 * Calls CheckoutScreen again each time it is invoked with a composer, forwarding the modifier, the
 * PaymentGroup state and all the callbacks captured at construction unchanged and in their
 * original order.
 */
package app.checkout7

import ay.CheckoutScreen
import app.checkout6.PaymentGroup

internal class CheckoutScreenLambda(
    val modifier: androidx.compose.ui.Modifier,
    val uiState: PaymentGroup,
    val onEvent: (Any?, Any?) -> Unit,
    val onProductClick: (Any?) -> Unit,
    val onQuantityChange: (Any?) -> Unit,
    val onRemoveClick: (Any?) -> Unit,
    val onApplyPromo: (Any?) -> Unit,
    val onRemovePromo: (Any?) -> Unit,
    val onSelectBundle: (Any?) -> Unit,
    val onAddCard: (Any?) -> Unit,
    val onSelectCard: (Any?) -> Unit,
    val onEditCard: (Any?) -> Unit,
    val onDeleteCard: (Any?) -> Unit,
    val onContinue: (Any?) -> Unit,
    val onBack: () -> Unit,
    val onDismiss: () -> Unit,
    val onRetry: (Any?) -> Unit,
    val onConfirm: (Any?) -> Unit,
    val onCancel: (Any?) -> Unit,
    val onOpenHelp: (Any?) -> Unit,
    val flagsPrimary: Int,
    val flagsSecondary: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // flagsPrimary gets its lowest bit set by or 1 before going through c_2.X0, while
        // flagsSecondary goes through X0 unchanged; for flagsPrimary 4 the value handed to X0 is
        // 5.
        CheckoutScreen(
            modifier, uiState, onEvent, onProductClick, onQuantityChange, onRemoveClick, onApplyPromo, onRemovePromo, onSelectBundle, onAddCard, onSelectCard, onEditCard,
            onDeleteCard, onContinue, onBack, onDismiss, onRetry, onConfirm, onCancel, onOpenHelp, composer, com.bumptech.glide.c_2.X0(flagsPrimary or 1),
                com.bumptech.glide.c_2.X0(flagsSecondary)
        )
    }
}
