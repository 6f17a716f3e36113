package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth.screens.PaymentFlowHandler
import app.auth2.NavControllerWithCloseAction
import app.cart.CartBindings
import app.cart.CartViewModel
import app.ui.compose2.Components
import org.koin.androidx.compose.koinViewModel
import layouts.PromoScreen
import layouts.ShopScreen
import pages.FavoritesScreen

/**
 * The screen of a tab's main route, picked by [kind]: 2 the cart (cart_main), 3 the product FAQ
 * (product_faq_main), 5 the shop (shop_main), 9 the deals (deals_main), 10 the favourites
 * (favorites_main).
 */
class MainScreenContent(
    val navController: NavControllerWithCloseAction,
    val requestToolbarTitle: (String) -> Unit,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /** Arguments as navigation-compose passes a destination's content, with the caller's composer. */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(entry) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        when (kind) {
            2 -> {
                val bindings = remember(navController) { CartBindings(navController) }
                Components.CartScreen(requestToolbarTitle, koinViewModel<CartViewModel>(), PaymentFlowHandler(bindings))
            }
            3 -> app.norlario.NorlaRioListScreen(navController)
            5 -> ShopScreen(navController, requestToolbarTitle, entry)
            9 -> PromoScreen(navController, requestToolbarTitle, entry)
            10 -> FavoritesScreen(navController, requestToolbarTitle, entry)
            else -> Unit
        }
    }
}
