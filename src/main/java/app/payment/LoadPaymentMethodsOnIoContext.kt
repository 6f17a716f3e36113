/*
 * Suspending block that reads the view model's io dispatcher and runs LoadScreenCoroutine on it
 * through withContext.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadPaymentMethodsOnIoContext(private val viewModel: PaymentMethodsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val io = viewModel.dispatcherProvider.io
        withContext(io, LoadScreenCoroutine(viewModel))
    }
}
