package usecase

import app.data.IpDataProvider
import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.ProfileApi
import app.repository.fetchIp
import network.profile.dto.LinkAccountRequestBodyDto
import profile.UnlinkAccountRequestBodyDto

/** Links the provider the customer has just signed in with (POST accounts/profile/link); the answered profile is kept. */
class LinkThirdPartyAccountUseCase(private val profileRepository: ProfileRepository, private val ipDataProvider: IpDataProvider) {
    suspend operator fun invoke(authUserData: FirebaseAuthUserData): Profile = (profileRepository as ProfileApi)
        .let { it.store(it.service.linkAccount(LinkAccountRequestBodyDto(authUserData.authType.value, ipDataProvider.fetchIp()))) }
}

/** Unlinks a login method from the account (POST accounts/profile/unlink); the answered profile is kept. */
class UnlinkAccountUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(authType: AuthType): Profile =
        (profileRepository as ProfileApi).let { it.store(it.service.unlinkAccount(UnlinkAccountRequestBodyDto(authType.value))) }
}

/**
 * Deletes the customer's account on the server (DELETE accounts/profile); the cached profile goes
 * with it, so the sign-out that follows treats the chat user as a guest's (no profile to save to).
 */
class DeleteAccountUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke() = (profileRepository as ProfileApi).let { it.service.deleteProfile(); it.localCache.clear() }
}
