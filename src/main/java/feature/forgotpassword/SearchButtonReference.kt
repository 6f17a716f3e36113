package feature.forgotpassword

import app.checkout2.ErrorAwareAction
import app.payment4.launchWithProgress
import app.repository.AuthRepository

class SearchButtonReference(
    private val receiver: ForgotPasswordViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The stored email is lowercased before validateEmail.
        receiver.launchWithProgress(
            ErrorAwareAction(receiver, 7),
            ErrorAwareAction(receiver, 8),
        ) {
            (receiver.requestForgotPasswordUseCase.repository as AuthRepository).validateEmail(
                receiver.errors.value.text.lowercase()
            )
            // Reached only if validateEmail returns without throwing.
            receiver.eventFlow.emit(ForgotPasswordDestinations.closeInstance)
        }
    }
}
