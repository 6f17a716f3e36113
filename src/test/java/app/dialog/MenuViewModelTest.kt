package app.dialog

import app.checkout4.RecipientMenuItem
import app.checkout6.RecipientMenuOption
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J20: a recipient menu item's dialog (its options, e.g. the network) as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theDialogShowsTheItemItWasGivenAndCloses() {
        // The item as the app's Json carries it.
        @Suppress("UNCHECKED_CAST")
        val serializer = RecipientMenuItem.Companion.serializer() as KSerializer<RecipientMenuItem>
        val json = """{"name":"network","label":"Network","options":[{"label":"MTN","value":"mtn"},{"label":"Glo","value":"glo"}]}"""
        val item = shop.koin.get<Json>().decodeFromString(serializer, json)
        assertEquals(RecipientMenuItem("network", "Network", listOf(RecipientMenuOption("MTN", "mtn"), RecipientMenuOption("Glo", "glo"))), item)
        assertEquals(json, shop.koin.get<Json>().encodeToString(serializer, item))

        val viewModel = shop.koin.get<MenuViewModel> { parametersOf(item) }
        val events = viewModel.startAsScreen()
        viewModel.load()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(CloseMenuItem.INSTANCE), events)
    }
}
