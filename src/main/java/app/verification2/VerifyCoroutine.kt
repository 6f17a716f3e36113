package app.verification2

import analytics.CheckoutActionType
import app.analytics.event.EmailOption
import eventbus.notifyVerified

suspend fun VerifyCoroutine(viewModel: VerifyEmailViewModel) {
  // Both events are sent before verifying, so they are recorded even if verification throws.
  viewModel.genericClickedEventUseCase(viewModel.route, CheckoutActionType.VERIFY_NOW)
  viewModel.enterCodeEventUseCase(viewModel.route)
  var code = viewModel.codeInput.value.code
  viewModel.verifyEmailUseCase(code)
  viewModel.enableClevertapCommunicationPreferenceUseCase.trackOption(EmailOption)
  var from = viewModel.fromSignup
  var channel = viewModel.navigationChannel
  if (from) {
		channel.o(ScreenClose)
		notifyVerified(viewModel.events)
	} else {
		var email = viewModel.initialEmail
		// With no initial email, the screen only closes.
		if (email == null) {
			channel.o(ScreenClose)
		} else {
			channel.o(RegisterCompleteEvent(email))
		}
	}
}
