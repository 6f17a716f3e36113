package app.checkout

import app.payments.ProfileRepository
import app.repository.ProfileApi

/** The signed-in user's profile as a flow (null while signed out). */
class ObserveProfileUseCase(private val repository: ProfileRepository) {
    operator fun invoke() = (repository as ProfileApi).repository.getFlow()

    fun getProfileFlow() = invoke()
}
