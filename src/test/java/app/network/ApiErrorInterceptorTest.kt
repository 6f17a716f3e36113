package app.network

import android.app.Application
import api.SettingsApi
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The API's error replies through the app's interceptors: the server stand-in answers a path it
 * does not serve with a 404 in the {errorCode, errorMessage} shape.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorInterceptorTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer().start()
        startKoin { modules(module { single { json } }) }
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
    fun errorBodyBecomesApiError() = runBlocking {
        val error = failure<AppError.Network.ApiError> {
            runBlocking { retrofit(server.apiBaseUrl.removeSuffix("api/")).create(SettingsApi::class.java).getSettings("homePageBannerTimeInterval") }
        }
        assertEquals(404, error.code)
        assertEquals("NOT_FOUND", error.details?.code)
        assertEquals("No such resource", error.details?.message)
        // The stand-in saw the media type ContentTypeInterceptor sets for settings calls.
        assertEquals("application/vnd.examplestore.settings.setting+json", server.received.last().headers["content-type"])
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
