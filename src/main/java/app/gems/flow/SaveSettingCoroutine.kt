package app.gems.flow

import app.model.Status2
import app.model.Success2

internal class SaveSettingCoroutine(
    private val viewModel: PaymentInProgressViewModel,
    private val result: Status2?,
) {
    /**
     * A guest's (no profile's) paid transaction is kept with its e-mail, so the guest's orders can be found.
     */
    suspend fun run() {
        val card = viewModel.getProfileUseCase()
        if (result == Success2.INSTANCE && card == null) {
            viewModel.saveTransactionReferenceUseCase.replacePaymentCard(
                viewModel.transactionReference,
                viewModel.email,
            )
        }
    }
}
