/*
 * Turns one view model into no-argument UI callbacks, selected by id, that track cancel clicks,
 * show or clear the resend email prompt, toggle a visibility state and start a resend.
 */
package app.verification2

import app.analytics.event.EventName as CheckoutActionType
import app.verification2.ErrorPresenterRef as CallbackRef
import app.payment4.launchWithProgress

// $id: 0/1 resend dialog dismissed, 2 resend confirmed, 3 change-email dialog dismissed,
// 4 resend button clicked, otherwise change-email button clicked
class ViewModelActionRef(private val `receiver`: VerifyEmailViewModel, private val `$id`: Int) :
        Function0<Unit> {
  override fun invoke() {
    when (`$id`) {
      0 -> {
        receiver.genericClickedEventUseCase.trackScreenClick(receiver.route, CheckoutActionType.CANCEL)
        receiver._emailPrompt.value = EmailPromptEmpty.INSTANCE
      }
      1 -> {
        receiver.genericClickedEventUseCase.trackScreenClick(receiver.route, CheckoutActionType.CANCEL)
        receiver._emailPrompt.value = EmailPromptEmpty.INSTANCE
      }
      2 -> {
        receiver._emailPrompt.value = EmailPromptEmpty.INSTANCE
        // Id 28 maps to setProgressVisibility and 29 falls to ErrorPresenterRef's default onError;
        // swapping them would cast a Boolean to Throwable.
        receiver.launchWithProgress(CallbackRef(receiver, 28) as suspend (Boolean) -> Unit, CallbackRef(receiver, 29) as suspend (Throwable) -> Unit) { ResendCoroutine(receiver) }
      }
      3 -> receiver._visibility.value = VisibilityHidden.INSTANCE
      // Requires _email to hold a String; a null value makes this cast throw.
      4 -> receiver._emailPrompt.value = EmailPromptVisible(receiver._email.value as String)
      else -> receiver._visibility.value = VisibilityVisible.INSTANCE
    }
  }
}
