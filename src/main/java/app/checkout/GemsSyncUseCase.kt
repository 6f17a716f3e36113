/*
 * Fetches the gems balance only when an auth token exists; the returned balance is not used here.
 */
package app.checkout

import app.payments.AuthRepository
import app.repository.GemsRepository

class GemsSyncUseCase(
    private val gemsRepository: GemsRepository,
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke() {
        if (authRepository.hasAuthToken()) {
            gemsRepository.getGemsBalance()
        }
    }
}
