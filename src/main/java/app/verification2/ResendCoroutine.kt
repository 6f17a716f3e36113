/*
 * Logs a resend click for the current route, then calls the resend-code use case;
 * ViewModelActionRef id 2 launches it.
 */
package app.verification2

import app.analytics.event.EventName as CheckoutActionType

suspend fun ResendCoroutine(viewModel: VerifyEmailViewModel) {
  viewModel.genericClickedEventUseCase.trackScreenClick(viewModel.route, CheckoutActionType.RESEND)
  viewModel.resendEmailVerificationCodeUseCase.loadProfile()
}
