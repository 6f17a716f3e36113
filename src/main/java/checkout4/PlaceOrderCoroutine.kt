/*
 * Places an order from the view model's current state: checkout runs first with the bundle, its
 * price, the customer details and the entered amount, then the recipient is submitted from the
 * identifier and email fields.
 */
package checkout4

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout12.CartAnalyticsEvent
import recipient.input.RecipientPhoneNumber

internal suspend fun ProductBundleViewModel.placeOrder(
    analyticsEvent: CartAnalyticsEvent,
) {
    // Each !! throws on null; bundleInfo, the bundle state and stepState are checked before
    // checkout starts.
    val bundle = bundleInfo!!
    finalActionButtonHandlingHelper.checkout(
        event = analyticsEvent,
        bundle = bundle,
        amountOption = productBundleInfoViewStateHelper.getBundleState()!!.bundlePrice,
        customerInfo = stepState!!,
        ratePaidInLocalCurrency = variableInputStepStateHelper.enteredAmount(),
        onBundleAdded = { navigateToNextScreen.trySend(analyticsEvent) },
        onMoreBundlesAdded = { toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) },
        onBuyNow = { navigateToNextScreen.trySend(analyticsEvent) }
    )
    // Runs only after checkout returns, so productBundle and countryCode are checked here; the
    // phone number reuses the identifier text.
    recipientDetailsViewsStateHelper.submitRecipient(
        product = productBundle!!,
        recipientIdentifierUserInput = recipientIdentifierFieldStateHelper.getState().text,
        recipientAddressExtraInfo = emailFieldStateHelper.getEmail(),
        recipientPhoneNumber = RecipientPhoneNumber(
            recipientIdentifierFieldStateHelper.getState().countryCode!!,
            recipientIdentifierFieldStateHelper.getState().text,
        ),
    )
}
