package app.forms

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction

/**
 * The screen of a product route, picked by [kind]: 19 the product's page (product_main), 20-26 the
 * bundle screens by product type (default quantity, game quantity, Blue Label electricity, Vas2Net
 * electricity, betting, Showmax TV, Vas2Net TV), 27 the one-page checkout.
 */
class ScreenContentLambda(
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
            19 -> ay.ProductBundlesScreen(navController, requestToolbarTitle, entry)
            20 -> bq.ProductBundleCdpScreen(navController, requestToolbarTitle, entry)
            21 -> bq.ProductBundleCheckoutScreen(navController, requestToolbarTitle, entry)
            22 -> ay.BundleDetailsScreen(navController, requestToolbarTitle, entry)
            23 -> app.payment.ui.BundleOverviewScreen(navController, requestToolbarTitle, entry)
            24 -> ay.BundleItemsScreen(navController, requestToolbarTitle, entry)
            25 -> app.payment.ui.BundleSummaryScreen(navController, requestToolbarTitle, entry)
            26 -> app.payment.ui.BundlePurchaseScreen(navController, requestToolbarTitle, entry)
            27 -> app.checkout4.OnePageCheckoutScreen(navController, requestToolbarTitle, entry)
            else -> Unit
        }
    }
}
