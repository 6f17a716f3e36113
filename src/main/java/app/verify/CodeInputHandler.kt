package app.verify

import app.payment.otp.ErrorProgressAdapter
import app.payment4.launchWithProgress

internal class CodeInputHandler(
    private val viewModel: GemsTransferEnterOtpViewModel
) : Function1<String, Unit> {

    /**
     * Only empty input, or input that nv.m_2.B3 accepts, is stored. Anything longer than six
     * characters leaves the state unchanged.
     */
    override fun invoke(input: String) {
        val state = viewModel.uiState
        val current = state.value

        val isValid = input.length == 6

        if (input.isEmpty() || nv.m_2.B3(input) != null) {
            val len = input.length
            if (len in 0..6) {
                // A full six-character code turns verify off and starts verification at once.
                // Shorter input turns it back on.
                state.value = current.copy(
                    text = input,
                    isVerifyEnabled = !isValid
                )
                if (isValid) {
                    viewModel.launchWithProgress(
                        ErrorProgressAdapter(viewModel, 17),
                        { verifyCodeErrorCoroutine(viewModel) },
                        { verifyCodeCoroutine(viewModel) }
                    )
                }
            }
        }
    }
}
