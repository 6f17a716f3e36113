/*
 * Verifies the six-digit code that EmailInputHandler accepted: it logs analytics, submits the text
 * held in UI state, records the email preference, then sends a navigation event chosen by how the
 * screen was reached.
 */
package app.verification2

import app.analytics.event.EventName as CheckoutActionType
import app.analytics.event.EmailOption
import wj.EventBus.send as notifyVerified

suspend fun VerifyCoroutine(viewModel: VerifyEmailViewModel) {
  viewModel.genericClickedEventUseCase.trackScreenClick(viewModel.route, CheckoutActionType.VERIFY_NOW)
  viewModel.enterCodeEventUseCase.trackEnterCode(viewModel.route, viewModel.getProfileUseCase.getProfile())
  var code = viewModel._uiState.value.text
  // If this throws, the preference is not recorded, no navigation event is sent and the screen
  // stays open.
  viewModel.verifyEmailUseCase.profileRepository.verifyEmail(code)
  viewModel.enableClevertapCommunicationPreferenceUseCase.trackOption(EmailOption.INSTANCE)
  var from = viewModel.fromSignup
  var channel = viewModel.actionChannel
  if (from) {
		channel.trySend(ScreenClose.INSTANCE)
		notifyVerified(viewModel.loadChannel)
	} else {
		var email = viewModel.initialEmail
		if (email == null) {
			channel.trySend(ScreenClose.INSTANCE)
		} else {
			channel.trySend(RegisterCompleteEvent(email))
		}
	}
}
