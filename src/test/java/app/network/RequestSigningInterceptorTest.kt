package app.network

import api.AppVersionApi
import app.ui.state.StartedShop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The headers of the started program's client that the server stand-in does not check (it refuses a
 * call without the client's identity and a write without its signature, so every job test's writes
 * check those): the language and the selected country, no session token on a NoAccessToken endpoint
 * (the app-version check), and its media type (ContentTypeInterceptor).
 */
@RunWith(RobolectricTestRunner::class)
class RequestSigningInterceptorTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theAppVersionCheckGoesWithoutTheSessionTokenButWithTheLanguageAndCountry() = runBlocking {
        shop.koin.signIn()
        assertEquals("FORCED_UPGRADE", shop.koin.get<AppVersionApi>().getAppVersions("1.29.0", "AND").status)

        val request = shop.server.received.last { it.path == "/api/app-versions" }
        assertNull(request.headers["accesstoken"])
        assertEquals("en", request.headers["accept-language"])
        assertEquals("NG", request.headers["x-country-code"])
        assertEquals("AND-1.41.2(121)", request.headers["x-app-version"])
        assertEquals("application/vnd.examplestore.settings.appversion+json", request.headers["content-type"])
    }
}
