package app.verification2

import analytics.CheckoutActionType
import callbacks.CallbackRef
import requests.launchRequest

// $id: 0/1 resend dialog dismissed, 2 resend confirmed, 3 change-email dialog dismissed,
// 4 resend button clicked, otherwise change-email button clicked
class ViewModelActionRef(private val `receiver`: VerifyEmailViewModel, private val `$id`: Int) :
        Function0<Unit> {
  override fun invoke() {
    when (`$id`) {
      // Ids 0 and 1 act the same: log a cancel click, then clear the prompt.
      0 -> {
        receiver.genericClickedEventUseCase(receiver.route, CheckoutActionType.CANCEL)
        receiver.emailPrompt.m(EmailPromptEmpty)
      }
      1 -> {
        receiver.genericClickedEventUseCase(receiver.route, CheckoutActionType.CANCEL)
        receiver.emailPrompt.m(EmailPromptEmpty)
      }
      2 -> {
        // The prompt is cleared before the resend request starts, whatever its outcome.
        receiver.emailPrompt.m(EmailPromptEmpty)
        receiver.launchRequest(CallbackRef(receiver, 28), CallbackRef(receiver, 29)) { ResendCoroutine(receiver) }
      }
      3 -> receiver.visibility.m(VisibilityHidden)
      // The prompt shows the email as read at click time.
      4 -> receiver.emailPrompt.m(EmailPromptVisible(receiver.email.value))
      else -> receiver.visibility.m(VisibilityVisible)
    }
  }
}
