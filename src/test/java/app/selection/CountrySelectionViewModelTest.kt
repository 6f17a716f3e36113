package app.selection

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di4.ServerAddress
import app.repository.RegionRepository
import app.ui.onboarding.OnboardingViewModel
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/**
 * J02 first run, as the user goes through it: on a first start the dashboard opens the first-run sheet; the
 * guest goes on to the shop's country (the one the start's IP lookup found), a country picked there is
 * stored with its currency by OK, which ends the first run.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var shop: StartedShop

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performClick()
    }

    /** Starts the shop with the IP lookup where its setting points, its seed's one address prefix entry being [ipCountry]. */
    private fun startWithLookup(ipCountry: String): ShopServer {
        val seed = File.createTempFile("seed", ".json").apply {
            writeText(File("stubs/server/seed.json").readText().replace("""{"prefix": "127.", "countryCode": "NG"}""", ipCountry))
            deleteOnExit()
        }
        return ShopServer(seed).start().use { lookup ->
            ServerAddress.use(null, lookup.ipInfoUrl)
            shop = StartedShop()
            ServerAddress.use(null)
            lookup
        }
    }

    @Test
    fun theGuestsFirstRunStoresTheCountryPickedOverTheOneOfTheIpLookup() {
        // The lookup places this machine's loopback address in South Africa.
        startWithLookup("""{"prefix": "127.", "countryCode": "ZA"}""")
        val activity = shop.showDashboard()

        tap("Continue as a guest")
        // The country row opens the picker; its row picked becomes the screen's country.
        tap("South Africa")
        tap("Egypt")
        waitUntil { compose.onAllNodesWithText("Your default country for the shop is set to Egypt.").fetchSemanticsNodes().isNotEmpty() }
        tap("OK")
        waitUntil { activity.supportFragmentManager.fragments.none { it is OnboardingViewModel } }
        val region = shop.koin.get<RegionRepository>()
        assertEquals("EG" to "EGP", runBlocking { region.getCountryCode() to region.getSelectedCountry()!!.currencyCode })
        // The next start reads the first run as finished.
        val context = ApplicationProvider.getApplicationContext<Context>()
        waitUntil { context.getSharedPreferences(context.packageName + "_preferences", 0).getBoolean("FIRST_TIME_WELCOME_FINISHED_KEY", false) }
    }

    @Test
    fun aFirstStartWhoseIpLookupCannotPlaceTheAddressStoresTheShopsDefaultCountry() {
        // No prefix places the loopback address: the lookup answers without a country.
        val lookup = startWithLookup("""{"prefix": "10.", "countryCode": "ZA"}""")
        assertTrue(lookup.received.any { it.path == "/json/" })
        // The countries' default (the seed flags Nigeria) is the shop's country.
        assertEquals("NG", runBlocking { shop.koin.get<RegionRepository>().getCountryCode() })
    }
}
