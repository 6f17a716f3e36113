package app.auth.otp

class OtpInputHandler(
    private val viewModel: PhoneVerifyViewModel,
    private val firstParam: Int
) : (String) -> Unit {

    // 0: code filled in from SMS, other: code typed by the user; both update the code
    override operator fun invoke(s: String) {
        when (firstParam) {
            0 -> {
                // Both branches pass the text unchanged, with no trimming or validation here.
                viewModel.onCodeChanged(s)
            }
            else -> viewModel.onCodeChanged(s)
        }
    }
}
