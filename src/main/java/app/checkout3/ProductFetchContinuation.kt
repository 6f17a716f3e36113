/*
 * Suspend lambda that reads the profile flow from the owner's observeProfileUseCase each time it
 * is invoked, without suspending itself.
 */
package app.checkout3

import app.model.Profile
import kotlinx.coroutines.flow.Flow

class ProductFetchContinuation(
    private val owner: ProfileVisibilityController
) : suspend () -> Flow<Profile> {
    override suspend fun invoke(): Flow<Profile> = owner.observeProfileUseCase.profileFlow
}
