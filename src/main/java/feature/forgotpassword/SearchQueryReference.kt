package feature.forgotpassword

import app.shop.ui.toInteractionState

class SearchQueryReference(
    private val receiver: ForgotPasswordViewModel,
) : Function1<String, Unit> {
    /**
     * The typed text is stored even when validation fails, alongside the resulting state.
     */
    override fun invoke(email: String) {
        val validationState = receiver.emailValidator(email)
        receiver.errors.value = receiver.errors.value.copy(
            text = email,
            validationState = validationState.toInteractionState()
        )
    }
}
