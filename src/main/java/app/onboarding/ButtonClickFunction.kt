/*
 * Click handler whose kind picks the action: 0 triggers the terms event, 1 the privacy-policy
 * event, any other value launches SaveRegisterUserInfoCoroutine through launchWithProgress.
 */
package app.onboarding

import wj.EventBus
import app.payment4.launchWithProgress

class ButtonClickFunction(private val receiver: RegisterUserInfoViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> EventBus.trigger(receiver.termsAndConditionsEvent)
            1 -> EventBus.trigger(receiver.privacyPolicyEvent)
            else -> launchWithProgress(receiver, null, null, SaveRegisterUserInfoCoroutine(receiver, null), 0)
        }
    }
}
