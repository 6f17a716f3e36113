package app.network

import android.app.Application
import api.PushTokenApi
import api.SettingsApi
import app.network.dto.UpdatePushTokenRequestBodyDto
import com.seltavan.common.AppError
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.server.ShopServer

/**
 * The API's error replies through the app's interceptors: the server stand-in refuses a call that
 * lacks the client's signing headers with a 401 in the {errorCode, errorMessage} shape.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorInterceptorTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val bus = EventBus()
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer().start()
        startKoin { modules(module { single { json }; single { bus } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    private fun retrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(ContentTypeInterceptor())
                .addInterceptor(ApiErrorInterceptor())
                .addInterceptor(ResponseCodeInterceptor())
                .build(),
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    private inline fun <reified E : Throwable> failure(block: () -> Unit): E {
        try {
            block()
        } catch (e: Throwable) {
            if (e is E) return e
            throw e
        }
        fail("expected ${E::class.java.simpleName}")
        throw IllegalStateException()
    }

    @Test
    fun errorBodyBecomesApiErrorAndA401EndsTheSession() = runBlocking {
        val expired = async { withTimeoutOrNull(5_000) { bus.flow.first() } }
        val error = failure<AppError.Network.ApiError> {
            runBlocking { retrofit(server.apiBaseUrl).create(SettingsApi::class.java).getSettings("homePageBannerTimeInterval") }
        }
        assertEquals(401, error.code)
        assertEquals("INVALID_CLIENT", error.details?.code)
        assertEquals("Unknown client", error.details?.message)
        assertEquals(SessionExpiredEvent, expired.await())
        // The stand-in saw the media type ContentTypeInterceptor sets for settings calls.
        assertEquals("application/vnd.examplestore.settings.setting+json", server.received.last().headers["content-type"])
    }

    @Test
    fun a401OnANoErrorMappingCallKeepsTheSession() = runBlocking {
        val expired = async { withTimeoutOrNull(1_000) { bus.flow.first() } }
        val error = failure<AppError.Network.ApiError> {
            runBlocking { retrofit(server.apiBaseUrl).create(PushTokenApi::class.java).updatePushToken(UpdatePushTokenRequestBodyDto("push-1")) }
        }
        assertEquals(401, error.code)
        assertNull(expired.await())
    }

    @Test
    fun unreachableServerBecomesANetworkError() {
        val url = server.apiBaseUrl
        server.close()
        val error = failure<AppError.Network> {
            runBlocking { retrofit(url).create(SettingsApi::class.java).getSettings(null) }
        }
        assertTrue(error is AppError.Network.UnknownNetworkError || error is AppError.Network.NoInternetConnectionError)
    }
}
