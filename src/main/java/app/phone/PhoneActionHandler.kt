/*
 * Runs one phone-verification screen action on the view model, chosen by the code given at
 * construction: loading the OTP methods, hiding the display or the buttons, triggering the job
 * event, or showing the full number.
 */
package app.phone

import app.password.ErrorHandlerRef
import app.payment4.launchWithProgress
import wj.EventBus

class PhoneActionHandler(
    private val viewModel: PhoneVerificationViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.phoneDisplayState.value = PhoneHiddenDisplay.INSTANCE
                // The display is hidden before loadOtpMethods runs through launchWithProgress,
                // which then fills the buttons state.
                viewModel.launchWithProgress(ErrorHandlerRef(viewModel, 1), PhoneErrorCoroutine(viewModel, null) as suspend (Throwable) -> Unit) { viewModel.loadOtpMethods() }
            }
            1 -> viewModel.phoneDisplayState.value = PhoneHiddenDisplay.INSTANCE
            2 -> viewModel.buttonState.value = PhoneHiddenButtonsState.INSTANCE
            3 -> EventBus.trigger(viewModel.job)
            else -> {
                // Any code above 3 shows the current number with its dial code.
                val currentState = viewModel.phoneNumber.value
                val number = currentState.text
                val dial = currentState.dialCode
                // Dial code and number are separated by one space, e.g. "234 8012345678".
                viewModel.phoneDisplayState.value = PhoneVisibleDisplay("$dial $number")
            }
        }
    }
}
