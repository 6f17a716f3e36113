package app.repository

import account.NotificationType
import api.AccountApi
import api.AuthApi
import app.checkout9.toCheckoutModel
import app.model.Profile
import app.payments.ProfileRepository
import app.prefs.AbstractStringSetting
import kotlinx.coroutines.flow.Flow
import network.profile.dto.OrderResponse
import network.profile.dto.UpdateLanguageRequestBody
import network.profile.dto.UpdatePasswordRequestBodyDto
import profile.UpdateEmailRequestBodyDto

/**
 * The signed-in customer's profile: the copy cached in preferences (app.prefs.ProfileStore) and
 * the account endpoints. Every profile the server answers with replaces the cached copy.
 */
class ProfileApi(
    @JvmField val service: AccountApi,
    @JvmField val authService: AuthApi,
    @JvmField val localCache: AbstractStringSetting<Profile?>,
) : ProfileRepository {
    /** Callers reach the profile's flow through this name. */
    @JvmField val repository: ProfileApi = this

    /** The cached profile as it changes. */
    fun getFlow(): Flow<Profile?> = localCache.valueFlow()

    override suspend fun getProfile(): Profile? = localCache.loadCachedValue()

    override suspend fun getCurrentUser(): Profile? = getProfile()

    /** The profile of the current session, fresh from the server. */
    override suspend fun fetchProfile(): Profile? = store(authService.getSession().profile)

    override suspend fun updateLanguage(languageCode: String) {
        store(service.updateLanguage(UpdateLanguageRequestBody(languageCode)))
    }

    override suspend fun updateLanguageCode(languageCode: String) = updateLanguage(languageCode)

    override suspend fun updateEmail(email: String) = service.updateEmail(UpdateEmailRequestBodyDto(email))

    override suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String): Profile {
        service.updatePassword(UpdatePasswordRequestBodyDto(newPassword))
        return fetchProfile()!!
    }

    override suspend fun updateProfile(
        imageLocation: String?,
        firstName: String,
        lastName: String,
        userName: String?,
        countryCode: String?,
    ): Profile = store(service.updateProfile(NotificationType(firstName, lastName, userName)))

    /** Keeps the profile the server answered with as the cached one. */
    suspend fun store(dto: OrderResponse): Profile {
        val profile = dto.toCheckoutModel()
        localCache.setCachedValue(profile)
        return profile
    }
}
