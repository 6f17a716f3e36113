/*
 * Click callback for the register screen that maps a numeric kind to one event: contact us, terms,
 * privacy policy, the Google, Apple or Facebook sign-in triggers, or opening user info. Kind 0 and
 * unknown kinds do nothing.
 */
package app.register

import app.analytics.event.EventName
import app.model.LoadedBundles as ContactUsType
import app.payment4.launchWithProgress
import app.util.trigger

// Click callbacks of the register screen; [kind] selects the action.
class SignInButtonHandler(private val receiver: RegisterViewModel, private val kind: Int) : () -> Unit {
    fun handleButtonClick() {
        when (kind) {
            7           -> receiver.contactUsEvent.trySend(ContactUsType.General)
            5           -> {
                // Terms is the only click here that is tracked, under EventName.TERMS, before its
                // event fires.
                receiver.genericClickedEventUseCase.trackScreenClick(receiver.screenName, EventName.TERMS)
                receiver.termsAndConditionsEvent.trigger()
            }
            6           -> receiver.privacyPolicyEvent.trigger()
            1           -> {
                receiver.googleSignInEvent.trigger()
                // Kind 1 disables the Google button right after triggering sign-in.
                // ShowLoadingAfterDelay, launched with progress, sets it back to true after 5000
                // ms.
                receiver.googleButtonEnabled.value = false
                receiver.launchWithProgress(block = ShowLoadingAfterDelay(receiver))
            }
            2           -> receiver.appleSignInEvent.trigger()
            3           -> receiver.facebookSignInEvent.trigger()
            4           -> receiver.eventFlow.trySend(CheckoutStatus.openUserInfo)
            0           -> {}
            else        -> {}
        }
    }

    override fun invoke() = handleButtonClick()
}
