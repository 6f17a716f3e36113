/*
 * Handles the phone screen's input events, chosen by the code given at construction: code 0
 * applies a picked Country to the phone field, code 1 sends the OTP by the picked method, and any
 * other code validates newly typed digits. Each branch reads the view model's phoneNumber state
 * and replaces it with a copy, so updates always start from the current value. The value argument
 * must have the type its branch casts it to, or the call throws ClassCastException.
 */
package app.phone

import app.model.Country2 as Country
import app.password.ErrorHandlerRef
import app.payment4.launchWithProgress
import app.shop.ui.ShopUiHelpers
import app.ui.input.PhoneNumberTextFieldState
import otpmethodselection.OtpButton
import otpmethodselection.SmsButton
import app.otp.SmsVerificationType as SmsSelection
import otpmethodselection.WhatsAppButton
import app.otp.WhatsAppVerificationType as WhatsAppSelection
import app.validation.FailureResult
import app.validation.SuccessResult
import app.validation.ValuesEqualFailure

class PhoneInputHandler(
    private val viewModel: PhoneVerificationViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val country = value as Country
                val currentState = viewModel.phoneNumber.value
                // Only the country's country code and dial code are passed into the copy; the
                // interaction state and text arguments stay null.
                viewModel.phoneNumber.value = PhoneNumberTextFieldState.copy(currentState, null, null, country.countryCode, country.dialCode, 7)
            }
            1 -> {
                val button = value as OtpButton
                viewModel.buttonState.value = PhoneHiddenButtonsState.INSTANCE
                val number = viewModel.phoneNumber.value.text
                val dial = viewModel.phoneNumber.value.dialCode
                // The picked button's method supplies end and start millis, passed end first, to
                // the selection type matching the button.
                val selection = when (button) {
                    is SmsButton -> SmsSelection(button.method.getEndMillis(), button.method.getStartMillis())
                    is WhatsAppButton -> WhatsAppSelection(button.method.getEndMillis(), button.method.getStartMillis())
                    else -> throw NoWhenBranchMatchedException()
                }
                // A missing dial code is sent to sendOtp as an empty string.
                viewModel.launchWithProgress(
                    PhoneValidityCollector(viewModel, null) as suspend (Boolean) -> Unit,
                    ErrorHandlerRef(viewModel, 3),
                ) { viewModel.sendOtp(dial ?: "", number, selection) }
            }
            else -> {
                val phone = value as String
                val currentState = viewModel.phoneNumber.value
                // phoneInput must already be set, as savePhone does, or the !! throws
                // NullPointerException.
                val oldPhone = viewModel.phoneInput!!
                // Compared and validated with the dial code in front, e.g. "234" and "8012345678"
                // give "2348012345678".
                val newPhone = currentState.dialCode + phone
                // Entering the current number again is rejected before the number itself is validated.
                val validationResult = if (oldPhone == newPhone) FailureResult(ValuesEqualFailure.instance) else SuccessResult.instance
                val finalResult = if (validationResult !is FailureResult) viewModel.phoneValidator.validate(newPhone) else validationResult
                val state = ShopUiHelpers.toInteractionState(finalResult)
                // The validation result becomes the field's interaction state, while the stored
                // text keeps only the typed digits without the dial code.
                viewModel.phoneNumber.value = PhoneNumberTextFieldState.copy(currentState, state, phone, null, null, 26)
            }
        }
    }
}
