package app.checkout2

import auth.biometric.EnableBiometricLoginViewModel
import feature.forgotpassword.ForgotPasswordViewModel
import app.login.LoginViewModel
import app.phone2.PhoneEditViewModel
import app.promocode.PromoCodeViewModel
import app.register.RegisterViewModel
import app.registerdetails.RegisterDetailsViewModel
import app.onboarding.RegisterUserInfoViewModel
import app.resetpassword.ResetPasswordViewModel
import app.result.ResultHolder
import app.signin.SignInViewModel
import app.signup.SignUpViewModel
import app.webview.errors.WebErrorHandler

/**
 * target must have the type that this kind's branch casts to, or the call throws
 * ClassCastException.
 */
class ErrorAwareAction(
    private val target: Any,
    private val kind: Int,
) : suspend (Any) -> Unit {
    // Each kind forwards either a progress visibility flag or an error to its target.
    override suspend fun invoke(arg: Any) {
        when (kind) {
            // Only these kinds carry a Boolean; every other kind must carry a Throwable. A new
            // kind needs entries here and in the matching method below.
            0, 2, 4, 7, 11, 13, 15, 18, 20, 23, 24, 26, 28 -> setLoading(arg as Boolean)
            else -> reportError(arg as Throwable)
        }
    }

    suspend fun reportError(throwable: Throwable) {
        // Kinds without a branch fall through to ResultHolder, so a missing entry fails with a
        // cast error rather than being ignored.
        when (kind) {
            1 -> (target as PhoneNumberViewModel).showErrorDialog(throwable)
            3 -> (target as PhoneEditViewModel).showErrorDialog(throwable)
            5 -> (target as PromoCodeViewModel).showErrorDialog(throwable)
            6 -> (target as EnableBiometricLoginViewModel).showErrorDialog(throwable)
            8 -> (target as ForgotPasswordViewModel).showErrorDialog(throwable)
            // Kinds 9 and 10 share WebErrorHandler, and 14 and 16 share SignInViewModel; each is
            // kept as its own kind.
            9 -> (target as WebErrorHandler).handle(throwable)
            10 -> (target as WebErrorHandler).handle(throwable)
            12 -> (target as LoginViewModel).showErrorDialog(throwable)
            14 -> (target as SignInViewModel).showErrorDialog(throwable)
            16 -> (target as SignInViewModel).showErrorDialog(throwable)
            17 -> (target as app.biometrics.RegisterCompleteViewModel).showErrorDialog(throwable)
            19 -> (target as RegisterViewModel).showErrorDialog(throwable)
            21 -> (target as SignUpViewModel).showErrorDialog(throwable)
            22 -> (target as RegisterUserInfoViewModel).showErrorDialog(throwable)
            25 -> (target as RegisterDetailsViewModel).showErrorDialog(throwable)
            27 -> (target as ResetPasswordViewModel).showErrorDialog(throwable)
            else -> (target as ResultHolder).showErrorDialog(throwable)
        }
    }

    fun setLoading(active: Boolean) {
        // Kind 6 has no loading branch. It only reports errors, so calling this with kind 6 casts
        // to ResultHolder.
        when (kind) {
            0 -> (target as PhoneNumberViewModel).setProgressDialogVisibility(active)
            2 -> (target as PhoneEditViewModel).setProgressDialogVisibility(active)
            4 -> (target as PromoCodeViewModel).setProgressDialogVisibility(active)
            7 -> (target as ForgotPasswordViewModel).setProgressDialogVisibility(active)
            11 -> (target as LoginViewModel).setProgressDialogVisibility(active)
            13 -> (target as SignInViewModel).setProgressDialogVisibility(active)
            15 -> (target as SignInViewModel).setProgressDialogVisibility(active)
            18 -> (target as RegisterViewModel).setProgressDialogVisibility(active)
            20 -> (target as SignUpViewModel).setProgressDialogVisibility(active)
            23 -> (target as RegisterUserInfoViewModel).setProgressDialogVisibility(active)
            24 -> (target as RegisterDetailsViewModel).setProgressDialogVisibility(active)
            26 -> (target as ResetPasswordViewModel).setProgressDialogVisibility(active)
            else -> (target as ResultHolder).setProgressDialogVisibility(active)
        }
    }
}
