package app.checkout

import app.model.Profile
import app.payments.ProfileRepository

/** GetProfileUseCase: the signed-in user's profile, or null for a guest. */
class LocaleProvider(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(): Profile? = profileRepository.getProfile()

    suspend fun getProfile(): Profile? = invoke()

    suspend fun execute(): Profile? = invoke()

    suspend fun loadProfile(): Profile? = invoke()
}
