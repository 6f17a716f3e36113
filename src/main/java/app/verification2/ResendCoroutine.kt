package app.verification2

import analytics.CheckoutActionType

suspend fun ResendCoroutine(viewModel: VerifyEmailViewModel) {
  // The click is logged before resending, so it is recorded even if resending throws.
  viewModel.genericClickedEventUseCase(viewModel.route, CheckoutActionType.RESEND)
  viewModel.resendEmailVerificationCodeUseCase()
}
