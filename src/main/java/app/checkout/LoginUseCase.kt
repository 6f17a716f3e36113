package app.checkout

import app.calrator.gate.BiometricsManager
import app.model.Credentials
import app.payments.ProfileRepository

/**
 * UpdatePasswordUseCase: changes the password on the server, then keeps the biometric login's
 * stored credentials in step with the new password.
 */
class LoginUseCase(
    private val profileRepository: ProfileRepository,
    private val biometricsManager: BiometricsManager,
) {
    suspend fun execute(oldPassword: String, newPassword: String, confirmPassword: String) {
        val profile = profileRepository.updatePassword(oldPassword, newPassword, confirmPassword)
        biometricsManager.onUserLoggedIn(Credentials(profile.email, newPassword))
    }
}
