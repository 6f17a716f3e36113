package app.settings2

import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35: the legal information screen's view model as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class LegalInformationViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun eachButtonOpensItsPageAndBackLeaves() {
        val viewModel = shop.koin.get<LegalInformationViewModel>()
        // About, privacy policy and terms each signal their own page.
        SettingsLinkAction(viewModel, 1)()
        assertEquals(Unit, viewModel.loadingState4.tryReceive().getOrNull())
        assertEquals(null, viewModel.contentState.tryReceive().getOrNull())
        SettingsLinkAction(viewModel, 0)()
        SettingsLinkAction(viewModel, 2)()
        assertEquals(Unit, viewModel.contentState.tryReceive().getOrNull())
        assertEquals(Unit, viewModel.errorState.tryReceive().getOrNull())
        viewModel.load()
        assertEquals(BackAction.Instance, viewModel.eventFlow.tryReceive().getOrNull())
    }
}
