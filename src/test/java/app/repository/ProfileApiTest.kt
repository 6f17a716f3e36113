package app.repository

import app.network.firebaseSignIn
import android.app.Application
import api.AccountApi
import api.AuthApi
import api.GemsApi
import app.calrator.gate.FreshChatManager
import app.checkout.SignOutHandler
import app.core.AppDispatchers
import app.ip.IpDataProvider
import app.model.Credentials
import app.model.FirebaseAuthUserData
import app.model.Profile
import app.model.RegisterUserInfo
import app.model.ThirdPartyRegisterMissingUserInfo
import app.network.auth.LoginRequestBodyDto
import app.prefs.AbstractStringSetting
import app.prefs.ValueChangeListenerAdapter
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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

    /** The sign-out a 401 runs (ApiErrorInterceptor); without a session there is nothing to clear. */
    private val signedOut = object : app.payments.AuthRepository {
        override suspend fun hasAuthToken() = false
        override suspend fun signOut() = Unit
        override suspend fun fetchProfile(): Profile = error("no session")
        override suspend fun registerWithEmailPassword(credentials: Credentials): Profile = error("not used")
        override suspend fun completeRegistration(authUserData: FirebaseAuthUserData): Profile = error("not used")
        override suspend fun registerWithProvider(credentials: Credentials, thirdPartyRegisterUserInfo: RegisterUserInfo, phoneNumber: String): Profile = error("not used")
        override suspend fun registerWithDetails(authUserData: FirebaseAuthUserData, missingUserInfo: ThirdPartyRegisterMissingUserInfo?, phoneNumber: String): Profile = error("not used")
    }
    private val chat = object : FreshChatManager {
        override fun setPushToken(token: String) = Unit
        override suspend fun updateUser(profile: Profile) = Unit
        override suspend fun syncAnonymousUser() = Unit
    }

    @Before
    fun setUp() {
        server = ShopServer().start()
        val gems = GemsRepository(retrofit().create(GemsApi::class.java), ValueChangeListenerAdapter(AppDispatchers().secondary))
        startKoin { modules(module { single { json }; single { SignOutHandler(signedOut, gems, chat) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    private fun retrofit() = signedRetrofit(server.apiBaseUrl, json) { token }

    private fun profileApi(cache: ProfileCache) =
        retrofit().let { ProfileApi(it.create(AccountApi::class.java), it.create(AuthApi::class.java), cache, object : IpDataProvider {}, app.prefs.PhoneCallCache()) }

    private suspend fun signIn() {
        val auth = retrofit().create(AuthApi::class.java)
        token = auth.let { api -> firebaseSignIn().let { (uid, idToken) -> api.login(idToken, LoginRequestBodyDto("EMAIL", "ada@shop.example", uid, "Google", "35", "Pixel", null)) } }.authToken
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
