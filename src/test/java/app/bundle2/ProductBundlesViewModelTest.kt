package app.bundle2

import app.model.ItemId
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J14: the product screen's view model (product_main) as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundlesViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun product(id: String) = shop.koin.get<ProductBundlesViewModel> { parametersOf(ItemId(id), "NG", "NGN", "en") }

    @Test
    fun aProductShowsItsBundlesUnderTheirGroupAndAnUnknownOneShowsTheError() {
        val viewModel = product("1")
        viewModel.startAsScreen()
        waitUntil { viewModel.bundleState.value.any { it is SingleBundle } }
        // A card product: the group's header, then one tile per bundle (no "see more" for two).
        val rows = viewModel.bundleState.value
        assertEquals("PlayZone Credits", viewModel.title.value)
        assertEquals(GroupHeader::class.java, rows.first().javaClass)
        assertEquals(listOf("500 Credits", "1200 Credits"), rows.filterIsInstance<SingleBundle>().map { it.commonBundleInfo.name })
        assertEquals(listOf("single_bundle-11", "single_bundle-12"), rows.filterIsInstance<SingleBundle>().map { it.key })

        val unknown = product("99")
        unknown.startAsScreen()
        waitUntil { unknown.uiState.value is Visible }
        assertEquals(emptyList<Section>(), unknown.bundleState.value)
    }
}
