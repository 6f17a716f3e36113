package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The one-page checkout's payment-methods step (SavedPaymentViewModel), as the checkout reads it. */
interface PaymentMethodsDelegate {
    val state: StateFlow<PaymentMethodsStepData?>
    fun init(scope: CoroutineScope, screenName: ScreenName, savedStateHandle: SavedStateHandle)
}
