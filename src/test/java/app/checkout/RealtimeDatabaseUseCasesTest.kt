package app.checkout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.NetworkClient
import app.core.AppDispatchers
import app.data.TimeUtils
import app.model.Id
import app.model.Slug
import app.network.ShopClient
import app.repository.DensityScale
import app.repository.ImageUrlRepository
import app.repository.DatabaseManagers
import data.manager.AppInitializer
import data.manager.CountryRepository
import data.manager.ProductRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Use cases over the stand-in's Realtime Database nodes: social proof (home, product page) and provider pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeDatabaseUseCasesTest {
    private val client = ShopClient()

    @After
    fun tearDown() = client.close()

    @Test
    fun aProviderPageIsFoundByItsIdOrAnyOfItsSlugs() = runBlocking {
        val database = client.api<NetworkClient>()
        val lookup = ProviderLookup(DatabaseManagers(AppInitializer(database), CountryRepository(AppDispatchers(), database)))
        assertEquals("PlayZone", lookup(Slug("playzone")).name.map["en"])
        assertEquals("playzone", lookup(Id("1")).slugs.single())
        try {
            lookup(Slug("nowhere"))
            fail("an unknown provider has no page")
        } catch (expected: IllegalStateException) {
        }
    }
}
