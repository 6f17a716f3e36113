/*
 * Acts as a Boolean callback: on true it starts collecting on the wrapped PaymentMethodsViewModel,
 * then posts that model's state payload to the EventBus, and on false it does nothing. Each value
 * of onBack, including the else case, takes these same steps.
 */
package app.forms

import wj.EventBus
import app.payment.PaymentMethodsViewModel

class BooleanResultHandler(
    val onToolbarTitle: PaymentMethodsViewModel,
    val onBack: Int
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        when (onBack) {
            0 -> {
                if (p1) {
                    // Collecting is started before state.payload is read and posted, in the same
                    // order in every branch.
                    onToolbarTitle.startCollecting()
                    EventBus.post(onToolbarTitle.state.payload)
                }
            }

            1 -> {
                if (p1) {
                    onToolbarTitle.startCollecting()
                    EventBus.post(onToolbarTitle.state.payload)
                }
            }

            2 -> {
                if (p1) {
                    onToolbarTitle.startCollecting()
                    EventBus.post(onToolbarTitle.state.payload)
                }
            }

            else -> {
                if (p1) {
                    onToolbarTitle.startCollecting()
                    EventBus.post(onToolbarTitle.state.payload)
                }
            }
        }
    }
}
