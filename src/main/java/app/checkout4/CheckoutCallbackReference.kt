/*
 * Routes one untyped argument to one of many CheckoutViewModel methods chosen by an integer id, so
 * a single (Any?) -> Unit function type can stand for many different callbacks. invoke casts the
 * argument to the type the id expects. Ids that share an argument type go to a helper, which
 * switches on the same id again. Both fields are fixed at construction, so an instance keeps
 * calling the same view-model method, and an argument of the wrong type fails at the cast.
 */
package app.checkout4

import app.checkout6.BundleGroupItem
import app.checkout6.BundleItem
import app.checkout6.InputFieldTypeData
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentChannelItemChangeRequestData
import app.checkout6.PaymentGroupItem
import app.checkout7.MultiInputTextChangedState
import app.checkout7.SelectedMenuItem

/** One-argument reference to a [CheckoutViewModel] callback, selected by [callbackId]. */
class CheckoutCallbackReference(
    private val receiver: CheckoutViewModel,
    val callbackId: Int,
) : (Any?) -> Unit {

    /**
     * The cast runs before any view-model call, so a mismatched argument fails here and never
     * reaches the receiver.
     */
    override fun invoke(arg: Any?) {
        when (callbackId) {
            0 -> receiver.onMultiInputOptionSelected(arg as SelectedMenuItem)
            // All six ids take a String. Id 8 has no case of its own in onStringChanged and
            // reaches promoCodeChangeRequested through its else branch.
            1, 3, 4, 5, 7, 8 -> onStringChanged(arg as String)
            2, 6, 23 -> onBooleanChanged(arg as Boolean)
            9 -> receiver.paymentGroupExpandedStateChangeRequested(arg as PaymentGroupItem)
            // Id 28 has no case of its own in onPaymentItemChanged and lands in its else branch,
            // idNumberChangeRequested.
            10, 11, 12, 14, 15, 16, 17, 18, 19, 26, 28 ->
                onPaymentItemChanged(arg as PaymentChannelItemChangeRequestData)
            13 -> receiver.countrySelectionButtonClicked(arg as DialCodeSelectionType)
            20, 22 -> onFormSubmitted(arg as PaymentChannelItem)
            21 -> receiver.bundlesGroupClicked(arg as BundleGroupItem)
            24 -> receiver.onMultiInputShowMenuClicked(arg as InputFieldTypeData.MenuItem)
            25 -> receiver.onMultiInputTextChanged(arg as MultiInputTextChangedState)
            else -> onScreenEvent(arg as BundleItem)
        }
    }

    /**
     * The helpers are public and do not check which group the id belongs to. Called on an instance
     * with id 0, this one runs its else branch and calls promoCodeChangeRequested.
     */
    fun onStringChanged(value: String) = when (callbackId) {
        1 -> receiver.recipientIdentifierFieldChangeRequested(value)
        3 -> receiver.billingInfoNameChangeRequested(value)
        4 -> receiver.billingInfoSurnameChangeRequested(value)
        5 -> receiver.billingInfoEmailChangeRequested(value)
        7 -> receiver.billingInfoPhoneNumberChangeRequested(value)
        else -> receiver.promoCodeChangeRequested(value)
    }

    /**
     * Reached for id 27 and for any id invoke does not list. For example, id 29 calls
     * upsellBundleItemClick.
     */
    fun onScreenEvent(value: BundleItem) = when (callbackId) {
        27 -> receiver.bundleItemClick(value)
        else -> receiver.upsellBundleItemClick(value)
    }

    /**
     * Id 20 calls the edit handler and id 22 the delete handler.
     */
    fun onFormSubmitted(formData: PaymentChannelItem) = when (callbackId) {
        20 -> receiver.onEditPaymentMethodButtonClicked(formData)
        else -> receiver.onDeletePaymentMethodButtonClicked(formData)
    }

    fun onPaymentItemChanged(data: PaymentChannelItemChangeRequestData) = when (callbackId) {
        10 -> receiver.cardNumberChangeRequested(data)
        11 -> receiver.expiryDateChangeRequested(data)
        12 -> receiver.cvvChangeRequested(data)
        14 -> receiver.phoneNumberChangeRequested(data)
        15 -> receiver.emailChangeRequested(data)
        16 -> receiver.payIdChangeRequested(data)
        17 -> receiver.voucherPinChangeRequested(data)
        18 -> receiver.onSaveCheckboxStateChangeRequested(data)
        19 -> receiver.onSetAsPreferredCheckboxStateChangeRequested(data)
        26 -> receiver.accountNumberChangeRequested(data)
        else -> receiver.idNumberChangeRequested(data)
    }

    /**
     * Id 23 falls to the else branch, cdpCheckedStateChangeRequested.
     */
    fun onBooleanChanged(value: Boolean) = when (callbackId) {
        2 -> receiver.saveDetailsCheckboxStateChangeRequested(value)
        6 -> receiver.favoriteButtonClicked(value)
        else -> receiver.cdpCheckedStateChangeRequested(value)
    }
}
