/*
 * Function0 callback for a PhoneEditViewModel. Variant 0 fires the view model's events through
 * EventBus. Any other variant starts SubmitPhoneChangeCoroutine through launchWithProgress.
 */
package app.phone2

import wj.EventBus
import app.checkout2.ErrorAwareAction
import app.payment4.launchWithProgress

class PhoneButtonCallbackAdapter(
    private val receiver: PhoneEditViewModel,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant other than 0, not only 1, takes the submit path.
        when (variant) {
            0 -> EventBus.fire(receiver.events)
            else -> launchWithProgress(
                receiver,
                ErrorAwareAction(receiver, 2),
                ErrorAwareAction(receiver, 3),
                SubmitPhoneChangeCoroutine(receiver),
                0,
            )
        }
    }
}
