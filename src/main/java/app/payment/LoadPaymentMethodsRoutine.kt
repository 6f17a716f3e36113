/*
 * Suspending block that opens a child coroutineScope and runs LoadPaymentMethodsOnIoContext in it
 * for the same view model.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LoadPaymentMethodsRoutine(private val viewModel: PaymentMethodsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(LoadPaymentMethodsOnIoContext(viewModel))
    }
}
