/*
 * Coroutine body that checks the given card number through the payment service and resets the card
 * number field state only after that check returns.
 */
package app.payment.card

import app.repository.PaymentRepository
import app.ui.input.CardNumberTextFieldState
import app.ui.input.Empty
import kotlinx.coroutines.CoroutineScope

class RefreshStateCoroutine(private val viewModel: CardFormViewModel, private val arg: String) : suspend (CoroutineScope) -> Unit {

    // The server's BIN check of the card number (PaymentApi.validateBin); a refusal throws.
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.validateCardNumberUseCase.paymentRepository as PaymentRepository).paymentService
            .validateBin(arg)
        // This is reached only when validateBin returns. It copies the current state with the
        // Empty instance and mask 14, so a thrown refusal leaves the earlier state in place.
        viewModel.cardNumberState.value = CardNumberTextFieldState.copy(viewModel.cardNumberState.value as CardNumberTextFieldState, Empty.instance, null, null, 14)
    }
}
