package app.checkout

import app.repository.RegionRepository
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's initialize use case (J01) as the splash runs it in the started program: it reads
 * android_v2 from the server stand-in with the App Check token, keeps its shop countries and picks
 * the customer's country, which a later start keeps.
 */
@RunWith(RobolectricTestRunner::class)
class StartUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theStartReadsTheShopCountriesSelectsTheCustomersOneAndALaterStartKeepsAChosenOne() {
        val read = shop.server.received.single { it.path == "/rtdb/android_v2.json" }
        assertTrue(read.headers["x-firebase-appcheck"]!!.isNotBlank())
        val region = shop.koin.get<RegionRepository>()
        assertEquals(listOf("NG", "EG", "ZA"), runBlocking { region.getCountries() }.map { it.countryCode })
        // The stand-in places this machine's address in Nigeria.
        assertEquals("NG", runBlocking { region.getSelectedCountry() }!!.countryCode)

        runBlocking { region.selectCountry("ZA") }
        val start = MainScope().launch { shop.koin.get<AppInitializer>()() }
        waitUntil { start.isCompleted }
        assertEquals("ZA", runBlocking { region.getSelectedCountry() }!!.countryCode)
    }
}
