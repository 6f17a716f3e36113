/*
 * Rebuilds a payment channel form with one field replaced, setting that field's validation state
 * to promo and its text to code. invoke(Any) switches on mode: in mode 3 it treats its argument as
 * a bare TextFieldState, and in every other mode as a PaymentChannelItem. The typed invoke chooses
 * the field from mode and from the form type's subclass. Form types that lack the chosen field
 * keep their form unchanged. The typed invoke always returns a copy of the item.
 */
package app.checkout6

import app.ui.input.AmountResult
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.input.Valid

// mode selects which field of the channel's form is updated; mode 3 updates a single text field
internal class ChannelItemUpdater(val promo: AmountResult, val code: String, val mode: Int) : (Any) -> Any {
    /**
     * Works on a local formType that starts as the item's form. Each matching branch swaps in a
     * new form object, and branches with empty bodies leave the original form in place.
     */
    operator fun invoke(channelItem: PaymentChannelItem): PaymentChannelItem {
        var formType = channelItem.formType
        when (mode) {
            // Updates accountNumber. CapitecPayInput fields are nullable, so a missing field is created
            // with the code and the flag set to true.
            0 -> {
                // Only Capitec forms carry an account number, so mode 0 leaves every other form
                // type as it is.
                if (formType is CapitecPayInput) {
                    val accountNumber = formType.accountNumber
                    formType = CapitecPayInput(
                        formType.phoneNumber, formType.idNumber, accountNumber?.copy(validationState = promo, text = code) ?: TextFieldState(promo, true, code), formType.email
                    )
                }
            }

            // Mode 1 updates the CVV on new card input and on saved cards. All other form types
            // are left unchanged.
            1 -> when (formType) {
                is NoValidationRule -> {}
                is CardInput -> {
                    // The card number and expiry date are carried over untouched, and only the CVV
                    // gets promo and code.
                    formType = CardInput(
                        formType.cardNumber, formType.cvv.copy(validationState = promo, text = code), formType.expiryDate
                    )
                }
                is ChipperInput -> {}
                is NotSavedKudaBank -> {}
                is NotSavedOneForYouVoucher -> {}
                is NotSavedPhone -> {}
                is SavedCard -> {
                    // A saved card is rebuilt from the updated CVV alone.
                    formType = SavedCard((formType as SavedCard).cvv.copy(validationState = promo, text = code))
                }
                is SavedKudaBank -> {}
                is SavedOneForYouVoucher -> {}
                is CapitecPayInput -> {}
            }

            // Updates email on Chipper and Capitec forms.
            2 -> when (formType) {
                is NoValidationRule -> {}
                is CardInput -> {}
                is ChipperInput -> {
                    formType = ChipperInput(
                        formType.phoneNumber, formType.email.copy(validationState = promo, text = code)
                    )
                }
                is NotSavedKudaBank -> {}
                is NotSavedOneForYouVoucher -> {}
                is NotSavedPhone -> {}
                is SavedCard -> {}
                is SavedKudaBank -> {}
                is SavedOneForYouVoucher -> {}
                is CapitecPayInput -> {
                    // A null Capitec email is created from the code rather than left null.
                    val email = formType.email
                    formType = CapitecPayInput(
                        formType.phoneNumber, formType.idNumber, formType.accountNumber, email?.copy(validationState = promo, text = code) ?: TextFieldState(promo, true, code)
                    )
                }
            }

            // Updates idNumber on Capitec forms, creating it when missing.
            4 -> {
                if (formType is CapitecPayInput) {
                    val idNumber = formType.idNumber
                    formType = CapitecPayInput(
                        formType.phoneNumber, idNumber?.copy(validationState = promo, text = code) ?: TextFieldState(promo, true, code), formType.accountNumber, formType.email
                    )
                }
            }

            // Updates payId on Kuda bank forms, both new and saved.
            5 -> when (formType) {
                is NoValidationRule -> {}
                is CardInput -> {}
                is ChipperInput -> {}
                is NotSavedKudaBank -> {
                    // The phone number is kept, and only payId takes promo and code.
                    formType = NotSavedKudaBank(
                        formType.phoneNumber, formType.payId.copy(validationState = promo, text = code)
                    )
                }
                is NotSavedOneForYouVoucher -> {}
                is NotSavedPhone -> {}
                is SavedCard -> {}
                is SavedKudaBank -> {
                    formType = SavedKudaBank((formType as SavedKudaBank).payId.copy(validationState = promo, text = code))
                }
                is SavedOneForYouVoucher -> {}
                is CapitecPayInput -> {}
            }

            // Mode 6 updates the phone number on Chipper, unsaved Kuda bank, unsaved phone and
            // Capitec forms.
            6 -> when (formType) {
                is NoValidationRule -> {}
                is CardInput -> {}
                is ChipperInput -> {
                    formType = ChipperInput(
                        formType.phoneNumber.copy(validationState = promo, text = code), formType.email
                    )
                }
                is NotSavedKudaBank -> {
                    formType = NotSavedKudaBank(
                        formType.phoneNumber.copy(validationState = promo, text = code), formType.payId
                    )
                }
                is NotSavedOneForYouVoucher -> {}
                is NotSavedPhone -> {
                    formType = NotSavedPhone((formType as NotSavedPhone).phoneNumber.copy(validationState = promo, text = code))
                }
                is SavedCard -> {}
                is SavedKudaBank -> {}
                is SavedOneForYouVoucher -> {}
                is CapitecPayInput -> {
                    // A missing Capitec phone number is created with promo as its state
                    // and null for its last two values.
                    val phoneNumber = formType.phoneNumber
                    formType = CapitecPayInput(
                        phoneNumber?.copy(validationState = promo, text = code)
                            ?: PhoneNumberTextFieldState(promo, true, code, null, null), formType.idNumber, formType.accountNumber, formType.email
                    )
                }
            }

            else -> when (formType) {
                is NoValidationRule -> {}
                is CardInput -> {}
                is ChipperInput -> {}
                is NotSavedKudaBank -> {}
                is NotSavedOneForYouVoucher -> {
                    // Any mode not matched above lands here, for example 7, or 3 if this typed
                    // overload is called directly. It updates voucherPin on new and saved voucher
                    // forms.
                    formType = NotSavedOneForYouVoucher((formType as NotSavedOneForYouVoucher).voucherPin.copy(validationState = promo, text = code))
                }
                is NotSavedPhone -> {}
                is SavedCard -> {}
                is SavedKudaBank -> {}
                is SavedOneForYouVoucher -> {
                    formType = SavedOneForYouVoucher((formType as SavedOneForYouVoucher).voucherPin.copy(validationState = promo, text = code))
                }
                is CapitecPayInput -> {}
            }
        }
        // Only formType is replaced, and the item's other properties come across through copy.
        return channelItem.copy(formType = formType)
    }

    /**
     * Implements the (Any) -> Any function type. The argument must match mode, or the cast throws
     * ClassCastException. Example: mode 3 with a TextFieldState returns that state carrying promo
     * and code. Mode 5 with an item holding a SavedKudaBank returns the item with its payId
     * replaced.
     */
    override fun invoke(p1: Any): Any = when (mode) {
        3 -> {
            val state = p1 as TextFieldState
            // The field is not wrapped in a channel item here, so the result is the field itself.
            state.copy(validationState = promo, text = code)
        }
        else -> invoke(p1 as PaymentChannelItem)
    }
}
