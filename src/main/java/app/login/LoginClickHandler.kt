package app.login

import app.analytics.event.EventName
import app.model.Availability
import app.payment4.launchWithProgress
import app.util.trigger

class LoginClickHandler(
    private val viewModel: LoginViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 and anything above 7 reach the cancel handler, which does nothing.
        when(variant) {
            1 -> googleButtonClicked()
            2 -> appleButtonClicked()
            3 -> facebookButtonClicked()
            4 -> emailButtonClicked()
            5 -> registerClicked()
            6 -> biometricClicked()
            7 -> contactUsButtonClicked()
            else -> thirdPartySignInCancelled()
        }
    }

    private fun googleButtonClicked() {
        trigger(viewModel.googleSignInRequest)
        // Progress is reset to false right after the request. The delayed block sets it back to
        // true five seconds later.
        viewModel.mutableProgressState.value = false
        viewModel.launchWithProgress(block = ShowProgressDelayed(viewModel = viewModel)
        )
    }

    private fun appleButtonClicked() {
        trigger(viewModel.appleSignInRequest)
    }

    private fun facebookButtonClicked() {
        trigger(viewModel.facebookSignInRequest)
    }

    private fun emailButtonClicked() {
        viewModel.navigationEvents.post(LoginNavigation.EmailLogin)
    }

    private fun registerClicked() {
        val event = EventName.REGISTER
        // The click is logged before the register navigation is posted.
        viewModel.logLoginClickedEventUseCase(value = viewModel.value, name = event)
        viewModel.navigationEvents.post(LoginNavigation.Register)
    }

    private fun biometricClicked() {
        // Resolving the auth state fires this same request when biometrics are enabled.
        trigger(viewModel.biometricPromptRequest)
    }

    private fun contactUsButtonClicked() {
        viewModel.toastEvents.post(Availability.General)
    }

    private fun thirdPartySignInCancelled() {
        // Nothing to do when a third-party sign-in is cancelled
    }
}
