/*
 * Handles the signup screen's buttons by kind: 0 sends a navigation event, 1 sends a toast event,
 * and any other kind submits the form. Submitting builds the missing user info from the enabled
 * fields and stores it on the holder. It then completes the third-party login with the holder's
 * bank account and sends RegisterComplete or VerifyEmail on eventFlow. The submit runs under
 * launchWithProgress, with ErrorAwareAction handlers for success and for error.
 */
package app.ui.signup

import app.checkout2.ErrorAwareAction
import app.util.trigger as send
import app.model.ThreeDSecureDto
import app.model.ThirdPartyRegisterMissingUserInfo
import app.payment4.launchWithProgress

class SignupButtonHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.navigationEvents.send()
            }
            1 -> {
                viewModel.toastEvents.send()
            }
            else -> {
                viewModel.launchWithProgress(
                    onSuccess = ErrorAwareAction(viewModel, 20),
                    onError = ErrorAwareAction(viewModel, 21),
                    block = {
                        val emailState = viewModel.emailState.value
                        val firstNameState = viewModel.firstNameState.value
                        val lastNameState = viewModel.lastNameState.value
                        val userInfo = ThirdPartyRegisterMissingUserInfo(
                            if (emailState.enabled) emailState.text.lowercase() else null,
                            if (firstNameState.enabled) firstNameState.text else null,
                            if (lastNameState.enabled) lastNameState.text else null
                        )
                        viewModel.holder.mandate = userInfo
                        val bankInfo = viewModel.holder.bankAccount ?: return@launchWithProgress
                        val mandateInfo = viewModel.holder.mandate
                        val result = viewModel.thirdPartyRegisterUseCase.completeLoginFlow(bankInfo, mandateInfo, viewModel.screen)
                        val emailForNav = bankInfo.email ?: viewModel.holder.mandate?.email!!
                        val nav = when (result) {
                            // Only a Verified result leads to RegisterComplete; any other result
                            // leads to email verification.
                            ThreeDSecureDto.Verified -> RegisterComplete(emailForNav)
                            else -> VerifyEmail(emailForNav)
                        }
                        viewModel.eventFlow.send(nav)
                    }
                )
            }
        }
    }
}
