/*
 * Extension functions that rebuild each payment-screen state through its constructor. Each default
 * argument reads the receiver, so a caller overrides only the fields it names. Fields that have no
 * parameter are always carried over unchanged: paymentSummaryState and makePaymentButtonEnabled on
 * LoadedState, and name, imageUrl and isPreferred on the saved-method states.
 */
package app.payment3

import app.model.PaymentChannel
import app.payment.ui.Available
import app.payment.ui.PaymentViewState
import app.ui.input.TextFieldState
import eligibility.status.BannerItem

// Kotlin copy(...) forms of the payment screen's Java states, as PaymentViewModel, FormChangeHandler
// and ScreenEventHandler call them (the states' own copy methods are their decompiled static forms).

fun LoadedState.copy(
    cdpCardState: PaymentViewState? = this.cdpCardState,
    banners: BannerItem? = cdpEarningCardState,
    paymentMethodItemState: PaymentSectionState? = this.paymentMethodItemState,
    edit: ValidationState = billingInfoItemState,
) = LoadedState(cdpCardState, banners, paymentMethodItemState, edit, paymentSummaryState, makePaymentButtonEnabled)

/**
 * Delegates to the static Available.copy with this instance, the new flag and a fixed mask value.
 */
fun Available.copy(isChecked: Boolean): Available = Available.copy(this, isChecked, 0x7B)

/**
 * Only cvv, extraInfo, the checkbox visibility and the channel can change; the rest of the card's
 * fields come from the receiver.
 */
fun SavedCard.copy(
    cvv: TextFieldState = this.cvv,
    extraInfo: ExtraInfo? = this.extraInfo,
    setAsPreferredCheckbox: Visibility = setAsPreferredCheckboxState,
    paymentChannel: PaymentChannel = this.paymentChannel,
) = SavedCard(cvv, extraInfo, name, imageUrl, setAsPreferredCheckbox, isPreferred, paymentChannel)

fun SavedKudaBank.copy(
    payId: TextFieldState = this.payId,
    extraInfo: ExtraInfo? = this.extraInfo,
    setAsPreferredCheckbox: Visibility = setAsPreferredCheckboxState,
    paymentChannel: PaymentChannel = this.paymentChannel,
) = SavedKudaBank(payId, extraInfo, name, imageUrl, setAsPreferredCheckbox, isPreferred, paymentChannel)

/**
 * Unlike the card and bank forms, this one has no extraInfo parameter.
 */
fun SavedOneForYouVoucher.copy(
    voucherPin: TextFieldState = this.voucherPin,
    setAsPreferredCheckbox: Visibility = setAsPreferredCheckboxState,
    paymentChannel: PaymentChannel = this.paymentChannel,
) = SavedOneForYouVoucher(voucherPin, name, imageUrl, setAsPreferredCheckbox, isPreferred, paymentChannel)

/**
 * The constructor takes paymentChannel first here, unlike the saved card, bank and voucher forms,
 * so the argument order must match it.
 */
fun SavedInformationRequired.copy(
    extraInfo: ExtraInfo? = this.extraInfo,
    setAsPreferredCheckbox: Visibility = setAsPreferredCheckboxState,
    paymentChannel: PaymentChannel = this.paymentChannel,
) = SavedInformationRequired(paymentChannel, extraInfo, setAsPreferredCheckbox, name, imageUrl, isPreferred)

/**
 * Built with the same argument order as SavedInformationRequired.
 */
fun SelectedPaymentChannel.copy(
    extraInfo: ExtraInfo? = this.extraInfo,
    setAsPreferredCheckbox: Visibility = setAsPreferredCheckboxState,
    paymentChannel: PaymentChannel = this.paymentChannel,
) = SelectedPaymentChannel(paymentChannel, extraInfo, setAsPreferredCheckbox, name, imageUrl, isPreferred)
