/*
 * Every with* helper goes through PaymentChannelItem.copy, so selection and both checkbox states
 * stay as they were unless named. Each one branches on the channel's current form type and
 * rebuilds only the input classes that carry the field being changed. Any other type, including a
 * null formType, passes through unchanged, so calling a helper on the wrong channel is a no-op.
 * The text and validation updates reuse the TextFieldState and PhoneNumberTextFieldState copy
 * helpers from the billing step file.
 */
package app.checkout6

import app.checkout3.SaveCheckboxState
import app.checkout3.VisibleState
import app.model.Country2
import app.payment3.Visibility
import app.payment3.Visible
import app.ui.input.AmountResult
import app.ui.input.CardNumberTextFieldState
import app.ui.input.CardType

// Kotlin's data-class copies of the payment-methods step's Java state, and the changes
// SavedPaymentViewModel makes to one channel: each changes the inputs that have the field and
// keeps the others.
fun PaymentMethodsStepData.copy(
    paymentGroupItems: List<PaymentGroup> = this.paymentGroupItems,
    paymentChannelItems: List<PaymentChannelItem> = this.paymentChannelItems,
) = PaymentMethodsStepData(stepValidationState, isInitialLoading, isSelectPaymentMethod, isErrorVisible, cdpCardState, paymentGroupItems, paymentChannelItems)

// Every field but the four given is kept (mask: all 23 bits less isSelected, the two checkboxes and the inputs).
fun PaymentChannelItem.copy(
    isSelected: Boolean = this.isSelected,
    setAsPreferredCheckboxState: Visibility? = this.setAsPreferredCheckboxState,
    saveCheckboxState: SaveCheckboxState? = this.saveCheckboxState,
    formType: PaymentFormType? = this.formType,
) = PaymentChannelItem.`copy$default`(this, isSelected, setAsPreferredCheckboxState, saveCheckboxState, formType, 0x7FFFFF and (4 or 512 or 4096 or 8192).inv())

/**
 * This builds a fresh number state that keeps only the old enabled flag; the text, card type and
 * validation all come from the arguments. The cvv and expiry date are carried over as they are.
 */
fun PaymentChannelItem.withCardNumber(validation: AmountResult, cardType: CardType, text: String) = copy(formType = formType.let {
    if (it is CardInput) CardInput(CardNumberTextFieldState(validation, it.cardNumber.enabled, cardType, text), it.cvv, it.expiryDate) else it
})

// The server's check of a number that passed the local one.
fun PaymentChannelItem.withCardNumberValidation(validation: AmountResult) = copy(formType = formType.let {
    // Only CardInput channels change, and the cvv and expiry date are kept.
    if (it is CardInput) CardInput(CardNumberTextFieldState.copy(it.cardNumber, validation, null, null, 14), it.cvv, it.expiryDate) else it
})

/**
 * Both typed and saved cards hold a cvv, so either kind is updated; a saved card has no other
 * input to keep.
 */
fun PaymentChannelItem.withCvv(text: String, validation: AmountResult) = copy(formType = when (val it = formType) {
    is CardInput -> CardInput(it.cardNumber, it.cvv.copy(text, validation), it.expiryDate)
    is SavedCard -> SavedCard(it.cvv.copy(text, validation))
    else -> it
})

fun PaymentChannelItem.withExpiryDate(text: String, validation: AmountResult) = copy(formType = formType.let {
    if (it is CardInput) CardInput(it.cardNumber, it.cvv, it.expiryDate.copy(text, validation)) else it
})

/**
 * For Capitec Pay the email is optional. When it is null it stays null, so text for a field the
 * channel does not show is dropped rather than creating one.
 */
fun PaymentChannelItem.withEmail(text: String, validation: AmountResult) = copy(formType = when (val it = formType) {
    is ChipperInput -> ChipperInput(it.phoneNumber, it.email.copy(text, validation))
    is CapitecPayInput -> CapitecPayInput(it.phoneNumber, it.idNumber, it.accountNumber, it.email?.copy(text, validation))
    else -> it
})

/**
 * Four input types carry a phone number. Each one keeps its other inputs and the phone field's
 * enabled flag, country code and dial code.
 */
fun PaymentChannelItem.withPhoneNumber(text: String, validation: AmountResult) = copy(formType = when (val it = formType) {
    is ChipperInput -> ChipperInput(it.phoneNumber.copy(text, validation), it.email)
    is NotSavedPhone -> NotSavedPhone(it.phoneNumber.copy(text, validation))
    is CapitecPayInput -> CapitecPayInput(it.phoneNumber.copy(text, validation), it.idNumber, it.accountNumber, it.email)
    is NotSavedKudaBank -> NotSavedKudaBank(it.phoneNumber.copy(text, validation), it.payId)
    else -> it
})

/**
 * This covers the same four types as withPhoneNumber, each delegating to withCountry on its phone
 * field.
 */
fun PaymentChannelItem.withPhoneCountry(country: Country2) = copy(formType = when (val it = formType) {
    is ChipperInput -> ChipperInput(it.phoneNumber.withCountry(country), it.email)
    is NotSavedPhone -> NotSavedPhone(it.phoneNumber.withCountry(country))
    is CapitecPayInput -> CapitecPayInput(it.phoneNumber.withCountry(country), it.idNumber, it.accountNumber, it.email)
    is NotSavedKudaBank -> NotSavedKudaBank(it.phoneNumber.withCountry(country), it.payId)
    else -> it
})

fun PaymentChannelItem.withIdNumber(text: String, validation: AmountResult) = copy(formType = formType.let {
    if (it is CapitecPayInput) CapitecPayInput(it.phoneNumber, it.idNumber?.copy(text, validation), it.accountNumber, it.email) else it
})

/**
 * As with idNumber, a missing account number stays missing.
 */
fun PaymentChannelItem.withAccountNumber(text: String, validation: AmountResult) = copy(formType = formType.let {
    if (it is CapitecPayInput) CapitecPayInput(it.phoneNumber, it.idNumber, it.accountNumber?.copy(text, validation), it.email) else it
})

/**
 * Both unsaved and saved Kuda Bank channels carry a pay id; the unsaved one also keeps its phone
 * number.
 */
fun PaymentChannelItem.withPayId(text: String, validation: AmountResult) = copy(formType = when (val it = formType) {
    is NotSavedKudaBank -> NotSavedKudaBank(it.phoneNumber, it.payId.copy(text, validation))
    is SavedKudaBank -> SavedKudaBank(it.payId.copy(text, validation))
    else -> it
})

fun PaymentChannelItem.withVoucherPin(text: String, validation: AmountResult) = copy(formType = when (val it = formType) {
    is NotSavedOneForYouVoucher -> NotSavedOneForYouVoucher(it.voucherPin.copy(text, validation))
    is SavedOneForYouVoucher -> SavedOneForYouVoucher(it.voucherPin.copy(text, validation))
    else -> it
})

// The checkboxes change only where they show.
fun PaymentChannelItem.withSaveDetails(checked: Boolean) =
    copy(saveCheckboxState = if (saveCheckboxState is VisibleState) VisibleState(checked) else saveCheckboxState)

/**
 * Only a Visible state is replaced, with a new Visible holding just the checked value. Any other
 * state, or null, is kept.
 */
fun PaymentChannelItem.withSetAsPreferred(checked: Boolean) =
    copy(setAsPreferredCheckboxState = if (setAsPreferredCheckboxState is Visible) Visible(checked) else setAsPreferredCheckboxState)
