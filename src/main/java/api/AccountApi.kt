/*
 * Declares the Retrofit endpoints for the signed-in customer's profile: preferences, language,
 * email, phone, chat profile, linked accounts, password, multi-factor setup, email verification
 * and deletion. Retrofit builds the implementation at runtime. Each suspend function performs one
 * HTTP request and returns the decoded body. Functions with no return type discard the body, so
 * success is only signalled by the call returning. A non-2xx status throws an HttpException
 * instead of returning. Adding an email or phone uses POST and changing it uses PUT on the same
 * path, so the verb and the body type decide which operation runs.
 */
package api

import app.network.dto.AllCustomerPreferencesDto
import app.network.auth.AuthResponseBodyDto
import app.network.dto.CustomerPreferenceDto
import network.profile.dto.UpdatePasswordRequestBodyDto
import app.network.dto.VerifyEmailChangeRequestBody
import app.network.dto.VerifyEmailRequestBody
import app.network.dto.VerifyOtpRequestBody
import app.network.dto.VerifyPhoneChangeRequestBody
import account.NotificationType
import network.profile.dto.LinkAccountRequestBodyDto
import network.profile.dto.OrderResponse
import profile.UpdateChatProfileRequestBodyDto
import profile.UpdateEmailRequestBodyDto
import network.profile.dto.UpdateLanguageRequestBody
import profile.UnlinkAccountRequestBodyDto
import network.profile.dto.UpdatePhoneRequestBodyDto
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto
import network.ProfileService
import network.PreferencesService
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {

    @PreferencesService
    @GET("accounts/profile/preferences")
    suspend fun getPreferences(): AllCustomerPreferencesDto

    /**
     * The preference name fills the {name} segment, so each name reads one entry, while
     * getPreferences reads the whole set from the parent path.
     */
    @PreferencesService
    @GET("accounts/profile/preferences/{name}")
    suspend fun getPreference(@Path("name") preferenceName: String): CustomerPreferenceDto

    /**
     * Returns nothing, so callers that need the new values must call getPreferences or
     * getPreference again afterwards.
     */
    @PreferencesService
    @PUT("accounts/profile/preferences")
    suspend fun updatePreferences(@Body body: UpdateProfilePreferenceRequestBodyDto)

    @ProfileService
    @PUT("accounts/profile/language")
    suspend fun updateLanguage(@Body body: UpdateLanguageRequestBody): OrderResponse

    @POST("accounts/profile/email")
    suspend fun addEmail(@Body body: VerifyEmailChangeRequestBody): AuthResponseBodyDto

    @ProfileService
    @PUT("accounts/profile/email")
    suspend fun updateEmail(@Body body: UpdateEmailRequestBodyDto)


    @POST("accounts/profile/phone")
    suspend fun addPhone(@Body body: VerifyPhoneChangeRequestBody): OrderResponse

    @ProfileService
    @PUT("accounts/profile/phone")
    suspend fun updatePhone(@Body body: UpdatePhoneRequestBodyDto)

    @ProfileService
    @PUT("accounts/profile/chat")
    suspend fun updateChatProfile(@Body body: UpdateChatProfileRequestBodyDto): OrderResponse

    @ProfileService
    @POST("accounts/profile/link")
    suspend fun linkAccount(@Body body: LinkAccountRequestBodyDto): OrderResponse

    @ProfileService
    @POST("accounts/profile/unlink")
    suspend fun unlinkAccount(@Body body: UnlinkAccountRequestBodyDto): OrderResponse

    @ProfileService
    @PUT("accounts/profile/password")
    suspend fun updatePassword(@Body body: UpdatePasswordRequestBodyDto)

    /**
     * Retrofit leaves the type parameter out of the URL when it is null, so a null type requests
     * the bare path. Any response body is ignored.
     */
    @ProfileService
    @GET("accounts/profile/mfa")
    suspend fun getMfa(@Query("type") type: String?)

    @ProfileService
    @POST("accounts/profile/mfa")
    suspend fun addMfa(@Body body: VerifyOtpRequestBody)

    /**
     * Works alongside resendEmailVerification below, which is a body-less GET used to ask for a
     * new verification message.
     */
    @POST("accounts/profile/email/verify")
    suspend fun verifyEmail(@Body body: VerifyEmailRequestBody): OrderResponse

    @ProfileService
    @GET("accounts/profile/email/verify/resend")
    suspend fun resendEmailVerification()

    /**
     * No body goes either way, so deletion counts as done only if this returns without throwing.
     */
    @ProfileService
    @DELETE("accounts/profile")
    suspend fun deleteProfile()

    /**
     * The NotificationType value is serialised as the whole request body by whichever converter
     * the Retrofit instance uses.
     */
    @PUT("accounts/profile")
    suspend fun updateProfile(@Body body: NotificationType): OrderResponse
}
