package app.selection

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import app.auth2.NavControllerWithCloseAction
import app.checkout.IsFirstTimeWelcomeFinishedUseCase
import app.di4.ServerAddress
import app.repository.RegionRepository
import app.screens.CountryDialCodeItem
import app.screens.CountryDialCodeSelectionViewModel
import app.screens.FilterCountriesLambda
import app.screens.FindCountryLambda
import app.screens.SelectedCountry
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.welcome.ContinueAsGuestAction
import app.welcome.LoginAction
import app.welcome.LoginScreenAction
import app.welcome.RegisterAction
import countryselection.CloseWithResult
import countryselection.CountryListAdapter
import countryselection.CountrySelectionListItem
import countryselection.CountrySelectionViewModel2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.edit.CountrySelectionState
import stubs.server.ShopServer
import app.ui.onboarding.DestinationVisibilityHandler
import app.ui.onboarding.WelcomeViewModel as FirstRunWelcomeViewModel
import app.welcome.WelcomeViewModel

/** J02 first run: the welcome, then the country screen and the pickers over the shop's countries, whose OK ends the first run. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionViewModelTest {
    // Started on first use, so that a test can point the IP lookup elsewhere before the start.
    private val shop by lazy { StartedShop() }

    @After
    fun tearDown() = shop.close()

    @Suppress("UNCHECKED_CAST")
    private fun CountrySelectionViewModel2.rows() = filteredCountries.value as List<CountrySelectionListItem>

    @Test
    fun theCountryPickedFromTheShopsListIsStoredAndEndsTheFirstRun() {
        // The start read the shop's countries from the stand-in's android_v2 node and chose Nigeria.
        val firstRun = shop.koin.get<CountrySelectionViewModel>()
        val navigation = firstRun.startAsScreen()
        assertEquals(CountrySelectionState("NG", false), shop.await { firstRun.countryState.value })

        // The picker lists those countries by name; a query narrows them, and a row closes it with its country.
        val picker = shop.koin.get<CountrySelectionViewModel2>()
        val picked = picker.startAsScreen()
        assertEquals(listOf("Egypt", "Nigeria", "South Africa"), shop.await { picker.rows().ifEmpty { null } }.map { it.name })
        CountryListAdapter(picker, 0).invoke("south")
        CountryListAdapter(picker, 1).invoke(shop.await { picker.rows().singleOrNull() })
        val southAfrica = (shop.await { picked.firstOrNull() } as CloseWithResult).country
        SelectedCountryHandler(firstRun).invoke(southAfrica)
        assertEquals(CountrySelectionState("ZA", true), shop.await { firstRun.countryState.value?.takeIf { it.countryChanged } })

        // OK stores the choice with its currency; the screen's navigation then closes the first run's sheet.
        ClickHandler(firstRun, 1).invoke()
        val done = shop.await { navigation.firstOrNull() } as CountryNavigation
        val region = shop.koin.get<RegionRepository>()
        assertEquals("ZA", runBlocking { region.getCountryCode() })
        assertEquals("ZAR", runBlocking { region.getSelectedCountry() }!!.currencyCode)
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "first_time_country_selection") {
                composable("first_time_country_selection") {}
                navigation(startDestination = "welcome", route = "first_time_welcome_auth_flow") { composable("welcome") {} }
            }
        }
        var closed = false
        DestinationVisibilityHandler(CountrySelectionRouter(NavControllerWithCloseAction(navController) { closed = true })).invoke(done)
        assertTrue(closed)

        // The welcome's host marks the first run finished; the welcome offers the guest, log in and register ways on.
        assertFalse(runBlocking { shop.koin.get<IsFirstTimeWelcomeFinishedUseCase>()() })
        shop.koin.get<FirstRunWelcomeViewModel>().startAsScreen()
        // Read where the next start's check reads it (the store's write resumes on the main thread).
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
        waitUntil { preferences.getBoolean("FIRST_TIME_WELCOME_FINISHED_KEY", false) }
        val welcome = shop.koin.get<WelcomeViewModel>()
        val actions = welcome.startAsScreen()
        for (kind in listOf(4, 1, 0)) LoginScreenAction(welcome, kind).invoke()
        assertEquals(
            listOf(ContinueAsGuestAction.INSTANCE, LoginAction.INSTANCE, RegisterAction.INSTANCE),
            shop.await { actions.toList().takeIf { it.size == 3 } },
        )
    }

    @Test
    fun theDialCodePickerKeepsTheRowWhoseWholeNameIsTypedAndHandsItsCountryBack() {
        val picker = shop.koin.get<CountryDialCodeSelectionViewModel>()
        val picked = picker.startAsScreen()
        val rows = shop.await { (picker.countries.value as List<*>).ifEmpty { null } }.map { it as CountryDialCodeItem }
        assertEquals(listOf("Egypt 20", "Nigeria 234", "South Africa 27"), rows.map { "${it.name} ${it.dialCode}" })
        // The whole name in any case keeps its row; part of it keeps none.
        picker.query.value = "NIGERIA"
        assertEquals(listOf(rows[1]), FilterCountriesLambda(picker, null).invokeSuspend(Unit))
        picker.query.value = "nig"
        assertEquals(emptyList<CountryDialCodeItem>(), FilterCountriesLambda(picker, null).invokeSuspend(Unit))
        FindCountryLambda(picker, rows[2], null).invokeSuspend(Unit)
        assertEquals("ZA", (shop.await { picked.firstOrNull() } as SelectedCountry).country.countryCode)
    }

    @Test
    fun aFirstStartSelectsTheCountryOfTheIpLookupWhenTheShopHasIt() {
        // The IP lookup where its setting points, placing this machine's loopback address in South Africa.
        val seed = File.createTempFile("seed", ".json").apply {
            writeText(File("stubs/server/seed.json").readText().replace("""{"prefix": "127.", "countryCode": "NG"}""", """{"prefix": "127.", "countryCode": "ZA"}"""))
            deleteOnExit()
        }
        ShopServer(seed).start().use { lookup ->
            ServerAddress.use(null, lookup.ipInfoUrl)
            // The program's start (its country step), on a first start: no country stored yet.
            shop.koin
            ServerAddress.use(null)
        }
        assertEquals("ZA", runBlocking { shop.koin.get<RegionRepository>().getCountryCode() })
    }
}
