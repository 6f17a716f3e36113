/*
 * Declares a Retrofit PUT that sends the device push token in the request body to the accounts
 * push-tokens endpoint.
 */
package api

import app.network.dto.UpdatePushTokenRequestBodyDto
import marks.PushTokensEndpoint
import marks.SessionEndpoint
import retrofit2.http.Body
import retrofit2.http.PUT

interface PushTokenApi {
    @PushTokensEndpoint
    @SessionEndpoint
    @PUT("accounts/devices/push-tokens")
    suspend fun updatePushToken(@Body body: UpdatePushTokenRequestBodyDto)
}
