/*
 * Click action for the register-complete screen. Value 0 hands the view model's scope to
 * sendSignal; any other value records a DONE click and then sends the close event.
 */
package app.biometrics

import app.analytics.event.EventName as CheckoutActionType
import wj.EventBus.send as sendSignal

/**
 * Value 0 stands for enableBiometricsButtonClicked, any other value for doneButtonClicked.
 */
class BiometricsButtonAction(val receiver: RegisterCompleteViewModel, val value: Int) : () -> Unit {
    override fun invoke() {
        when (value) {
            0 -> sendSignal(receiver.scope)
            else -> {
                receiver.genericClickedEventUseCase.trackScreenClick(
                    receiver.screen,
                    CheckoutActionType.DONE
                )
                // trySend does not suspend, so this plain click callback can send the event.
                receiver.eventFlow.trySend(CloseFlowAfterRegisterSuccess(receiver.email, receiver.successRedirectionTarget))
            }
        }
    }
}
