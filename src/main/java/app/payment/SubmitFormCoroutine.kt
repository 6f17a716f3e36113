package app.payment

import app.model.PaymentGroup
import app.repository.PaymentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * A group chosen in the picker: kept for the group's own list (app.seamless.state's
 * PaymentMethodsViewModel reads it back), which the picker's other field-less event opens.
 */
internal class SubmitFormCoroutine(private val viewModel: PaymentMethodsViewModel, private val group: PaymentGroup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.savePaymentMethodGroupUseCase.paymentRepository as PaymentRepository).paymentMethodGroupCache.setCachedValue(group)
        viewModel.sendViewEvent(NoOpAction.SECOND_INSTANCE)
    }
}
