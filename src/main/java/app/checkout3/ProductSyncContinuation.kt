/*
 * Suspend lambda returning the host's observeProfileUseCase.profileFlow, read fresh on every
 * invocation.
 */
package app.checkout3

import app.model.Profile
import kotlinx.coroutines.flow.Flow

class ProductSyncContinuation(
    private val host: PaymentVisibilityController
) : suspend () -> Flow<Profile> {
    override suspend fun invoke(): Flow<Profile> = host.observeProfileUseCase.profileFlow
}
