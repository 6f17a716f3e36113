package app.payment

import app.model.PaymentMethods
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The picker's load: the methods for this payment's amount and bundle, then the customer's saved
 * credentials and gems balance (a guest has neither: no saved items, no gems channels).
 */
internal class LoadScreenCoroutine(private val viewModel: PaymentMethodsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val methods = viewModel.getPaymentMethodsUseCase.processPayment(viewModel.seltavanPayment.buildPaymentBreakdown()) as PaymentMethods
        viewModel.cachedGroups = methods
        val credentials = runCatching { viewModel.getPaymentCredentialsUseCase.paymentRepository.loadOrderItems() }.onFailure { if (it is CancellationException) throw it }.getOrElse { emptyList() }
        viewModel.pendingItems = credentials
        viewModel.refreshAll(credentials, methods, runCatching { viewModel.getGemsBalanceUseCase.fetchGems() as Long }.onFailure { if (it is CancellationException) throw it }.getOrNull())
    }
}
