package app.network

import android.app.Application
import api.AppVersionApi
import api.GemsApi
import api.PushTokenApi
import app.network.dto.UpdatePushTokenRequestBodyDto
import java.security.MessageDigest
import java.time.ZonedDateTime
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The headers RequestSigningInterceptor adds to the shop API's requests: the client's identity on
 * every call, the session token unless the endpoint is marked NoAccessToken, and on POST/PUT the
 * client time with a SHA-256 digest over body, hash salt and that time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestSigningInterceptorTest {
    private val client = ShopClient()

    @After
    fun tearDown() = client.close()

    @Test
    fun writesAreSignedAndEveryCallCarriesTheClientAndSession() = runBlocking {
        val token = client.signIn()
        client.api<PushTokenApi>().updatePushToken(UpdatePushTokenRequestBodyDto("push-1"))
        client.api<GemsApi>().getGemBalance()

        val (put, get) = client.server.received.takeLast(2)
        for (request in listOf(put, get)) {
            assertEquals("Basic c2hvcC1hcHA6c3RhbmQtaW4=", request.headers["authorization"])
            assertEquals("AND", request.headers["x-platform"])
            assertEquals("AND-1.41.2(121)", request.headers["x-app-version"])
            assertTrue(request.headers["x-device-id"]!!.isNotBlank())
            assertEquals("en", request.headers["accept-language"])
            assertEquals("NG", request.headers["x-country-code"])
            assertEquals("Bearer $token", request.headers["accesstoken"])
        }
        val time = put.headers.getValue("x-client-time")
        ZonedDateTime.parse(time)
        val digest = MessageDigest.getInstance("SHA-256").digest((put.body + "stand-in-salt" + time).toByteArray())
        assertEquals(Base64.getEncoder().encodeToString(digest), put.headers["x-client-data"])
        assertFalse(get.headers.containsKey("x-client-time") || get.headers.containsKey("x-client-data"))
    }

    @Test
    fun noAccessTokenEndpointsGoWithoutTheSessionToken() = runBlocking {
        client.signIn()
        val status = client.api<AppVersionApi>().getAppVersions("1.29.0", "AND")

        assertEquals("FORCED_UPGRADE", status.status)
        val request = client.server.received.last()
        assertNull(request.headers["accesstoken"])
        assertEquals("Basic c2hvcC1hcHA6c3RhbmQtaW4=", request.headers["authorization"])
    }
}
