/*
 * Gets the category view model from the started shop's Koin for a category id or slug and starts
 * it as a screen. A known id fills the product list and sets the search query to the category's
 * name, and a tap on a product sends one navigation event. A slug gives a list too. An unknown id
 * leaves the list empty and makes the error state visible.
 */
package app.ui.products

import app.carousel.CommonProductItem
import app.checkout.ProductKey
import app.model.CategoryId
import app.model.CategoryIdentifier
import app.model.CategorySlug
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

/** Browse a category (J09): the shop_category view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopCategoryViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Returns the view model paired with the event list that startAsScreen gives, so each test
     * gets both from one call.
     */
    private fun category(identifier: CategoryIdentifier): Pair<ShopCategoryViewModel, List<Any?>> {
        val viewModel = shop.koin.get<ShopCategoryViewModel> { parametersOf(identifier) }
        return viewModel to viewModel.startAsScreen()
    }

    /**
     * categoryState is read untyped, and the cast takes it as a list of product items once loading
     * is over.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ShopCategoryViewModel.items() = categoryState.value as List<CommonProductItem>

    @Test
    fun aCategoryShowsItsProductsAndATapOpensOne() {
        val (viewModel, events) = category(CategoryId("1"))
        waitUntil { viewModel.loading.value == false }
        assertEquals("Games", viewModel.searchQuery.value)
        val game = viewModel.items().first()
        assertEquals("PlayZone Credits", game.name)
        ProductClickHandler(viewModel).invoke(game)
        waitUntil { events.isNotEmpty() }
        // The event keys the tapped product by its item id "1" and a null second part.
        assertEquals(listOf(ProductItem(ProductKey(ItemId("1"), null))), events)
    }

    @Test
    fun aCategoryIsFoundByItsSlugAndAnUnknownOneShowsTheError() {
        val (bySlug, _) = category(CategorySlug("airtime"))
        waitUntil { bySlug.loading.value == false }
        assertEquals(listOf("Airtime Nigeria"), bySlug.items().map { it.name })

        val (unknown, _) = category(CategoryId("99"))
        waitUntil { unknown.uiState.value is Visible }
        assertEquals(emptyList<CommonProductItem>(), unknown.items())
    }
}
