/*
 * Accepts OTP field edits that are empty or all digits, storing each accepted edit in resultState
 * along with the notBlankValidator result.
 */
package app.payment.otp

import app.checkout9.isAllDigits
import app.shop.ui.toInteractionState
import app.ui.input.TextFieldState

class UrlInputHandler(private val viewModel: EnterOtpViewModel) : (String) -> Unit {

    override fun invoke(value: String) {
        // Empty input is accepted explicitly so the field can be cleared. Input failing
        // isAllDigits becomes null and is dropped, leaving the state unchanged.
        val validatedValue = if (value.isAllDigits() || value.isEmpty()) value else null

        validatedValue?.let {
            viewModel.resultState.value = TextFieldState.copy(
                viewModel.resultState.value,
                viewModel.notBlankValidator.validate(validatedValue).toInteractionState(),
                false,
                validatedValue,
                2,
            )
        }
    }
}
