package app.repository

import android.app.Application
import api.AccountApi
import api.AuthApi
import app.core.AppDispatchers
import app.model.Profile
import app.network.ApiErrorInterceptor
import app.network.ContentTypeInterceptor
import app.network.EventBus
import app.network.ResponseCodeInterceptor
import app.network.auth.LoginRequestBodyDto
import app.prefs.AbstractStringSetting
import com.seltavan.common.AppError
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The profile (J33/J34/J03 language sync) through ProfileApi against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileApiTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private lateinit var server: ShopServer
    private var token: String? = null

    /** The cached profile (kept in memory here). */
    private class ProfileCache : AbstractStringSetting<Profile?>(AppDispatchers().secondary) {
        var stored: Profile? = null
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): Profile? = stored
        override suspend fun saveToStorage(value: Profile?) { stored = value }
    }

    @Before
    fun setUp() {
        server = ShopServer().start()
        startKoin { modules(module { single { json }; single { EventBus() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** The client headers the app's signing interceptor adds, and the session token once signed in. */
    private fun retrofit() = Retrofit.Builder()
        .baseUrl(server.apiBaseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                    val time = System.currentTimeMillis().toString()
                    val signature = Base64.getEncoder().encodeToString(
                        MessageDigest.getInstance("SHA-256").digest((body + "stand-in-salt" + time).toByteArray()),
                    )
                    val signed = request.newBuilder()
                        .header("Authorization", "Basic c2hvcC1hcHA6c3RhbmQtaW4=")
                        .header("X-PLATFORM", "AND").header("X-DEVICE-ID", "device-1").header("X-APP-VERSION", "AND-1.0(1)")
                        .header("X-CLIENT-TIME", time).header("X-CLIENT-DATA", signature)
                    token?.let { signed.header("accessToken", "Bearer $it") }
                    chain.proceed(signed.build())
                }
                .addInterceptor(ContentTypeInterceptor())
                .addInterceptor(ApiErrorInterceptor())
                .addInterceptor(ResponseCodeInterceptor())
                .build(),
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    private fun profileApi(cache: ProfileCache) =
        retrofit().let { ProfileApi(it.create(AccountApi::class.java), it.create(AuthApi::class.java), cache) }

    private suspend fun signIn() {
        val auth = retrofit().create(AuthApi::class.java)
        token = auth.login("firebase-token", LoginRequestBodyDto("EMAIL", "ada@shop.example", "fb-ada", "Google", "35", "Pixel", null)).authToken
    }

    @Test
    fun fetchedAndUpdatedProfilesReplaceTheCachedOne() = runBlocking {
        signIn()
        val cache = ProfileCache()
        val repository = profileApi(cache)
        assertNull(repository.getProfile())

        val profile = repository.fetchProfile()!!
        assertEquals("Ada", profile.firstName)
        assertEquals(profile, repository.getProfile())

        repository.updateLanguage("fr")
        assertEquals("fr", repository.getProfile()!!.languageCode)
        assertEquals("fr", repository.fetchProfile()!!.languageCode)
    }

    @Test
    fun withoutASessionNothingIsCached() = runBlocking {
        val cache = ProfileCache()
        try {
            profileApi(cache).fetchProfile()
            fail("expected the server to refuse")
        } catch (e: AppError.Network.ApiError) {
            assertEquals(401, e.code)
        }
        assertNull(cache.stored)
    }
}
