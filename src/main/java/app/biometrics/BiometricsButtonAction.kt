package app.biometrics

import app.analytics3.CheckoutActionType
import app.flow.sendSignal

/**
 * Value 0 stands for enableBiometricsButtonClicked, any other value for doneButtonClicked.
 */
class BiometricsButtonAction(val receiver: RegisterCompleteViewModel, val value: Int) : () -> Unit {
    override fun invoke() {
        when (value) {
            // Value 0 only signals the prompt; no click event is recorded for it.
            0 -> sendSignal(receiver.biometricPromptSignal)
            else -> {
                // The DONE click is recorded before the event is emitted, even if the emit is
                // dropped.
                receiver.genericClickedEventUseCase.invoke(
                    screen = receiver.screen,
                    checkoutActionType = CheckoutActionType.DONE
                )
                receiver.eventFlow.tryEmit(RegistrationDoneEvent(receiver.email, receiver.source))
            }
        }
    }
}
