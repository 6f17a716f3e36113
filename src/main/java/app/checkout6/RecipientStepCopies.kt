/*
 * Copy helpers for the recipient step's state. RecipientStepData.copy always keeps
 * enterDetailsStepState and recipientIdentifierFieldState and lets callers change the button,
 * checkbox, sign-in view and order summary.
 */
package app.checkout6

import app.checkout12.CheckoutFlags
import app.model.OrderSummaryInfo
import app.useridentifier.UserIdentifierInputState

// Kotlin's data-class copies of the recipient step's Java state, for the fields the step changes.
fun RecipientStepData.copy(
    useAnotherRecipientButtonVisibility: Boolean = this.useAnotherRecipientButtonVisibility,
    saveDetailsCheckBoxState: CheckoutFlags = this.saveDetailsCheckBoxState,
    signInViewVisibility: Boolean = this.signInViewVisibility,
    orderSummaryInfo: OrderSummaryInfo? = this.orderSummaryInfo,
) = RecipientStepData(enterDetailsStepState, useAnotherRecipientButtonVisibility, recipientIdentifierFieldState, saveDetailsCheckBoxState, signInViewVisibility, orderSummaryInfo)

/**
 * The label has no default, so it must be passed, and null clears it. Every other field, including
 * the typed text and its validation, is kept.
 */
fun UserIdentifierInputState.copy(label: String?) =
    UserIdentifierInputState(validationInputType, validationState, enabled, label, text, tooltipData, countryCode, countryDialCode)
