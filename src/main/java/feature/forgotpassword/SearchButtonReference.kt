package feature.forgotpassword

import app.checkout2.ErrorAwareAction
import app.payment4.launchWithProgress
import app.repository.AuthRepository

class SearchButtonReference(
    private val receiver: ForgotPasswordViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The stored email is lowercased before the request.
        receiver.launchWithProgress(
            ErrorAwareAction(receiver, 7),
            ErrorAwareAction(receiver, 8),
        ) {
            (receiver.requestForgotPasswordUseCase.authRepository as AuthRepository).requestForgotPassword(
                receiver.errors.value.text.lowercase()
            )
            // Reached only if the request returns without throwing: the success screen opens.
            receiver.eventFlow.send(ForgotPasswordDestinations.backWithSuccessInstance)
        }
    }
}
