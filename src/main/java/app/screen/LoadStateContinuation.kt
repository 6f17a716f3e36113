/*
 * Checks out the bundle with the loaded product, the customer info kept in variant, the entered
 * amount and the screen's bundle price, then submits the recipient typed into the text field. The
 * non-null assertions throw NullPointerException unless initialize has set product and bundle, its
 * validation callback has set variant, and the bundle state is loaded.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout12.CartAnalyticsEvent
import app.ui.input.TextFieldState

suspend fun ProductBundleViewModel.loadState(request: CartAnalyticsEvent) {
    val checkoutHandler = this.variablePriceBundleFinalActionButtonHandlingHelper
    val product = this.product!!
    val int = this.variant!!
    val price = this.variableInputStepStateHelper.getAmount()
    val screenState = this.productBundleInfoViewStateHelper.getBundleState()!!
    val amount = screenState.bundlePrice

    checkoutHandler.checkout(
        request,
        product,
        amount,
        int,
        price,
        // Checkout now: the cart; added to the cart: the toast; buy now: the payment.
        { actionEvents.trySend(Unit) },
        { toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) },
        { analyticsEvents.trySend(Unit) }
    )
    // The recipient is submitted only after checkout returns.
    val bundle = this.bundle!!
    this.recipientDetailsViewsStateHelper.submitRecipient(bundle, (this.state.value as TextFieldState).text, null, null)
}
