package app.catalog.load

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.repository.FavoritesRepository
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favorites (J13): the dashboard's favorites tab (flag on) as the started program shows it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theTabShowsTheSavedFavoritesAndAHeartRemovesOne() {
        // Saved as the hearts on the product and bundle pages save them.
        val favorites = shop.koin.get<FavoritesRepository>()
        runBlocking {
            favorites.addFavoriteProduct(FavoriteProduct("1", "PlayZone Credits"))
            favorites.addFavoriteProduct(FavoriteProduct("2", "Airtime Nigeria"))
            favorites.addFavoriteBundle(FavoriteBundle("12", "1200 Credits", "1", "PlayZone Credits"))
        }
        shop.koin.serveRemoteConfig(mapOf("ff_enable_favourites" to "true")) { it.isFavoritesEnabled }
        shop.showDashboard()
        waitUntil { compose.onAllNodes(hasText("Favorites") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Favorites") and hasClickAction()).onFirst().performClick()
        waitUntil { listOf("Bundles", "1200 Credits", "Products", "PlayZone Credits", "Airtime Nigeria").all(::shows) }
        shop.awaitLoaded()

        // The heart on a product removes it: the removal toast shows, the row goes and the store keeps it removed.
        compose.onNodeWithContentDescription("remove Airtime Nigeria from favourites").performClick()
        waitUntil { shows("You successfully removed the item from your Favorites.") }
        waitUntil { !shows("Airtime Nigeria") }
        assertEquals(listOf(false, true), runBlocking { listOf(favorites.isProductFavorite("2"), favorites.isProductFavorite("1")) })
    }
}
