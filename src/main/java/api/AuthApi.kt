/*
 * Declares the Retrofit calls for account authentication: login, registration, session lookup,
 * logout and the forgot and reset password steps. Login and register send a Firebase token in a
 * header next to their JSON body.
 */
package api

import app.network.auth.AuthResponseBodyDto
import app.network.auth.ForgotPasswordRequestBodyDto
import app.network.auth.LoginRequestBodyDto
import app.network.auth.RegisterRequestBodyDto
import app.network.auth.ResetPasswordRequestBodyDto
import marks.AccountsEndpoint
import marks.PublicEndpoint
import marks.SessionEndpoint
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {
    @AccountsEndpoint
    @PublicEndpoint
    @POST("accounts/password/reset")
    suspend fun resetPassword(@Body resetPasswordRequestBodyDto: ResetPasswordRequestBodyDto)

    /**
     * The Firebase token travels in the X-FIREBASE-TOKEN header rather than in the body, and
     * register passes it the same way.
     */
    @PublicEndpoint
    @POST("accounts/login")
    suspend fun login(
        @Header("X-FIREBASE-TOKEN") firebaseToken: String,
        @Body body: LoginRequestBodyDto
    ): AuthResponseBodyDto

    @AccountsEndpoint
    @SessionEndpoint
    @GET("accounts/logout")
    suspend fun logout()

    @AccountsEndpoint
    @GET("accounts/login")
    suspend fun getSession(): AuthResponseBodyDto

    /**
     * Returning Response<Unit> lets the caller read the status code itself, since Retrofit does
     * not throw for a non-2xx status when the return type is Response.
     */
    @AccountsEndpoint
    @PublicEndpoint
    @POST("accounts/password/forgot")
    suspend fun forgotPassword(
        @Body forgotPasswordRequestBodyDto: ForgotPasswordRequestBodyDto
    ): Response<Unit>

    @PublicEndpoint
    @POST("accounts/register")
    suspend fun register(
        @Header("X-FIREBASE-TOKEN") firebaseToken: String,
        @Body body: RegisterRequestBodyDto
    ): AuthResponseBodyDto
}
