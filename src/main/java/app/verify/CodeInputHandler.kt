package app.verify

import app.ui.input.TextFieldState
import app.payment4.launchWithProgress

internal class CodeInputHandler(
    private val viewModel: GemsTransferEnterOtpViewModel
) : Function1<String, Unit> {

    /**
     * Only empty input, or input made only of the digits 0-9, is stored. Anything longer than six
     * characters leaves the state unchanged.
     */
    override fun invoke(input: String) {
        val state = viewModel.uiState4
        val current = state.value as TextFieldState

        val isValid = input.length == 6

        if (input.isEmpty() || input.all { it in '0'..'9' }) {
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
