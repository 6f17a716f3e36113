package app.payment.card

import app.repository.PaymentRepository
import app.ui.input.Empty

class RefreshStateCoroutine(private val viewModel: CardFormViewModel, private val arg: String) {

    suspend fun refreshState() {
        (viewModel.validateCardNumberUseCase.paymentRepository as PaymentRepository).remoteSource
            .refreshPaymentState(arg)
        // The validation state is reset only after the refresh returns without throwing.
        viewModel.cardNumberState.value = viewModel.cardNumberState.value
            .copy(validationState = Empty.instance)
    }
}
