package app.network

import api.AuthApi
import api.PushTokenApi
import app.network.dto.UpdatePushTokenRequestBodyDto
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ApiErrorInterceptor's 401 in the started program: it signs the customer out (the sign-out's logout
 * tells the server), except on the session endpoints (logout, push token), whose 401 would sign out again.
 */
@RunWith(RobolectricTestRunner::class)
class ApiErrorInterceptorTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun refusal(call: suspend () -> Unit) = (runCatching { runBlocking { call() } }.exceptionOrNull() as AppError.Network.ApiError).code

    @Test
    fun a401SignsOutOnceButNotOnTheSessionEndpoints() {
        shop.koin.signIn()
        // The server ends the session while the app still holds the token.
        runBlocking { shop.koin.get<AuthApi>().logout() }
        val ended = shop.server.received.size
        assertEquals(401, refusal { shop.koin.get<PushTokenApi>().updatePushToken(UpdatePushTokenRequestBodyDto("push-1")) })
        assertEquals(401, refusal { shop.koin.get<AuthApi>().getSession() })
        val auth = shop.koin.get<app.payments.AuthRepository>()
        waitUntil { !runBlocking { auth.hasAuthToken() } }
        // One sign-out, whose logout goes before the token is dropped: the push token's 401 ran none.
        assertEquals(1, shop.server.received.drop(ended).count { it.path == "/api/accounts/logout" })
    }
}
