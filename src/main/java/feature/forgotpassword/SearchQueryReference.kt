/*
 * Runs on each edit of the forgot-password email field. It validates the text and stores it, with
 * the resulting interaction state, in the view model's errors state.
 */
package feature.forgotpassword

import app.shop.ui.toInteractionState
import app.ui.input.TextFieldState

class SearchQueryReference(
    private val receiver: ForgotPasswordViewModel,
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        val validationState = receiver.emailValidator.validate(email)
        receiver.errors.value = TextFieldState.copy(receiver.errors.value, validationState.toInteractionState(), false, email, 2)
    }
}
