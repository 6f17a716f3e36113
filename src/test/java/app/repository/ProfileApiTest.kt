package app.repository

import app.payments.ProfileRepository
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import app.network.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile (J33/J34/J03 language sync) through the started program's ProfileRepository and its cache. */
@RunWith(RobolectricTestRunner::class)
class ProfileApiTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aGuestHasNoProfileAndFetchedAndUpdatedProfilesReplaceTheCachedOne() = runBlocking {
        val repository = shop.koin.get<ProfileRepository>()
        // The server refuses a guest a session: no profile, nothing cached.
        assertNull(repository.fetchProfile())
        assertNull(repository.getProfile())
        // Its 401 signs the guest out on a coroutine of its own; that sign-out ends before the sign-in.
        waitUntil { shop.server.received.any { it.path == "/api/accounts/logout" } }

        shop.koin.signIn()
        val profile = repository.fetchProfile()!!
        assertEquals("Ada", profile.firstName)
        assertEquals(profile, repository.getProfile())

        repository.updateLanguage("fr")
        assertEquals("fr", repository.getProfile()!!.languageCode)
        assertEquals("fr", repository.fetchProfile()!!.languageCode)
    }
}
