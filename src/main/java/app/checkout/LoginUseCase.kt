package app.checkout

import app.calrator.gate.BiometricsManager
import app.model.Credentials
import app.payments.ProfileRepository
import data.manager.FirebaseManager

/**
 * UpdatePasswordUseCase: the current password is checked and replaced at Firebase, the shop's
 * account takes the new one, then the biometric login's stored credentials follow it.
 */
class LoginUseCase(
    private val profileRepository: ProfileRepository,
    private val biometricsManager: BiometricsManager,
    private val firebaseManager: FirebaseManager,
) {
    suspend fun execute(email: String, currentPassword: String, newPassword: String) {
        firebaseManager.updatePassword(email, currentPassword, newPassword)
        val profile = profileRepository.updatePassword(currentPassword, newPassword, newPassword)
        biometricsManager.onUserLoggedIn(Credentials(profile.email, newPassword))
    }
}
