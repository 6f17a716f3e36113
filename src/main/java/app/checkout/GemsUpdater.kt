/*
 * Transfers gems to a work account, then requests the balance and discards the result.
 */
package app.checkout

import app.network.dto.TransferGemsRequestBodyDto
import app.repository.GemsRepository

class GemsUpdater(
    private val gemsRepository: GemsRepository,
) {
    suspend fun updateGems(workAccountId: String, amount: Long) {
        // If the transfer throws, the exception reaches the caller and the balance is never
        // requested.
        gemsRepository.transferGemsWorkAccount(
            TransferGemsRequestBodyDto(
                amount,
                workAccountId
            )
        )
        // A failed balance refresh is ignored
        runCatching {
            gemsRepository.getGemsBalance()
        }
    }
}
