/*
 * Opens the privacy-policy page through the static-content view model and closes its sheet. The
 * test awaits the page's HTML from the view model, waits for dialogVisible to turn false, and then
 * expects a further load() to emit only Close.
 */
package app.orderflow

import app.model.ContentRequest
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J35/J36: the static-content sheet (about us, privacy policy, terms) as the started program builds it, against the server stand-in's CMS. */
@RunWith(RobolectricTestRunner::class)
class StaticContentViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun thePageLoadsFromTheCmsAndTheSheetCloses() {
        val viewModel = shop.koin.get<StaticContentViewModel> { parametersOf(ContentRequest.PrivacyPolicy) }
        val events = viewModel.startAsScreen()
        assertEquals("We keep the data needed to deliver your orders.", shop.await { viewModel.html.value })
        waitUntil { viewModel.dialogVisible.value == false }

        // Once the page is showing, another load() must close the sheet, with Close.instance as
        // the only event.
        viewModel.load()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(Close.instance), events)
    }
}
