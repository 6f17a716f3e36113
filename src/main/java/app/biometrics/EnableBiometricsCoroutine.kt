package app.biometrics

import app.analytics3.CheckoutActionType

class EnableBiometricsCoroutine(val receiver: RegisterCompleteViewModel) {
    suspend fun run() {
        receiver.genericClickedEventUseCase.invoke(
            screen = receiver.screen,
            checkoutActionType = CheckoutActionType.ENABLE_BIOMETRICS
        )

        // If this throws, the click is already recorded and no navigation event is emitted.
        receiver.enableBiometricsLoginUseCase.invoke()

        receiver.eventFlow.tryEmit(NavigateToCheckoutEvent(receiver.email))
    }
}
