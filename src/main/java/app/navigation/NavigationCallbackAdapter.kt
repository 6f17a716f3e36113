/*
 * Maps a fixed variant number to one action on a PaymentViewModel, so a single Function0 class can
 * serve as several callbacks.
 */
package app.navigation

import wj.EventBus

class NavigationCallbackAdapter(
    private val receiver: PaymentViewModel,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Variant 2 clears isLoading and 3 sets it. Variant 0 and every unlisted variant send
        // EmptyPaymentState.INSTANCE.
        when (variant) {
            0 -> receiver.sendViewEvent(EmptyPaymentState.INSTANCE)
            1 -> EventBus.fire(receiver.stateFlow)
            2 -> receiver.isLoading.value = false
            3 -> receiver.isLoading.value = true
            else -> receiver.sendViewEvent(EmptyPaymentState.INSTANCE)
        }
    }
}
