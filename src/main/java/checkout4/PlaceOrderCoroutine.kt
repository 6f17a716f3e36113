package checkout4

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout12.CartAnalyticsEvent
import app.event.trigger
import recipient.input.RecipientPhoneNumber

internal suspend fun ProductBundleViewModel.placeOrder(
    analyticsEvent: CartAnalyticsEvent,
) {
    // Needs bundle info, current view info, step state, product bundle and a country code. Any
    // missing one throws.
    val bundle = bundleInfo!!
    finalActionButtonHandlingHelper.checkout(
        analyticsEvent = analyticsEvent,
        bundle = bundle,
        mappedItem = productBundleInfoViewStateHelper.currentInfo()!!.bundlePrice,
        stepDataHolder = stepState!!,
        number = variableInputStepStateHelper.enteredAmount(),
        onCountrySelectionRequest = { countryFlow.trigger() },
        onShowToast = { toastStateHelper.show(viewModelScope, AddToCartToastAction) },
        onValidateField = { dataFlow.trigger() }
    )
    // Runs only once checkout has returned. The phone number is used both as the identifier and
    // inside the recipient phone.
    recipientDetailsViewsStateHelper.submitRecipient(
        bundle = productBundle!!,
        identifier = recipientIdentifierFieldStateHelper.currentState().phoneNumber,
        email = emailFieldStateHelper.email(),
        recipientPhone = RecipientPhoneNumber(
            country = recipientIdentifierFieldStateHelper.currentState().countryCode!!,
            number = recipientIdentifierFieldStateHelper.currentState().phoneNumber,
        ),
    )
}
