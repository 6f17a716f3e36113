/*
 * Routes a sign-in callback value of unknown type to the view model. It casts the value by the
 * variant fixed at construction: a Boolean for progress, FirebaseAuthUserData for sign-up, a
 * BiometricPromptResult for variant 3, and a Throwable for every other variant. A value whose type
 * does not match its variant fails the cast and throws. A biometric loading result starts the
 * stored-credential login under progress.
 */
package app.login

import app.checkout2.ErrorAwareAction
import app.model.FirebaseAuthUserData
import app.payment4.launchWithProgress
import app.settings3.ToastMessage
import com.seltavan.common.AppError

class LoginResultHandler(
    private val viewModel: LoginViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            // Variants 0, 5 and 7 share the same progress handler, as do 1, 4 and 8 for sign-up,
            // so several callbacks can reuse one class.
            0, 5, 7 -> extraActionProgressChanged(p1 as Boolean)
            1, 4, 8 -> extraActionSignUp(p1 as FirebaseAuthUserData)
            3 -> onBiometricResult(p1 as BiometricPromptResult)
            else -> onSignInFailed(p1 as Throwable)
        }
    }

    private fun onBiometricResult(result: BiometricPromptResult) {
        when (result) {
            // Only the first and the fourth error type are handled here
            is ErrorState -> when (result.cause.ordinal) {
                0 -> viewModel.toastHelper.showToast(ToastMessage.BiometricsTooManyAttempts)
                3 -> viewModel.setError(AppError.BiometricsUnknownError)
            }
            // On loading, NavigateAfterLoad runs through launchWithProgress together with two
            // ErrorAwareAction instances built with codes 13 and 14.
            LoadingState.INSTANCE -> viewModel.launchWithProgress(
                ErrorAwareAction(viewModel, 13),
                ErrorAwareAction(viewModel, 14),
                block = NavigateAfterLoad(viewModel = viewModel)
            )
        }
    }

    private fun onSignInFailed(e: Throwable) {
        viewModel.setError(e)
    }

    private fun extraActionSignUp(userData: FirebaseAuthUserData) {
        viewModel.onFirebaseSignIn(userData)
    }
    private fun extraActionProgressChanged(loading: Boolean) {
        viewModel.thirdPartySignInExtraActionProgressChanged(loading)
    }
}
