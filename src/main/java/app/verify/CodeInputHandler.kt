package app.verify

import app.ui.input.TextFieldState
import app.payment4.launchWithProgress

internal class CodeInputHandler(
    private val viewModel: GemsTransferEnterOtpViewModel
) : Function1<String, Unit> {

    /**
     * Only empty input, or input that nv.m_2.B3 accepts, is stored. Anything longer than six
     * characters leaves the state unchanged.
     */
    override fun invoke(input: String) {
        val state = viewModel.uiState4
        val current = state.value as TextFieldState

        val isValid = input.length == 6

        if (input.isEmpty() || input.toIntOrNull() != null) {
            val len = input.length
            if (len in 0..6) {
                // A full six-character code turns verify off and starts verification at once.
                // Shorter input turns it back on.
                state.value = TextFieldState.copy(current, null, !isValid, input, 1)
                if (isValid) {
                    viewModel.launchWithProgress(
                        { viewModel.setProgressDialogVisibility(it) },
                        GemsTransferFailureSuspendLambda(viewModel, null) as suspend (Throwable) -> Unit,
                        block = { verifyCodeCoroutine(viewModel) }
                    )
                }
            }
        }
    }
}
