package usecase

import api.AccountApi
import app.network.dto.VerifyEmailChangeRequestBody
import app.prefs.AbstractTokenSettingBase
import app.repository.saveToken

/**
 * Verifies the e-mail change with the code sent to the new address (POST accounts/profile/email);
 * the server answers with a new session, whose token is kept for the sign-in that follows.
 */
class VerifyEmailChangeUseCase(private val service: AccountApi, private val authTokenCache: AbstractTokenSettingBase) {
    suspend operator fun invoke(code: String) {
        authTokenCache.saveToken(service.addEmail(VerifyEmailChangeRequestBody(code)).authToken)
    }
}
