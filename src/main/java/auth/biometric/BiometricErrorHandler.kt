/*
 * Reacts to each biometric prompt result: error results are matched by cause ordinal, and the
 * loading-state instance starts enabling biometrics under a progress wrapper. Every other state is
 * ignored.
 */
package auth.biometric

import app.login.ErrorState
import app.login.LoadingState
import app.login.BiometricPromptResult as LoginState
import app.settings3.ToastMessage
import com.seltavan.common.AppError
import app.payment4.launchWithProgress

/**
 * Handles the result of the biometric prompt.
 */
internal class BiometricErrorHandler(
    private val viewModel: EnableBiometricLoginViewModel,
) : (LoginState) -> Unit {

    override fun invoke(state: LoginState) {
        when (state) {
            is ErrorState -> when (state.cause.ordinal) {
                // Cause ordinals other than 0 and 3 get no reaction at all.
                0 -> {
                    viewModel.toastHelper.showToast(ToastMessage.BiometricsTooManyAttempts)
                }
                3 -> {
                    viewModel.setError(AppError.BiometricsUnknownError)
                }
            }

            // Any failure inside enableBiometrics is reported as the same unknown biometrics error
            // used for ordinal 3.
            LoadingState.INSTANCE -> viewModel.launchWithProgress(
                onError = { viewModel.setError(AppError.BiometricsUnknownError) }
            ) {
                viewModel.enableBiometrics()
            }

            else -> Unit
        }
    }
}
