package app.checkout

import app.payments.ProfileRepository

/** Saves the edited personal information (and the new image, when it changed). */
class UpdateProfileUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(
        imageLocation: String?,
        firstName: String,
        lastName: String,
        userName: String,
        countryCode: String,
    ) = profileRepository.updateProfile(imageLocation, firstName, lastName, userName, countryCode)
}
