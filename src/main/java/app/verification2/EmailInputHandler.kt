/*
 * Filters typed verification-code text into the view model's UI state and, once exactly six digits
 * are present, starts verification in the background with progress and error handling.
 */
package app.verification2

import app.payment4.launchWithProgress
import app.ui.input.TextFieldState

class EmailInputHandler(private val viewModel: VerifyEmailViewModel) : (String) -> Unit {
  override fun invoke(input: String) {
    var current = viewModel._uiState.value
    var code = input
    var isValid = input.length == 6
    // Only an empty or numeric code of at most six characters is accepted
    if (code.isEmpty() || input.all { it in '0'..'9' }) {
      if (input.length in 0..6) {
        viewModel._uiState.value = TextFieldState.copy(current, null, !isValid, input, 1)
        if (isValid) {
          // Id 0 routes progress to setProgressVisibility, and each valid six-digit input launches
          // VerifyCoroutine again.
          viewModel.launchWithProgress(ErrorPresenterRef(viewModel, 0) as suspend (Boolean) -> Unit, VerifyEmailErrorHandler(viewModel, null) as suspend (Throwable) -> Unit) { VerifyCoroutine(viewModel) }
        }
      }
    }
  }
}
