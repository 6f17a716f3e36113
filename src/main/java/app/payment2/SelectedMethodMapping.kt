/*
 * Converts the chosen payment method to its entity form and back, field by field. The channel goes
 * through toPaymentOption and toPaymentMethod. The form data and the saved credential are each
 * copied only when present, so null stays null in both directions. Arguments are positional, so
 * both directions must list the fields in the same order, or values trade places without any
 * error.
 */
package app.payment2

import app.checkout9.toPaymentMethod
import app.checkout9.toPaymentOption
import app.model.PaymentFormData
import app.model.SavedCredentialData
import app.model.SavedCredentialDetails
import app.model.SelectedMethod

/** The chosen payment method as the payment screen keeps it across process death and receives it from the method list. */
fun SelectedMethod.toSavedSelectedMethod(): SelectedMethodEntity = SelectedMethodEntity(
    paymentChannel.toPaymentOption(),
    paymentFormData?.run { PaymentFormDataEntity(cardNumber, expiryMonth, expiryYear, kudaPayId, email, phoneNumber, cvv, voucherPin, shouldSaveCredential, idNumber, accountNumber) },
    savedCredentialData?.run {
        // A credential without details keeps its token and isPreferred flag, with null details.
        SavedCredentialDataEntity(
            savedCredentialDetails?.run { SavedCredentialDetailsEntity(maskedCardNumber, maskedEmail, maskedPhoneNumber, maskedIdNumber, maskedAccountNumber) },
            customerPaymentCredentialToken, isPreferred,
        )
    },
)

/** A kept or received chosen method read back. */
fun SelectedMethodEntity.toSelectedMethod(): SelectedMethod = SelectedMethod(
    paymentChannelEntity.toPaymentMethod(),
    paymentFormData?.run { PaymentFormData(cardNumber, expiryMonth, expiryYear, kudaPayId, email, phoneNumber, cvv, voucherPin, shouldSaveCredential, idNumber, accountNumber) },
    savedCredentialData?.run {
        // The same nesting in reverse; the details stay null when the entity has none.
        SavedCredentialData(
            savedCredentialDetailsEntity?.run { SavedCredentialDetails(maskedCardNumber, maskedEmail, maskedPhoneNumber, maskedIdNumber, maskedAccountNumber) },
            customerPaymentCredentialToken, isPreferred,
        )
    },
)
