package app.auth.otp

import app.analytics.event.PhoneOption
import app.analytics3.PushConsentProfileContinuation
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope

class OtpVerifyCoroutine(
    private val viewModel: PhoneVerifyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {

        // The code is read from the text field at call time. If verification throws, notification,
        // consent and completion are all skipped.
        val code = viewModel.uiState2.value.text
        viewModel.verifyPhoneChangeUseCase.profileRepository.verifyPhoneChange(code)
        viewModel.personalInformationUpdateSuccessNotifier.notifySuccess()
        val preferenceUseCase = viewModel.enableClevertapCommunicationPreferenceUseCase
        launchWithCallbacks(preferenceUseCase.scope, block = PushConsentProfileContinuation(preferenceUseCase, PhoneOption, null))
        viewModel.events.set(PhoneChangeComplete)
    }
}
