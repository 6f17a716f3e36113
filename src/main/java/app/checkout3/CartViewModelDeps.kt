package app.checkout3

import app.model.PaymentChannel
import kotlinx.coroutines.CoroutineScope

/** The payment forms' save-method checkbox helper; implemented by PaymentVisibilityController. */
interface CartViewModelDeps {
    fun observePaymentChannel(verifyEmailCoroutine: CoroutineScope, paymentChannel: PaymentChannel)

    fun isVisible(): Boolean

    fun setVisible(isChecked: Boolean)
}
