/*
 * Handles the OTP timeout, with the case chosen by firstParam. Case 0 sends true on
 * countdownEvents; any other value sends false and then a Back event.
 */
package app.auth.otp

class OtpTimeoutHandler(
    private val viewModel: PhoneVerifyViewModel,
    private val firstParam: Int
) : () -> Unit {

    // 0: OTP request timed out, other: timeout dialog dismissed
    override operator fun invoke() {
        when (firstParam) {
            0 -> {
                viewModel.countdownEvents.trySend(true)
            }
            else -> {
                viewModel.countdownEvents.trySend(false)
                viewModel.events.trySend(Back.INSTANCE)
            }
        }
    }
}
