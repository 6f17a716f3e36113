package app.payment

import kotlinx.coroutines.CoroutineScope

/** The delete confirmation's request (app.actions.CaseRunner kind 2): the saved credential goes, then the list loads again. */
internal class LoadPageCoroutine(private val viewModel: PaymentMethodsViewModel, private val credentialId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deletePaymentCredentialUseCase.paymentRepository.storeCardCurrency(credentialId)
        LoadPaymentMethodsOnIoContext(viewModel).invoke(scope)
    }
}
