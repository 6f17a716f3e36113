package app.repository

import account.NotificationType
import api.AccountApi
import api.AuthApi
import app.checkout9.toCheckoutModel
import app.model.Profile
import app.payments.ProfileRepository
import app.ip.IpDataProvider
import app.network.dto.VerifyEmailRequestBody
import app.network.dto.VerifyPhoneChangeRequestBody
import app.prefs.AbstractStringSetting
import app.prefs.PhoneCallCacheContract
import com.seltavan.common.AppError
import kotlinx.coroutines.flow.Flow
import network.profile.dto.OrderResponse
import network.profile.dto.UpdateLanguageRequestBody
import network.profile.dto.UpdatePasswordRequestBodyDto
import network.profile.dto.UpdatePhoneRequestBodyDto
import profile.UpdateChatProfileRequestBodyDto
import profile.UpdateEmailRequestBodyDto

/**
 * The signed-in customer's profile: the copy cached in preferences (app.prefs.ProfileStore) and
 * the account endpoints. Every profile the server answers with replaces the cached copy.
 */
class ProfileApi(
    @JvmField val service: AccountApi,
    @JvmField val authService: AuthApi,
    @JvmField val localCache: AbstractStringSetting<Profile?>,
    private val ipDataProvider: IpDataProvider,
    private val phoneCalls: PhoneCallCacheContract,
) : ProfileRepository {
    /** Callers reach the profile's flow through this name. */
    @JvmField val repository: ProfileApi = this

    /** The cached profile as it changes. */
    fun getFlow(): Flow<Profile?> = localCache.valueFlow()

    override suspend fun getProfile(): Profile? = localCache.loadCachedValue()

    override suspend fun getCurrentUser(): Profile? = getProfile()

    /**
     * The profile of the current session, fresh from the server; a guest, whom the server refuses a
     * session (401), has none: the trackers that ask for it pass a null profile on.
     */
    override suspend fun fetchProfile(): Profile? = try {
        store(authService.getSession().profile)
    } catch (e: AppError.Network.ApiError) {
        if (e.code == 401) null else throw e
    }

    override suspend fun updateLanguage(languageCode: String) {
        store(service.updateLanguage(UpdateLanguageRequestBody(languageCode)))
    }

    override suspend fun updateLanguageCode(languageCode: String) = updateLanguage(languageCode)

    override suspend fun updateEmail(email: String) = service.updateEmail(UpdateEmailRequestBodyDto(email))

    /**
     * Asks for a code to the new number by the chosen OTP method and notes when, which the code
     * step's resend cooldown counts from; the number changes once the code is verified.
     */
    override suspend fun updatePhone(dialCode: String, phone: String, otpMethodId: Long) {
        service.updatePhone(UpdatePhoneRequestBodyDto(otpMethodId, phone, dialCode, ipDataProvider.fetchIp()))
        phoneCalls.saveLastUpdatePhoneCallTimestamp(phone, dialCode, otpMethodId, System.currentTimeMillis())
    }

    override suspend fun verifyPhoneChange(code: String): Profile = store(service.addPhone(VerifyPhoneChangeRequestBody(code)))

    override suspend fun verifyEmail(code: String): Profile = store(service.verifyEmail(VerifyEmailRequestBody(code)))

    /**
     * The account takes the new password once its confirmation matches it. The body carries the new
     * password only (UpdatePasswordRequestBodyDto); the old one is what the caller checked first
     * (LoginUseCase re-authenticates with it at Firebase), so it must differ from the new one.
     */
    override suspend fun updatePassword(oldPassword: String, newPassword: String, confirmPassword: String): Profile {
        require(confirmPassword == newPassword) { "The new password and its confirmation differ" }
        require(oldPassword != newPassword) { "The new password is the old one" }
        service.updatePassword(UpdatePasswordRequestBodyDto(newPassword))
        return fetchProfile()!!
    }

    override suspend fun updateProfile(
        imageLocation: String?,
        firstName: String,
        lastName: String,
        userName: String?,
        countryCode: String?,
    ): Profile = store(service.updateProfile(NotificationType(firstName, lastName, userName, imageLocation, countryCode)))

    /** Keeps the live chat's restore id with the profile, so the conversation follows the customer. */
    suspend fun updateChatProfile(freshchatRestoreId: String): Profile = store(service.updateChatProfile(UpdateChatProfileRequestBodyDto(freshchatRestoreId)))

    /** Keeps the profile the server answered with as the cached one. */
    suspend fun store(dto: OrderResponse): Profile {
        val profile = dto.toCheckoutModel()
        localCache.setCachedValue(profile)
        return profile
    }
}
