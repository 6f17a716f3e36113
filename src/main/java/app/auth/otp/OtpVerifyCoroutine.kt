/*
 * Confirms the phone change with the code currently held in uiState2. On success it installs the
 * personal-information success notifier, records the phone option for tracking and sends
 * PhoneChangeComplete, in that order.
 */
package app.auth.otp

import app.analytics.event.PhoneOption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OtpVerifyCoroutine(
    private val viewModel: PhoneVerifyViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {

        val code = viewModel.uiState2.value.text
        // If this call throws, none of the later steps run, so no completion event is sent.
        viewModel.verifyPhoneChangeUseCase.profileRepository.verifyPhoneChange(code)
        viewModel.personalInformationUpdateSuccessNotifier.install()
        viewModel.enableClevertapCommunicationPreferenceUseCase.trackOption(PhoneOption.INSTANCE)
        viewModel.events.trySend(PhoneChangeComplete.INSTANCE)
    }
}
