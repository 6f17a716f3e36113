/*
 * Reacts to biometric prompt results for the register-complete view model. Two error causes become
 * a toast or an error state, and the loading result runs EnableBiometricsCoroutine under a
 * progress indicator whose failures go to setError. Every other result does nothing.
 */
package app.biometrics

import app.payment4.launchWithProgress
import app.login.ErrorState
import app.login.LoadingState
import app.login.BiometricPromptResult as LoginState
import app.settings3.ToastMessage
import com.seltavan.common.AppError

class BiometricsEventHandler(val receiver: RegisterCompleteViewModel) : (LoginState) -> Unit {
    override fun invoke(t: LoginState) {
        when (t) {
            // The error cause is matched by ordinal.
            is ErrorState -> when (t.cause.ordinal) {
                // If the cause enum is reordered, a different cause fires each branch.
                0 -> receiver.toastHelper.showToast(ToastMessage.BiometricsTooManyAttempts)
                3 -> receiver.setError(AppError.BiometricsUnknownError)
                else -> {}
            }

            LoadingState.INSTANCE -> receiver.launchWithProgress(
                onError = { error -> receiver.setError(error) },
            ) {
                EnableBiometricsCoroutine(receiver).run()
            }
            else -> {}
        }

    }
}
