/*
 * Looks up the recipient by e-mail and sends a confirmation event with two-letter initials, avatar
 * key, amount, amount after fee and balance after transfer.
 */
package app.gems.transfer

import kotlin.coroutines.cancellation.CancellationException


internal class ResolveRecipientCoroutine(
    private val viewModel: GemsTransferViewModel,
    private val email: String,
    private val amount: Long,
    private val fee: Long,
    private val balance: Long,
) {
    suspend fun run() {
        val customer = runCatching {
            viewModel.getCustomerDetailsUseCase.customerRepository.getCustomer(email)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        val firstName = customer?.firstName
        val lastName = customer?.lastName
        val (initials, accountLabel) = if (firstName != null && firstName.isNotBlank() && lastName != null && lastName.isNotBlank()) {
            firstName.take(1) to lastName.take(1)
        } else {
            val local = email.split("@").firstOrNull()
            local?.getOrNull(0)?.toString().orEmpty() to local?.getOrNull(1)?.toString().orEmpty()
        }

        viewModel.sendViewEvent(
            GemsTransferConfirm(
                GemsConfirmTransferData(
                    email,
                    (initials + accountLabel).uppercase(),
                    customer?.imageKey,
                    amount,
                    amount - fee,
                    balance - amount,
                ),
            ),
        )
    }
}
