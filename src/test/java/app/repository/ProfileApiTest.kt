package app.repository

import api.AccountApi
import api.AuthApi
import app.core.AppDispatchers
import app.ip.IpDataProvider
import app.model.Profile
import app.prefs.AbstractStringSetting
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import app.ui.state.StartedShop
import app.network.signIn
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile (J33/J34/J03 language sync) through ProfileApi against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileApiTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val shop = StartedShop()

    /** The cached profile (kept in memory here). */
    private class ProfileCache : AbstractStringSetting<Profile?>(AppDispatchers().secondary) {
        var stored: Profile? = null
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): Profile? = stored
        override suspend fun saveToStorage(value: Profile?) { stored = value }
    }

    @After
    fun tearDown() = shop.close()

    private fun retrofit() = shop.koin.get<Retrofit>()

    private fun profileApi(cache: ProfileCache) =
        retrofit().let { ProfileApi(it.create(AccountApi::class.java), it.create(AuthApi::class.java), cache, object : IpDataProvider {}, app.prefs.PhoneCallCache()) }

    @Test
    fun fetchedAndUpdatedProfilesReplaceTheCachedOne() = runBlocking {
        shop.koin.signIn()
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
    fun aGuestHasNoProfileAndNothingIsCached() = runBlocking {
        val cache = ProfileCache()
        assertNull(profileApi(cache).fetchProfile())
        assertNull(cache.stored)
    }
}
