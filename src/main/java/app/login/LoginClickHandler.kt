/*
 * Turns a login screen click into a view model side effect, chosen by the numeric variant fixed
 * when the handler is built. A click can fire a sign-in or biometric request trigger, send a
 * navigation event, record a click and then navigate, or send the general bundle on the contact-us
 * channel. One class can therefore back every button, with one instance per variant.
 */
package app.login

import app.analytics.event.EventName
import app.model.LoadedBundles
import app.payment4.launchWithProgress
import app.util.trigger

class LoginClickHandler(
    private val viewModel: LoginViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variants 1 to 7 map to buttons; any other value, for example 0 or 8, goes to the no-op
        // cancellation branch.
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
        viewModel.googleSignInRequest.trigger()
        // Progress is cleared first, and the launched ShowProgressDelayed sets it back to true
        // only once its five-second delay has elapsed.
        viewModel.mutableProgressState.value = false
        viewModel.launchWithProgress(block = ShowProgressDelayed(viewModel = viewModel)
        )
    }

    private fun appleButtonClicked() {
        viewModel.appleSignInRequest.trigger()
    }

    private fun facebookButtonClicked() {
        viewModel.facebookSignInRequest.trigger()
    }

    private fun emailButtonClicked() {
        viewModel.sendViewEvent(NavigationEvents.OpenLoginWithEmail)
    }

    private fun registerClicked() {
        val event = EventName.REGISTER
        // The click is recorded with the current screen before navigation, so the register tap is
        // tracked even if navigation fails.
        viewModel.genericClickedEventUseCase.trackScreenClick(viewModel.screen, event)
        viewModel.sendViewEvent(NavigationEvents.OpenRegisterMethods)
    }

    private fun biometricClicked() {
        viewModel.biometricPromptRequest.trigger()
    }

    private fun contactUsButtonClicked() {
        viewModel.contactUsEvent.trySend(LoadedBundles.General)
    }

    private fun thirdPartySignInCancelled() {
        // Nothing to do when a third-party sign-in is cancelled
    }
}
