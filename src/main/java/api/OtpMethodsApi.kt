/*
 * Declares a Retrofit call for OTP methods, filtered by the fixed status=ACTIVE query.
 */
package api

import app.network.dto.GetOtpMethodsResponseDto
import marks.OtpMethodsEndpoint
import retrofit2.http.GET

interface OtpMethodsApi {
    @GET("otp-methods?status=ACTIVE")
    @OtpMethodsEndpoint
    suspend fun getActiveOtpMethods(): GetOtpMethodsResponseDto
}
