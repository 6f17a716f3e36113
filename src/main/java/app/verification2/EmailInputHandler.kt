package app.verification2

import requests.launchRequest

class EmailInputHandler(private val viewModel: VerifyEmailViewModel) : (String) -> Unit {
  override fun invoke(input: String) {
    var current = viewModel.codeInput.value
    var code = input
    // Only exactly six characters start verification; shorter input is stored and marked
    // incomplete.
    var isValid = input.length == 6
    // Only an empty or numeric code of at most six characters is accepted
    if (code.isEmpty() || input.toIntOrNull() != null) {
      // Longer input is ignored and the previous code stays.
      if (input.length in 0..6) {
        viewModel.codeInput.m(current.copy(isIncomplete = !isValid, code = input))
        if (isValid) {
          viewModel.launchRequest(ErrorPresenterRef(viewModel, 0), VerifyErrorHandler(viewModel, null)) { VerifyCoroutine(viewModel) }
        }
      }
    }
  }
}
