package app.phone3

import app.payment4.PaymentScreensKt
import wj.EventBus
import app.payment.otp.ErrorProgressAdapter
import kotlinx.coroutines.CoroutineScope

class CountryScreenActionRef(
    private val receiver: RecipientViewModel,
    private val kind: Int,
) : () -> Unit {
    fun performAction() {
        when (kind) {
            // kind 0 only signals the receiver's scope. Every other kind starts a save.
            0 -> EventBus.signal(receiver.scope)
            else -> {
                // Both adapters wrap the same view model and differ only in the code passed.
                val errorHandler = ErrorProgressAdapter(receiver, 5)
                val rejectionHandler = ErrorProgressAdapter(receiver, 6)
                // Each invocation launches a new save. Nothing here prevents overlapping saves
                // from repeated taps.
                val coroutineBlock: suspend CoroutineScope.() -> Unit = { saveDetailsCoroutine(receiver) }
                PaymentScreensKt.launchWithProgress(receiver, rejectionHandler, errorHandler, coroutineBlock)
            }
        }
    }

    override fun invoke() {
        performAction()
    }
}
