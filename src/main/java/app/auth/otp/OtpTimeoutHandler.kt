package app.auth.otp

class OtpTimeoutHandler(
    private val viewModel: PhoneVerifyViewModel,
    private val firstParam: Int
) : () -> Unit {

    // 0: OTP request timed out, other: timeout dialog dismissed
    override operator fun invoke() {
        when (firstParam) {
            0 -> {
                viewModel.timeoutVisible.set(true)
            }
            else -> {
                // The dialog is hidden before Back is emitted, so the screen leaves with the
                // dialog already closed.
                viewModel.timeoutVisible.set(false)
                viewModel.events.set(Back)
            }
        }
    }
}
