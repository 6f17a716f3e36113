package app.checkout

import app.repository.GemsRepository

/** The fee charged for a gems transfer. */
class GetGemsTransferFeeUseCase(private val gemsRepository: GemsRepository) {
    suspend operator fun invoke() = gemsRepository.getTransactionFee()
}
